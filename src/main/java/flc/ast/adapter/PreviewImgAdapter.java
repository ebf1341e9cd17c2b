/*
 * Adapts MyImgResBean items through a StkSingleSpanProvider created with 80 and a
 * PreviewItemProvider that receives this adapter and 0. Passing the adapter gives the provider a
 * route to the public selectable flag, which starts false.
 */
package flc.ast.adapter;

import flc.ast.bean.MyImgResBean;

import flc.ast.adapter.PreviewItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PreviewImgAdapter extends StkProviderMultiAdapter<MyImgResBean> {
    public boolean selectable = false;

    public PreviewImgAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyImgResBean>(80));
        addItemProvider(new PreviewItemProvider(this, 0));
    }
}
