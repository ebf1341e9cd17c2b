/*
 * Once permission is granted, starts SelPictureActivity.loadData on the held activity; unlike the
 * album callback it has no denial handler, so denial does not show the empty state.
 */
package app.callbacks;

import flc.ast.activity.SelPictureActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPictureGrantCallback extends StkPermissionHelper.ACallback {
    public final SelPictureActivity activity;

    public SelPictureGrantCallback(SelPictureActivity selPictureActivity) {
        this.activity = selPictureActivity;
    }

    @Override
    public final void onGranted() {
        SelPictureActivity.loadData(this.activity);
    }
}
