/*
 * Builds a multi-provider list adapter for MyImgResBean items by registering two providers in its
 * constructor, in this order: a StkSingleSpanProvider created with 122, then an ImageItemProvider
 * created with 1.
 */
package flc.ast.adapter;

import flc.ast.bean.MyImgResBean;

import flc.ast.adapter.ImageItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FaceAdapter extends StkProviderMultiAdapter<MyImgResBean> {
    public FaceAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyImgResBean>(122));
        addItemProvider(new ImageItemProvider(1));
    }
}
