package app.callbacks;

import flc.ast.activity.AlbumActivity;
import flc.ast.databinding.ActivityAlbumBinding;

import stark.common.basic.utils.StkPermissionHelper;

public final class AlbumGrantCallback extends StkPermissionHelper.ACallback {
    public final AlbumActivity activity;

    public AlbumGrantCallback(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }

    /**
     * The flag is ignored on denial. The list is hidden and the empty state shown, the same state
     * AlbumLoadCallback sets for an empty list.
     */
    @Override
    public final void onDenied(boolean z) {
        ((ActivityAlbumBinding) this.activity.mDataBinding).recyclerView.setVisibility(8);
        ((ActivityAlbumBinding) this.activity.mDataBinding).tvNoData.setVisibility(0);
    }

    @Override
    public final void onGranted() {
        AlbumActivity.loadData(this.activity);
    }
}
