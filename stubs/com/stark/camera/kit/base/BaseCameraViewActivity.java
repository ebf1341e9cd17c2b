// Stand-in for the camera kit's base camera screen, reached only through its camera callbacks (never started here).
package com.stark.camera.kit.base;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.size.Size;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BaseCameraViewActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /** Accepts a size whose width equals the threshold. */
    public static boolean acceptSize(int threshold, Size size) {
        return size.getWidth() == threshold;
    }

    public void onCameraOpened(CameraOptions options) {
    }

    public void onCameraClosed() {
    }

    public void onCameraError(CameraException e) {
    }

    public void onPictureTaken(PictureResult result) {
    }

    public void onVideoTaken(VideoResult result) {
    }

    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }
}
