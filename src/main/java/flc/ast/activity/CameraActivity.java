/*
 * Drives a camera view for photos taken after an optional delay and for videos with a
 * once-a-second record clock. initData only requests camera and microphone permission with a
 * CameraGrantCallback; the view setup in initCameraView is reached from outside through
 * callInitCameraView. The static accessors expose shootNumber, recordTime, the handler and the
 * record runnable to other code. All timed work runs through the one main-thread handler.
 */
package flc.ast.activity;

import app.callbacks.ActivityClickListener;
import app.callbacks.CameraCountdownTimer;
import app.callbacks.CameraGrantCallback;
import app.callbacks.CameraListenerAdapter;
import app.callbacks.CameraSizeFilter;
import app.callbacks.CameraTickRunnable;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCameraBinding;

import java.io.File;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Plain camera: photos after an optional delay, and videos with a running record clock. The camera
 * view is configured only through callInitCameraView.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {

    /**
     * Delay in milliseconds. Each tap on the delay button cycles it 0 → 3000 → 7000 → 0.
     */
    private int shootTime = 0;
    /**
     * Whole seconds left on the shot countdown. delayNumber sets it from shootTime, and the static
     * accessors read and write it.
     */
    private int shootNumber = 0;
    /**
     * Seconds recorded so far; the record clock shows it.
     */
    private int recordTime = 0;
    /**
     * The handler is bound to the main looper, so every runnable posted here runs on the UI thread
     * and may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single instance is kept so that removeCallbacks can find exactly the tick that was posted.
     */
    private final Runnable recordRunnable = new CameraTickRunnable(this, 1);

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 1));
        mDataBinding.ivShoot.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.ivDelay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
            .reqPermissionDesc(getString(R.string.permission_camera_des))
            .callback(new CameraGrantCallback(this))
            .request();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDelay:
                // Each tap moves one step through the chain and swaps the icon together with the
                // value; only these three delays are ever assigned.
                if (shootTime == 0) {
                    mDataBinding.ivDelay.setImageResource(R.drawable.ic_timer_3);
                    shootTime = 3000;
                } else if (shootTime == 3000) {
                    mDataBinding.ivDelay.setImageResource(R.drawable.ic_timer_7);
                    shootTime = 7000;
                } else if (shootTime == 7000) {
                    mDataBinding.ivDelay.setImageResource(R.drawable.ic_timer_0);
                    shootTime = 0;
                }
                break;
            case R.id.ivShoot:
                startShoot();
                break;
            case R.id.ivRecord:
                // The same button starts and stops a video; the listener swaps its icon.
                if (mDataBinding.cameraView.isTakingVideo()) {
                    mDataBinding.cameraView.stopVideo();
                } else {
                    // The current time in milliseconds makes each recording a new file name in the
                    // cache directory.
                    File file = new File(getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
                    mDataBinding.cameraView.takeVideo(file);
                }
                break;
        }
    }

    private void startShoot() {
        // Disabled until the picture arrives; the camera listener enables it again.
        mDataBinding.ivShoot.setEnabled(false);
        if (mDataBinding.cameraView.isTakingPicture()) return;

        // With no delay no countdown starts, and the mode-0 runnable is posted with delay 0, so it
        // runs on the next pass of the main loop.
        if (shootTime > 0) {
            delayNumber();
        }
        handler.postDelayed(new CameraTickRunnable(this, 0), shootTime);
    }

    private void delayNumber() {
        // Whole seconds for the countdown, e.g. 7000 ms gives 7.
        shootNumber = shootTime / 1000;
        // The timer receives the full delay in milliseconds; a delay of 3000 gives it 3000 and
        // sets shootNumber to 3.
        new CameraCountdownTimer(this, shootTime, 0).start();
    }

    private void initCameraView() {
        // Video mode takes videos and, as snapshots, pictures.
        mDataBinding.cameraView.setMode(Mode.VIDEO);
        mDataBinding.cameraView.setLifecycleOwner(this);
        // maxArea caps picture sizes at the screen's pixel area. SizeSelectors.and then keeps only
        // the sizes that this cap and the filter built from the screen width both accept.
        int width = DensityUtil.getWith(mContext);
        SizeSelector sizeSelector = SizeSelectors.maxArea(width * DensityUtil.getHeight(mContext));
        SizeSelector widthSelector = SizeSelectors.withFilter(new CameraSizeFilter(width, 0));
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(sizeSelector, widthSelector));
        mDataBinding.cameraView.addCameraListener(new CameraListenerAdapter(this, 0));
    }

    /**
     * Width must match exactly, with no tolerance.
     */
    public static boolean acceptSize(int width, Size size) {
        // With width 1080, a 1080x1920 size passes and a 1079x1920 size does not.
        return size.getWidth() == width;
    }

    public static void callInitCameraView(CameraActivity activity) {
        activity.initCameraView();
    }

    public static int getShootNumber(CameraActivity activity) {
        return activity.shootNumber;
    }

    public static void setShootNumber(CameraActivity activity, int shootNumber) {
        activity.shootNumber = shootNumber;
    }

    public static int getRecordTime(CameraActivity activity) {
        return activity.recordTime;
    }

    public static void setRecordTime(CameraActivity activity, int recordTime) {
        activity.recordTime = recordTime;
    }

    public static Handler getHandler(CameraActivity activity) {
        return activity.handler;
    }

    public static Runnable getRecordRunnable(CameraActivity activity) {
        return activity.recordRunnable;
    }

    /**
     * Starts the record clock at 0; it ticks once a second until stopRecordTimer.
     */
    public static void startRecordTimer(CameraActivity activity) {
        // Removing any pending tick before posting keeps a single tick chain, even if the timer is
        // started twice in a row.
        activity.recordTime = 0;
        activity.handler.removeCallbacks(activity.recordRunnable);
        activity.handler.postDelayed(activity.recordRunnable, 1000);
    }

    public static void stopRecordTimer(CameraActivity activity) {
        // Only the pending tick is removed; recordTime keeps its last count until the next start.
        activity.handler.removeCallbacks(activity.recordRunnable);
    }
}
