/*
 * When the permission request succeeds, calls CameraActivity.callInitCameraView on the held
 * activity; no denial handler is defined here.
 */
package app.callbacks;

import flc.ast.activity.CameraActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class CameraGrantCallback extends StkPermissionHelper.ACallback {
    public final CameraActivity activity;

    public CameraGrantCallback(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onGranted() {
        CameraActivity.callInitCameraView(this.activity);
    }
}
