/*
 * Runs one of two camera jobs, picked by type: 0 takes a picture snapshot, and any other value
 * advances the recording clock by one second.
 */
package app.callbacks;

import flc.ast.activity.CameraActivity;

import stark.common.basic.utils.TimeUtil;

public final class CameraTickRunnable implements Runnable {
    public final int type;
    public final CameraActivity cameraActivity;

    public CameraTickRunnable(CameraActivity cameraActivity, int type) {
        this.type = type;
        this.cameraActivity = cameraActivity;
    }

    @Override
    public final void run() {
        if (this.type != 0) {
            CameraActivity cameraActivity2 = this.cameraActivity;
            int recordTime = CameraActivity.getRecordTime(cameraActivity2) + 1;
            CameraActivity.setRecordTime(cameraActivity2, recordTime);
            cameraActivity2.mDataBinding.tvRecordTime.setText(TimeUtil.getMmss(((long) CameraActivity.getRecordTime(cameraActivity2)) * 1000));
            // Reposts the activity's record runnable after 1000 ms, so the clock keeps ticking
            // until that runnable is removed from the handler; a record time of 59 becomes 60 and
            // is shown as 60000 ms formatted by TimeUtil.
            CameraActivity.getHandler(cameraActivity2).postDelayed(CameraActivity.getRecordRunnable(cameraActivity2), 1000);
            return;
        }
        this.cameraActivity.mDataBinding.cameraView.takePictureSnapshot();
    }
}
