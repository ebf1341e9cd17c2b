// Stand-in for the camera kit's filter camera screen (never started here; no layout).
package com.stark.camera.kit.filter;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.size.Size;
import com.stark.camera.kit.databinding.ActivityCkCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

public class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {
    public CameraOptions mCameraOptions;

    /** Accepts a size whose width equals the threshold. */
    public static boolean acceptSize(int threshold, Size size) {
        return size.getWidth() == threshold;
    }

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    public void startRecordTime() {
    }

    public void stopRecordTime() {
    }

    @Override
    protected int onCreate() {
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
