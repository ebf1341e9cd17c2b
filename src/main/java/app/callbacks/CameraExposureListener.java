/*
 * Maps a seek bar's progress onto exposure correction for the camera view of one of three screens,
 * picked by type: 0 CameraActivity, 1 MarkCameraActivity, other values ShootActivity. The screen
 * is not held directly. It is reached through the activity field of the camera listener given at
 * construction, which must be a CameraListenerAdapter.
 */
package app.callbacks;

import android.widget.SeekBar;

import com.otaliastudios.cameraview.CameraListener;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.MarkCameraActivity;
import flc.ast.activity.ShootActivity;

public final class CameraExposureListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final CameraListener listener;

    public CameraExposureListener(CameraListener cameraListener, int type) {
        this.type = type;
        this.listener = cameraListener;
    }

    private final void startTrackingCamera(SeekBar seekBar) {
    }

    private final void startTrackingMarkCamera(SeekBar seekBar) {
    }

    private final void startTrackingShoot(SeekBar seekBar) {
    }

    private final void stopTrackingCamera(SeekBar seekBar) {
    }

    private final void stopTrackingMarkCamera(SeekBar seekBar) {
    }

    private final void stopTrackingShoot(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // The fromUser flag is ignored, so progress set from code changes exposure too.
        switch (this.type) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) ((CameraListenerAdapter) this.listener).activity;
                // Progress is shifted by 20 and divided by 10: 0 gives -2.0, 20 gives 0.0 and 40
                // gives 2.0, so a bar centred on 20 centres on no correction.
                cameraActivity.mDataBinding.cameraView.setExposureCorrection(((float) (i - 20)) / 10.0f);
                return;
            case 1:
                MarkCameraActivity markCameraActivity = (MarkCameraActivity) ((CameraListenerAdapter) this.listener).activity;
                markCameraActivity.mDataBinding.cameraView.setExposureCorrection(((float) (i - 20)) / 10.0f);
                return;
            default:
                ShootActivity shootActivity = (ShootActivity) ((CameraListenerAdapter) this.listener).activity;
                shootActivity.mDataBinding.cameraView.setExposureCorrection(((float) (i - 20)) / 10.0f);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = type;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar adapterView) {
        int i = type;
    }
}
