/*
 * Adapts MyMarkBean items by registering two providers in the constructor: first a
 * StkSingleSpanProvider created with 115, then an ImageItemProvider created with 4.
 */
package flc.ast.adapter;

import flc.ast.bean.MyMarkBean;

import flc.ast.adapter.ImageItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MarkAdapter extends StkProviderMultiAdapter<MyMarkBean> {
    public MarkAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyMarkBean>(115));
        addItemProvider(new ImageItemProvider(4));
    }
}
