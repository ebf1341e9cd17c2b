package flc.ast.adapter;

import flc.ast.bean.MyAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The album's pictures and videos, each shown by its thumbnail.
 */
public class AlbumAdapter extends StkProviderMultiAdapter<MyAlbumBean> {
    public AlbumAdapter() {
        addItemProvider(new ImageItemProvider(2));
    }
}
