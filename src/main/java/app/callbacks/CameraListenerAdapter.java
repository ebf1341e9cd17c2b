/*
 * Routes each CameraView callback to one of several host screens, picking the branch from the mode
 * fixed at construction and casting the stored activity to the type that branch expects. Modes 0
 * to 2 drive app screens that own an exposure seek bar, a shoot button and binding views. Mode 3
 * forwards to a BaseCameraViewActivity. Any other value drives the filter-kit CameraActivity. In
 * modes 0 to 2 a picture becomes a bitmap capped at screen area and goes to a further callback,
 * while the kit path puts results in static fields of the preview screens before starting them.
 */
package app.callbacks;

import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.stark.camera.kit.base.BaseCameraViewActivity;
import com.stark.camera.kit.filter.CameraActivity;
import com.stark.camera.kit.filter.PicPreviewActivity;
import com.stark.camera.kit.filter.VideoPreviewActivity;

import app.adlistener.AdEventDispatcher;
import app.tasks.AdCallbackTask;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;

import flc.ast.R;

/** Forwards camera events to the activity chosen by {@code mode}. */
public final class CameraListenerAdapter extends com.otaliastudios.cameraview.CameraListener {
    public final int mode;
    /**
     * Held as the common base type and downcast inside each branch, so its real class must match
     * the branch for mode or the cast throws ClassCastException.
     */
    public final stark.common.basic.base.BaseNoModelActivity activity;
    public CameraListenerAdapter(stark.common.basic.base.BaseNoModelActivity baseNoModelActivity, int mode) {
        this.mode = mode;
        this.activity = baseNoModelActivity;
    }
    @Override
    public final void onCameraOpened(CameraOptions options) {

        // Modes 0 to 2 give the seek bar a 0 to 40 range starting at its midpoint 20, then attach
        // a CameraExposureListener that carries this adapter and the same mode number.
        switch (mode) {
            case 0:
            {
                flc.ast.activity.CameraActivity cameraActivity = (flc.ast.activity.CameraActivity) activity;
                cameraActivity.mDataBinding.seekBar.setMax(40);
                cameraActivity.mDataBinding.seekBar.setProgress(20);
                cameraActivity.mDataBinding.seekBar.setOnSeekBarChangeListener(new app.callbacks.CameraExposureListener(this,0));

                return;
            }
            case 1:
            {
                flc.ast.activity.MarkCameraActivity markCameraActivity = (flc.ast.activity.MarkCameraActivity) activity;
                markCameraActivity.mDataBinding.seekBar.setMax(40);
                markCameraActivity.mDataBinding.seekBar.setProgress(20);
                markCameraActivity.mDataBinding.seekBar.setOnSeekBarChangeListener(new app.callbacks.CameraExposureListener(this,1));

                return;
            }
            case 2:
            {
                flc.ast.activity.ShootActivity shootActivity = (flc.ast.activity.ShootActivity) activity;
                shootActivity.mDataBinding.seekBar.setMax(40);
                shootActivity.mDataBinding.seekBar.setProgress(20);
                shootActivity.mDataBinding.seekBar.setOnSeekBarChangeListener(new app.callbacks.CameraExposureListener(this,2));

                return;
            }
            case 3:
                ((BaseCameraViewActivity) activity).onCameraOpened(options);
                return;
            // Negative modes and modes above 3 both end up in this kit branch.
            default:  ((com.stark.camera.kit.filter.CameraActivity) activity).updateOnCameraOpened(options);

        }
    }
    @Override
    public final void onPictureTaken(PictureResult sPicResult) {

        // Modes 0 to 2 turn the shoot button back on, then request a bitmap whose pixel area is at
        // most that of the DensityUtil sizes.
        switch (mode) {
            case 0:
            {
                flc.ast.activity.CameraActivity cameraActivity = (flc.ast.activity.CameraActivity) activity;
                cameraActivity.mDataBinding.ivShoot.setEnabled(true);
                int width = sPicResult.getSize().getWidth();
                int height = sPicResult.getSize().getHeight();
                int width2 = DensityUtil.getWith(cameraActivity.mContext);
                int height2 = DensityUtil.getHeight(cameraActivity.mContext);
                // The test compares areas, not sides: a 4000x3000 picture against 1080x2340 gives
                // 12,000,000 > 2,527,200, so both sides are replaced by 1080x2340, which can
                // change the aspect ratio. A smaller picture keeps its own size.
                if (width * height > width2 * height2) {
                    height = height2;
                    width = width2;
                }
                // The bitmap goes to AdCallbackTask built with this adapter and the number 2; mode
                // 1 uses AdEventDispatcher with 3 instead, and mode 2 uses AdCallbackTask with 4.
                sPicResult.toBitmap(width, height, new AdCallbackTask(this, 2));
                return;
            }
            case 1:
            {
                flc.ast.activity.MarkCameraActivity markCameraActivity = (flc.ast.activity.MarkCameraActivity) activity;
                markCameraActivity.mDataBinding.ivShoot.setEnabled(true);
                int width3 = sPicResult.getSize().getWidth();
                int height3 = sPicResult.getSize().getHeight();
                int width4 = DensityUtil.getWith(markCameraActivity.mContext);
                int height4 = DensityUtil.getHeight(markCameraActivity.mContext);
                if (width3 * height3 > width4 * height4) {
                    height3 = height4;
                    width3 = width4;
                }
                sPicResult.toBitmap(width3, height3, new AdEventDispatcher(this, 3));
                return;
            }
            case 2:
            {
                flc.ast.activity.ShootActivity shootActivity = (flc.ast.activity.ShootActivity) activity;
                shootActivity.mDataBinding.ivShoot.setEnabled(true);
                int width5 = sPicResult.getSize().getWidth();
                int height5 = sPicResult.getSize().getHeight();
                int width6 = DensityUtil.getWith(shootActivity.mContext);
                int height6 = DensityUtil.getHeight(shootActivity.mContext);
                if (width5 * height5 > width6 * height6) {
                    height5 = height6;
                    width5 = width6;
                }
                sPicResult.toBitmap(width5, height5, new AdCallbackTask(this, 4));
                return;
            }
            case 3:
                ((BaseCameraViewActivity) activity).onPictureTaken(sPicResult);
                return;
            // A visible watermark is recorded as fractions of the camera container plus a bitmap
            // snapshot, all in static fields of PicPreviewActivity. For example, a left edge at
            // 270 in a 1080-wide container gives 0.25. When the watermark is hidden those fields
            // keep whatever they held before.
            default:
            {
                CameraActivity cameraKitActivity = (com.stark.camera.kit.filter.CameraActivity) activity;
                if (cameraKitActivity.mDataBinding.watermarkView.getVisibility() == View.VISIBLE) {
                    // Multiplying by 1.0f forces float division; integer division would give 0 for
                    // any watermark that starts inside the container.
                    float left = (cameraKitActivity.mDataBinding.watermarkView.getLeft() * 1.0f) / cameraKitActivity.mDataBinding.cameraContainer.getWidth();
                    float top = (cameraKitActivity.mDataBinding.watermarkView.getTop() * 1.0f) / cameraKitActivity.mDataBinding.cameraContainer.getHeight();
                    PicPreviewActivity.watermarkLeftRate = left;
                    PicPreviewActivity.watermarkTopRate = top;
                    PicPreviewActivity.watermarkBitmap = ImageUtils.view2Bitmap(cameraKitActivity.mDataBinding.watermarkView);
                }
                // The result travels through a static field, not the intent, so it has to be set
                // before startActivity.
                PicPreviewActivity.sPicResult = sPicResult;
                cameraKitActivity.startActivity(PicPreviewActivity.class);
            }
        }
    }
    @Override
    public final void onVideoRecordingEnd() {
        // Mode 0 undoes onVideoRecordingStart: it hides the time label, restores the record-off
        // icon and stops the timer. Modes 1 and 2 ignore recording events.
        switch (mode) {
            case 0:
            {
                flc.ast.activity.CameraActivity cameraActivity = (flc.ast.activity.CameraActivity) activity;
                cameraActivity.mDataBinding.tvRecordTime.setVisibility(View.GONE);
                cameraActivity.mDataBinding.ivRecord.setImageResource(R.drawable.ic_record_off);
                flc.ast.activity.CameraActivity.stopRecordTimer(cameraActivity);
            }
            return;
            case 1:
            case 2:
                return;
            case 3:
                ((BaseCameraViewActivity) activity).onVideoRecordingEnd();
                break;
        // The kit path restores the photo shoot icon and the top tools, hides the time view and
        // stops its count.
        default:
            CameraActivity cameraKitActivity = (com.stark.camera.kit.filter.CameraActivity) activity;
            cameraKitActivity.mDataBinding.shootLayout.ivShoot.setImageResource(R.drawable.ck_shoot_photo);
            cameraKitActivity.mDataBinding.topBar.toolsLayout.setVisibility(View.VISIBLE);
            cameraKitActivity.mDataBinding.recordTimeView.setVisibility(View.GONE);
            cameraKitActivity.stopRecordTime();
        }
    }
    @Override
    public final void onVideoRecordingStart() {
        // Mode 0 resets the label to 00:00 before starting the timer, so it does not begin from
        // the last recording's final value.
        switch (mode) {
            case 0:
            {
                flc.ast.activity.CameraActivity cameraActivity = (flc.ast.activity.CameraActivity) activity;
                cameraActivity.mDataBinding.tvRecordTime.setVisibility(View.VISIBLE);
                cameraActivity.mDataBinding.tvRecordTime.setText("00:00");
                cameraActivity.mDataBinding.ivRecord.setImageResource(R.drawable.ic_record_on);
                flc.ast.activity.CameraActivity.startRecordTimer(cameraActivity);
                return;
            }
            case 1:
            case 2:
                return;
            case 3:
                ((BaseCameraViewActivity) activity).onVideoRecordingStart();
                break;
            // Tools are hidden with INVISIBLE, which keeps their layout space, while the option
            // panel is hidden with GONE.
            default:
                CameraActivity cameraKitActivity = (com.stark.camera.kit.filter.CameraActivity) activity;
                cameraKitActivity.mDataBinding.shootLayout.ivShoot.setImageResource(R.drawable.ck_shoot_record);
                cameraKitActivity.mDataBinding.topBar.toolsLayout.setVisibility(View.INVISIBLE);
                cameraKitActivity.mDataBinding.recordTimeView.setVisibility(View.VISIBLE);
                cameraKitActivity.mDataBinding.optionPanel.setVisibility(View.GONE);
                cameraKitActivity.startRecordTime();
        }
    }

    @Override
    public final void onCameraClosed() {
        // Modes 0 to 2 do nothing on close. The kit path nulls mCameraOptions, so kit code that
        // reads it afterwards sees null.
        switch (mode) {
            case 0:
            case 1:
            case 2:
                return;
            case 3:
                ((BaseCameraViewActivity) activity).onCameraClosed();
                break;
            default:
                ((CameraActivity) activity).mCameraOptions = null;
        }
    }

    @Override
    public final void onCameraError(CameraException e) {

        // Modes 0 to 2 drop errors; the kit path treats an error the same way as a close.
        switch (mode) {
            case 0:
            case 1:
            case 2:
                return;
            case 3:
                ((BaseCameraViewActivity) activity).onCameraError(e);
                break;
            default:
            ((com.stark.camera.kit.filter.CameraActivity) activity).mCameraOptions = null;
    }

    }

    @Override
    public final void onVideoTaken(VideoResult sVideoResult) {
        // Mode 0 passes the recorded file's path to FileP2pUtil.copyPrivateVideoToPublic, then has
        // Glide load that same path into ivThumbnail. Like onPictureTaken, the kit path hands the
        // result over in a static field before opening VideoPreviewActivity.
        switch (mode) {
            case 0:
            {
                flc.ast.activity.CameraActivity cameraActivity = (flc.ast.activity.CameraActivity) activity;
                FileP2pUtil.copyPrivateVideoToPublic(cameraActivity.mContext, sVideoResult.getFile().getPath());
                Glide.with(cameraActivity.mContext).load(sVideoResult.getFile().getPath()).into(cameraActivity.mDataBinding.ivThumbnail);
            }
            return;
            case 1:
            case 2:
                return;
            case 3:
                ((BaseCameraViewActivity) activity).onVideoTaken(sVideoResult);
                break;
            default:
            VideoPreviewActivity.sVideoResult = sVideoResult;
            ((CameraActivity) activity).startActivity(VideoPreviewActivity.class);
    }
    }
}
