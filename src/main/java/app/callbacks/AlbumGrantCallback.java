package app.callbacks;

import android.view.View;

import flc.ast.activity.AlbumActivity;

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
        this.activity.mDataBinding.recyclerView.setVisibility(View.GONE);
        this.activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onGranted() {
        AlbumActivity.loadData(this.activity);
    }
}
