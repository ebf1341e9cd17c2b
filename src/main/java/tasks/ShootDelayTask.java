package tasks;

import flc.ast.BaseAc;
import flc.ast.activity.MarkCameraActivity;
import flc.ast.activity.ShootActivity;

/**
 * Takes the picture once a camera screen's delay has run out: type 2 is MarkCameraActivity, any
 * other ShootActivity. The result arrives in that screen's camera listener.
 */
public final class ShootDelayTask implements Runnable {
    public final BaseAc activity;
    public final int type;

    public ShootDelayTask(BaseAc activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 2) {
            ((MarkCameraActivity) activity).mDataBinding.cameraView.takePicture();
        } else {
            ((ShootActivity) activity).mDataBinding.cameraView.takePicture();
        }
    }
}
