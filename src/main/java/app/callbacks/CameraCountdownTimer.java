/*
 * Drives a one-second countdown label on one of three camera screens, picked by type: 0
 * CameraActivity, 1 MarkCameraActivity, any other value ShootActivity. Each tick shows the label,
 * reads the screen's shoot number, writes it back one lower and displays the value it read. The
 * finish callback hides the label again. The owner passed in must be the activity that matches the
 * type, otherwise the casts throw ClassCastException.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import flc.ast.BaseAc;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.MarkCameraActivity;
import flc.ast.activity.ShootActivity;

public final class CameraCountdownTimer extends CountDownTimer {
    public final int type;
    public final BaseAc owner;

    public CameraCountdownTimer(BaseAc baseAc, long millisInFuture, int type) {
        // Ticks every 1000 ms for a total of millisInFuture ms.
        super(millisInFuture, 1000);
        this.type = type;
        this.owner = baseAc;
    }

    @Override
    public final void onFinish() {
        // Only the label is hidden; the shoot number stays where the ticks left it and is not
        // reset here.
        switch (this.type) {
            case 0:
                ((CameraActivity) this.owner).mDataBinding.tvCountdown.setVisibility(View.GONE);
                return;
            case 1:
                ((MarkCameraActivity) this.owner).mDataBinding.tvCountdown.setVisibility(View.GONE);
                return;
            default:
                ((ShootActivity) this.owner).mDataBinding.tvCountdown.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        // number holds the shoot number before the decrement: with a stored value of 3, the label
        // shows 3 and the activity is left holding 2.
        int number;
        TextView textView;
        switch (this.type) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.owner;
                cameraActivity.mDataBinding.tvCountdown.setVisibility(View.VISIBLE);
                textView = cameraActivity.mDataBinding.tvCountdown;
                number = CameraActivity.getShootNumber(cameraActivity);
                CameraActivity.setShootNumber(cameraActivity, number - 1);
                break;
            case 1:
                MarkCameraActivity markCameraActivity = (MarkCameraActivity) this.owner;
                markCameraActivity.mDataBinding.tvCountdown.setVisibility(View.VISIBLE);
                textView = markCameraActivity.mDataBinding.tvCountdown;
                number = MarkCameraActivity.getShootNumber(markCameraActivity);
                MarkCameraActivity.setShootNumber(markCameraActivity, number - 1);
                break;
            default:
                ShootActivity shootActivity = (ShootActivity) this.owner;
                shootActivity.mDataBinding.tvCountdown.setVisibility(View.VISIBLE);
                textView = shootActivity.mDataBinding.tvCountdown;
                number = ShootActivity.getShootNumber(shootActivity);
                ShootActivity.setShootNumber(shootActivity, number - 1);
                break;
        }
        textView.setText("" + number);
    }
}
