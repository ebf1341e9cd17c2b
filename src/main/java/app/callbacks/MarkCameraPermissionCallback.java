/*
 * After permission is granted, starts locating and only then sets up the camera view on
 * MarkCameraActivity. Only onGranted is overridden here.
 */
package app.callbacks;

import flc.ast.activity.MarkCameraActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class MarkCameraPermissionCallback extends StkPermissionHelper.ACallback {
    public final MarkCameraActivity activity;
    public MarkCameraPermissionCallback(MarkCameraActivity markCameraActivity){
        this.activity = markCameraActivity;
    }

    @Override
    public final void onGranted() {
        MarkCameraActivity.startLocating(activity);
        MarkCameraActivity.setupCameraView(activity);
    }
}
