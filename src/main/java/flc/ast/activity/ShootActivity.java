/*
 * Camera capture screen. initData asks for the CAMERA permission through a ShootGrantCallback, and
 * callInitCameraView is the public way to configure the CameraView: picture mode, lifecycle
 * binding, a picture-size selector and a listener. The buttons cycle a self-timer through 0, 3 and
 * 7 seconds, toggle the torch, show or hide the brightness seek bar, switch between front and back
 * cameras and open AlbumActivity. Pressing the shutter disables it, starts a countdown when a
 * delay is set and posts a ShootDelayTask after the delay. shootNumber holds the countdown in
 * seconds and other classes read and write it through static accessors.
 */
package flc.ast.activity;

import tasks.ShootDelayTask;

import app.callbacks.ActivityClickListener;
import app.callbacks.CameraCountdownTimer;
import app.callbacks.CameraListenerAdapter;
import app.callbacks.CameraSizeFilter;
import app.callbacks.ShootGrantCallback;

import android.os.Handler;
import android.view.View;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityShootBinding;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ShootActivity extends BaseAc<ActivityShootBinding> {

    public static int selPosition;
    public static boolean isFace;
    private boolean isFlash = false;
    private boolean isBrightness = false;
    /**
     * Delay in milliseconds. The delay button only ever assigns 0, 3000 or 7000.
     */
    private int shootTime = 0;
    /**
     * Countdown in whole seconds, derived from shootTime: 3000 ms gives 3 and 7000 ms gives 7.
     */
    private int shootNumber = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 10));
        mDataBinding.ivShoot.setOnClickListener(this);
        mDataBinding.ivAlbum.setOnClickListener(this);
        mDataBinding.ivReverse.setOnClickListener(this);
        mDataBinding.ivFlash.setOnClickListener(this);
        mDataBinding.ivDelay.setOnClickListener(this);
        mDataBinding.ivBrightness.setOnClickListener(this);
    }

    private void delayNumber() {
        shootNumber = shootTime / 1000;
        // The timer is started with the same duration the shot is delayed by, so the countdown and
        // the capture line up.
        new CameraCountdownTimer(this, shootTime, 2).start();
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission("android.permission.CAMERA")
            .reqPermissionDesc(getString(R.string.permission_camera_des))
            .callback(new ShootGrantCallback(this))
            .request();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.i_shoot_delay:
                // Each press moves to the next value in the cycle 0 → 3000 → 7000 → 0 and shows
                // the matching timer icon.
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
            case R.id.i_shoot_flash:
                isFlash = !isFlash;
                mDataBinding.ivFlash.setImageResource(isFlash ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
                // TORCH keeps the light on all the time rather than firing only at capture,
                // matching the on/off icon.
                mDataBinding.cameraView.setFlash(isFlash ? Flash.TORCH : Flash.OFF);
                break;
            case R.id.i_shoot_brightness:
                isBrightness = !isBrightness;
                mDataBinding.seekBar.setVisibility(isBrightness ? View.VISIBLE : View.GONE);
                break;
            case R.id.iv_album:
                startActivity(AlbumActivity.class);
                break;
            case R.id.i_shoot_switch:
                if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
                    mDataBinding.cameraView.setFacing(Facing.FRONT);
                } else {
                    mDataBinding.cameraView.setFacing(Facing.BACK);
                }
                break;
            case R.id.i_shoot_shoot:
                startShoot();
                break;
        }
    }

    private void startShoot() {
        // Disabling the shutter first stops repeated taps from queuing more delayed shots.
        mDataBinding.ivShoot.setEnabled(false);
        if (mDataBinding.cameraView.isTakingPicture()) return;

        if (shootTime > 0) {
            // With no delay set, no countdown is started and the shot is taken straight away.
            delayNumber();
        }

        // Even with a 0 ms delay the task is posted and runs on a later pass of the UI thread's
        // message loop, not inside this click handler.
        new Handler().postDelayed(new ShootDelayTask(this, 3), shootTime);
    }

    private void initCameraView() {
        //拍摄模式为图片
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        mDataBinding.cameraView.setLifecycleOwner(this);
        //设置拍摄尺寸
        int width = DensityUtil.getWith(mContext);
        // Allows only picture sizes whose pixel count is no larger than the screen's. On a
        // 1080×2340 screen that cap is 2,527,200 pixels.
        SizeSelector sizeSelector = SizeSelectors.maxArea(width * DensityUtil.getHeight(mContext));
        SizeSelector widthSelector = SizeSelectors.withFilter(new CameraSizeFilter(width, 2));
        // Joined with and, so a size has to pass both the area cap and the CameraSizeFilter built
        // from the screen width.
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(sizeSelector, widthSelector));
        mDataBinding.cameraView.addCameraListener(new CameraListenerAdapter(this, 2));
    }

    public static boolean isWidthMatch(int width, Size size) {
        // An exact width match: for width 1080, a 1080×1920 size matches and a 1088×1920 size does
        // not.
        return size.getWidth() == width;
    }

    public static int getShootNumber(ShootActivity activity) {
        return activity.shootNumber;
    }

    public static void setShootNumber(ShootActivity activity, int shootNumber) {
        activity.shootNumber = shootNumber;
    }

    /**
     * Gives outside code access to the private camera setup.
     */
    public static void callInitCameraView(ShootActivity activity) {
        activity.initCameraView();
    }
}
