/*
 * Builds a list adapter over the same MyImgResBean type as FaceAdapter, registering a
 * StkSingleSpanProvider created with 275 and then an ImageItemProvider created with 3.
 */
package flc.ast.adapter;

import flc.ast.bean.MyImgResBean;

import flc.ast.adapter.ImageItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FrameAdapter extends StkProviderMultiAdapter<MyImgResBean> {
    public FrameAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyImgResBean>(275));
        addItemProvider(new ImageItemProvider(3));
    }
}
