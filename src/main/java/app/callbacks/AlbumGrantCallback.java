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
     * The flag is ignored on denial. b is hidden and c is shown, the same state AlbumLoadCallback
     * sets for an empty list.
     */
    @Override
    public final void onDenied(boolean z) {
        ((ActivityAlbumBinding) this.activity.mDataBinding).b.setVisibility(8);
        ((ActivityAlbumBinding) this.activity.mDataBinding).c.setVisibility(0);
    }

    @Override
    public final void onGranted() {
        AlbumActivity.loadData(this.activity);
    }
}
