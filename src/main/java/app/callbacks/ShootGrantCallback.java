/*
 * When the permission request succeeds, initialises ShootActivity's camera view through its static
 * callInitCameraView; no denial handling is defined here.
 */
package app.callbacks;

import flc.ast.activity.ShootActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ShootGrantCallback extends StkPermissionHelper.ACallback {
    public final ShootActivity activity;

    public ShootGrantCallback(ShootActivity shootActivity) {
        this.activity = shootActivity;
    }

    @Override
    public final void onGranted() {
        ShootActivity.callInitCameraView(this.activity);
    }
}
