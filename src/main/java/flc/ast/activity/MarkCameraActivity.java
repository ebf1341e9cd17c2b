/*
 * A camera screen that lays one of eight watermark layouts over the live preview, fills it with
 * the current time, date, address and weather, and then takes a picture after an optional delay.
 * Location arrives from an AMapLocationClient through MarkLocationListener, and weather from
 * WeatherManager through WeatherResultCallback. The static accessors at the bottom let those
 * callback classes write city, district, street and weather back into this activity. The shutter
 * refuses to fire until city and weather are both non-empty. The static selMark index ties the
 * picker list, the eight markLayout views and the watermark geometry getters together, so all of
 * them must keep the same 0–7 order.
 */
package flc.ast.activity;

import app.tasks.AdCallbackTask;
import tasks.ShootDelayTask;

import app.callbacks.ActivityClickListener;
import app.callbacks.CameraCountdownTimer;
import app.callbacks.CameraListenerAdapter;
import app.callbacks.CameraSizeFilter;
import app.callbacks.MarkCameraPermissionCallback;
import app.callbacks.MarkLocationListener;
import app.callbacks.WeatherResultCallback;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.V_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.weather.lib.WeatherManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MarkAdapter;
import flc.ast.bean.MyMarkBean;
import flc.ast.databinding.ActivityMarkCameraBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.view.container.StkRecycleView;

public class MarkCameraActivity extends BaseAc<ActivityMarkCameraBinding> {

    /**
     * Torch state; each toggle swaps the icon and switches the camera between Flash.TORCH and
     * Flash.OFF.
     */
    private boolean isFlash = false;
    /**
     * Only controls whether the seek bar is shown; nothing here reads the bar's value.
     */
    private boolean isBrightness = false;
    /**
     * Static, so the chosen watermark survives into the next instance of this activity; 0–7
     * selects a layout, and setMark also accepts -1 to hide all of them.
     */
    public static int selMark;
    /**
     * Created in markDialog, so it is null until initView has run.
     */
    private MarkAdapter markAdapter;
    private Dialog myMarkDialog;
    /**
     * Self-timer delay in milliseconds; the timing button cycles it 0 → 3000 → 7000 → 0.
     */
    private int shootTime = 0;
    /**
     * Countdown length in whole seconds, derived from shootTime in delayNumber and shared with
     * outside classes through the static getter and setter.
     */
    private int shootNumber = 0;
    /**
     * List position that is currently highlighted, kept so the next click can clear that highlight
     * before marking the new one.
     */
    private int oldMarkPos = 0;

    /**
     * Address and weather parts stay empty until the callbacks fill them; an empty city or weather
     * blocks the shutter.
     */
    private String city = "";
    private String district = "";
    private String street = "";
    private String weather = "";

    /**
     * Null whenever location is not running; startLoc and stopLoc use this to avoid creating a
     * second client or releasing one twice.
     */
    private AMapLocationClient client;

    /**
     * Gives the selected layout's left edge as a fraction of the container width, so the watermark
     * can be placed at the same relative spot on a picture of any size. For example, a left of 54
     * px in a 1080 px container gives 0.05. A selMark outside 0–7 returns 0, and a container not
     * yet laid out has width 0, so float division yields NaN or Infinity instead of throwing.
     */
    private float getWatermarkLeftRate() {
        switch (selMark) {
            case 0:
                return (mDataBinding.markLayout1.getLeft() * 1f) / mDataBinding.markContainer.getWidth();
            case 1:
                return (mDataBinding.markLayout2.getLeft() * 1f) / mDataBinding.markContainer.getWidth();
            case 2:
                return (mDataBinding.markLayout3.getLeft() * 1f) / mDataBinding.markContainer.getWidth();
            case 3:
                return (mDataBinding.markLayout4.getLeft() * 1f) / mDataBinding.markContainer.getWidth();
            case 4:
                return (mDataBinding.markLayout5.getLeft() * 1f) / mDataBinding.markContainer.getWidth();
            case 5:
                return (mDataBinding.markLayout6.getLeft() * 1f) / mDataBinding.markContainer.getWidth();
            case 6:
                return (mDataBinding.markLayout7.getLeft() * 1f) / mDataBinding.markContainer.getWidth();
            case 7:
                return (mDataBinding.markLayout8.getLeft() * 1f) / mDataBinding.markContainer.getWidth();
        }
        return 0;
    }

    /**
     * Same as the left rate, but vertical: a top of 1560 px in a 2080 px container gives 0.75.
     */
    private float getWatermarkTopRate() {
        switch (selMark) {
            case 0:
                return (mDataBinding.markLayout1.getTop() * 1f) / mDataBinding.markContainer.getHeight();
            case 1:
                return (mDataBinding.markLayout2.getTop() * 1f) / mDataBinding.markContainer.getHeight();
            case 2:
                return (mDataBinding.markLayout3.getTop() * 1f) / mDataBinding.markContainer.getHeight();
            case 3:
                return (mDataBinding.markLayout4.getTop() * 1f) / mDataBinding.markContainer.getHeight();
            case 4:
                return (mDataBinding.markLayout5.getTop() * 1f) / mDataBinding.markContainer.getHeight();
            case 5:
                return (mDataBinding.markLayout6.getTop() * 1f) / mDataBinding.markContainer.getHeight();
            case 6:
                return (mDataBinding.markLayout7.getTop() * 1f) / mDataBinding.markContainer.getHeight();
            case 7:
                return (mDataBinding.markLayout8.getTop() * 1f) / mDataBinding.markContainer.getHeight();
        }
        return 0;
    }

    /**
     * Renders the currently selected layout to a bitmap, including any text setMark wrote. It
     * returns null when selMark is outside 0–7.
     */
    private Bitmap getWatermarkBitmap() {
        switch (selMark) {
            case 0:
                return ImageUtils.view2Bitmap(mDataBinding.markLayout1);
            case 1:
                return ImageUtils.view2Bitmap(mDataBinding.markLayout2);
            case 2:
                return ImageUtils.view2Bitmap(mDataBinding.markLayout3);
            case 3:
                return ImageUtils.view2Bitmap(mDataBinding.markLayout4);
            case 4:
                return ImageUtils.view2Bitmap(mDataBinding.markLayout5);
            case 5:
                return ImageUtils.view2Bitmap(mDataBinding.markLayout6);
            case 6:
                return ImageUtils.view2Bitmap(mDataBinding.markLayout7);
            case 7:
                return ImageUtils.view2Bitmap(mDataBinding.markLayout8);
        }
        return null;
    }

    /**
     * Asks for camera and fine location in one request, so both results reach
     * MarkCameraPermissionCallback together.
     */
    private void getPermission() {
        StkPermissionHelper.permission("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION")
            .reqPermissionDesc(getString(R.string.permission_camera_location_des))
            .callback(new MarkCameraPermissionCallback(this)).request();
    }

    /**
     * Binding the camera to this activity's lifecycle lets the view open and close the camera
     * along with the activity.
     */
    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        mDataBinding.cameraView.setLifecycleOwner(this);
        int width = DensityUtil.getWith(mContext);
        int height = DensityUtil.getHeight(mContext);
        // Caps the picture at the screen's pixel count, for example 1080 × 2340 = 2,527,200
        // pixels.
        SizeSelector maxSize = SizeSelectors.maxArea(width * height);
        // Screen width in pixels goes into the filter together with the constant 1.
        SizeSelector minWidth = SizeSelectors.withFilter(new CameraSizeFilter(width, 1));
        SizeSelector result = SizeSelectors.and(maxSize, minWidth); // Try to match both constraints
        mDataBinding.cameraView.setPictureSize(result);
        mDataBinding.cameraView.addCameraListener(new CameraListenerAdapter(this, 1));
    }

    /**
     * Builds the watermark picker once; clicks on its buttons and grid items are routed to this
     * activity's onClickCallback and onItemClickCallback.
     */
    private void markDialog() {
        myMarkDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_mark, null);
        myMarkDialog.setContentView(inflate);
        Window window = myMarkDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Stretches the bottom dialog to the full screen width in pixels.
        params.width = dm.widthPixels;
        window.setAttributes(params);
        ImageView ivCancel = inflate.findViewById(R.id.ivCancel);
        ImageView ivConfirm = inflate.findViewById(R.id.ivConfirm);
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
        StkRecycleView stkRecycleView = inflate.findViewById(R.id.rvMyMark);
        // Two columns, so the eight entries show as four rows.
        stkRecycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        markAdapter = new MarkAdapter();
        stkRecycleView.setAdapter(markAdapter);
        markAdapter.setOnItemClickListener(this);
    }

    /**
     * Hides every layout, so that when a case in setMark shows one, it is the only one visible.
     */
    private void clearView() {
        mDataBinding.markLayout1.setVisibility(View.GONE);
        mDataBinding.markLayout2.setVisibility(View.GONE);
        mDataBinding.markLayout3.setVisibility(View.GONE);
        mDataBinding.markLayout4.setVisibility(View.GONE);
        mDataBinding.markLayout5.setVisibility(View.GONE);
        mDataBinding.markLayout6.setVisibility(View.GONE);
        mDataBinding.markLayout7.setVisibility(View.GONE);
        mDataBinding.markLayout8.setVisibility(View.GONE);
    }

    /**
     * Shows one layout and fills its text from the current clock and the latest location and
     * weather. The text is frozen at the moment this runs, so the time shown is when the mark was
     * applied, not when the photo is taken. A value above 7 falls through with no effect and does
     * not even clear the current layout.
     */
    private void setMark(int mark) {
        switch (mark) {
            case -1:
                clearView();
                break;
            case 0:
                clearView();
                mDataBinding.markLayout1.setVisibility(View.VISIBLE);
                // SimpleDateFormat without a locale uses the device default, so EEEE comes out in
                // the device language.
                mDataBinding.tvMark1Time.setText(TimeUtils.getNowString(new SimpleDateFormat("HH:mm")));
                // The address parts are joined with no separator, for example city "A", district
                // "B" and street "C" show as "ABC".
                mDataBinding.tvMark1Address.setText(city + district + street);
                mDataBinding.tvMark1Date.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd EEEE")));
                break;
            case 1:
                clearView();
                mDataBinding.markLayout2.setVisibility(View.VISIBLE);
                mDataBinding.tvMark2Weather.setText(weather);
                mDataBinding.tvMark2Time.setText(TimeUtils.getNowString(new SimpleDateFormat("HH:mm")));
                // The line break inside the pattern puts the weekday on a second line under the
                // date.
                mDataBinding.tvMark2Date.setText(getWeekData(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd \n EEEE"))));
                mDataBinding.tvMark2Address.setText(city + district + street);
                break;
            case 2:
                clearView();
                mDataBinding.markLayout3.setVisibility(View.VISIBLE);
                mDataBinding.tvMark3Time.setText(TimeUtils.getNowString(new SimpleDateFormat("HH:mm")));
                mDataBinding.tvMark3Date.setText(getWeekData(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd EEEE"))));
                mDataBinding.tvMark3City.setText(city);
                break;
            case 3:
                clearView();
                mDataBinding.markLayout4.setVisibility(View.VISIBLE);
                mDataBinding.tvMark4Week.setText(getWeekData(TimeUtils.getNowString(new SimpleDateFormat("EEEE"))));
                mDataBinding.tvMark4Weather.setText(getString(R.string.weather_label) + "  " + weather);
                // Here the city gets its own line above district plus street.
                mDataBinding.tvMark4Address.setText(city + "\n" + district + street);
                mDataBinding.tvMark4Time.setText(TimeUtils.getNowString(new SimpleDateFormat("HH:mm")));
                break;
            case 4:
                clearView();
                mDataBinding.markLayout5.setVisibility(View.VISIBLE);
                mDataBinding.tvMark5Date.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd")));
                mDataBinding.tvMark5Time.setText(TimeUtils.getNowString(new SimpleDateFormat("HH:mm")));
                mDataBinding.tvMark5Weather.setText(weather);
                mDataBinding.tvMark5Address.setText(city + district + street);
                break;
            case 5:
                clearView();
                mDataBinding.markLayout6.setVisibility(View.VISIBLE);
                mDataBinding.tvMark6Date.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd")));
                // This layout is the only one whose time includes seconds.
                mDataBinding.tvMark6Time.setText(TimeUtils.getNowString(new SimpleDateFormat("HH:mm:ss")));
                mDataBinding.tvMark6Address.setText(city + district + street);
                break;
            case 6:
                clearView();
                mDataBinding.markLayout7.setVisibility(View.VISIBLE);
                mDataBinding.tvMark7Time.setText(TimeUtils.getNowString(new SimpleDateFormat("HH:mm")));
                String dayWea = getWeekData(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd \n EEEE")));
                mDataBinding.tvMark7DateWeather.setText(dayWea + " " + weather);
                mDataBinding.tvMark7Address.setText(city + district + street);
                break;
            case 7:
                clearView();
                mDataBinding.markLayout8.setVisibility(View.VISIBLE);
                mDataBinding.tvMark8Time.setText(TimeUtils.getNowString(new SimpleDateFormat("HH:mm")));
                mDataBinding.tvMark8Date.setText(getWeekData(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd EEEE"))));
                mDataBinding.tvMark8Weather.setText(getString(R.string.weather_label) + " " + weather);
                mDataBinding.tvMark8Address.setText(city + district + street);
                break;
        }
    }

    /**
     * Shortens Chinese weekday names, for example "星期一" becomes "周一". Strings without that prefix,
     * such as English names, are returned unchanged.
     */
    private String getWeekData(String data) {
        return data.replace("星期", "周");
    }

    private void startShoot() {
        // The shutter is disabled first so that repeated taps cannot queue more captures while a
        // delay or capture is pending.
        mDataBinding.ivShoot.setEnabled(false);
        if (mDataBinding.cameraView.isTakingPicture()) return;

        // A countdown is started only for a positive delay; with 0 the task is still posted, and
        // it runs on the next pass of the main loop.
        if (shootTime > 0) {
            delayNumber();
        }

        new Handler().postDelayed(new ShootDelayTask(this, 2), shootTime);
    }

    /**
     * Converts the delay to seconds, for example 7000 ms gives 7, before starting a timer that
     * runs for the full delay.
     */
    private void delayNumber() {
        shootNumber = shootTime / 1000;
        new CameraCountdownTimer(this, shootTime, 1).start();
    }

    private void getWeather(String cityName) {
        WeatherManager.getWeather(this, cityName, new WeatherResultCallback(this));
    }

    /**
     * Repeats every 3000 ms with address lookup turned on, so each fix carries the city, district
     * and street that the listener stores.
     */
    private void startLoc() {
        if (client != null) return;
        client = new AMapLocationClient(mContext);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位参数
        mLocationOption.setInterval(3000);
        mLocationOption.setNeedAddress(true);
        client.setLocationOption(mLocationOption);
        client.setLocationListener(new MarkLocationListener(this));
        client.startLocation();
    }

    /**
     * Stops and destroys the client, then clears the field so a later startLoc can build a fresh
     * one.
     */
    private void stopLoc() {
        if (null != client) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_mark_camera;
    }

    @Override
    public void initData() {
        // The eight entries follow the same order as markLayout1–8, so a list position equals the
        // selMark value used by setMark and the watermark getters.
        List<MyMarkBean> markBeanList = new ArrayList<>();
        markBeanList.add(new MyMarkBean(R.drawable.mark_1));
        markBeanList.add(new MyMarkBean(R.drawable.mark_2));
        markBeanList.add(new MyMarkBean(R.drawable.mark_3));
        markBeanList.add(new MyMarkBean(R.drawable.mark_4));
        markBeanList.add(new MyMarkBean(R.drawable.mark_5));
        markBeanList.add(new MyMarkBean(R.drawable.mark_6));
        markBeanList.add(new MyMarkBean(R.drawable.mark_7));
        markBeanList.add(new MyMarkBean(R.drawable.mark_8));

        // Restores the highlight for the saved selection. A selMark of -1 or above 7 would make
        // get throw here.
        oldMarkPos = selMark;
        markBeanList.get(oldMarkPos).isSelected = true;
        markAdapter.setList(markBeanList);

        // City data is loaded up front; the AdCallbackTask built here is what receives that
        // completion.
        WeatherManager.initCityData(new AdCallbackTask(this, 3));
    }

    @Override
    public void initView() {
        // Back uses its own listener; every other control goes through onClickCallback.
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 5));
        mDataBinding.ivMark.setOnClickListener(this);
        mDataBinding.ivShoot.setOnClickListener(this);
        mDataBinding.ivAlbum.setOnClickListener(this);
        mDataBinding.ivSwitchCamera.setOnClickListener(this);
        mDataBinding.ivFlash.setOnClickListener(this);
        mDataBinding.ivSettingTiming.setOnClickListener(this);
        mDataBinding.ivBrightness.setOnClickListener(this);

        // Builds the dialog here because initData needs markAdapter to exist.
        markDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client so location updates do not outlive the screen.
        stopLoc();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the highlight and records the choice, but the watermark on screen changes only
        // when the confirm button calls setMark.
        markAdapter.getItem(oldMarkPos).isSelected = false;
        markAdapter.notifyItemChanged(oldMarkPos);
        oldMarkPos = position;
        markAdapter.getItem(position).isSelected = true;
        markAdapter.notifyItemChanged(position);
        selMark = position;
    }

    @Override
    public void onClickCallback(View v) {
        // Drops taps that come too close together, across every button handled here.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivAlbum:
                startActivity(AlbumActivity.class);
                break;
            case R.id.ivSettingTiming://0-3-7
                // Any shootTime outside the three known values matches no branch, so the cycle
                // would stop.
                if (shootTime == 0) {
                    shootTime = 3000;
                    mDataBinding.ivSettingTiming.setImageResource(R.drawable.ic_timer_3);
                } else if (shootTime == 3000) {
                    shootTime = 7000;
                    mDataBinding.ivSettingTiming.setImageResource(R.drawable.ic_timer_7);
                } else if (shootTime == 7000) {
                    shootTime = 0;
                    mDataBinding.ivSettingTiming.setImageResource(R.drawable.ic_timer_0);
                }
                break;
            case R.id.ivSwitchCamera:
                if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
                    mDataBinding.cameraView.setFacing(Facing.FRONT);
                } else {
                    mDataBinding.cameraView.setFacing(Facing.BACK);
                }
                break;
            case R.id.ivCancel:
                myMarkDialog.dismiss();
                break;
            case R.id.ivMark:
                myMarkDialog.show();
                break;
            case R.id.ivConfirm:
                myMarkDialog.dismiss();
                // Applies whatever was last picked in the grid, even if nothing changed since it
                // was opened.
                setMark(selMark);
                break;
            case R.id.ivFlash:
                isFlash = !isFlash;
                mDataBinding.ivFlash.setImageResource(isFlash ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
                mDataBinding.cameraView.setFlash(isFlash ? Flash.TORCH : Flash.OFF);
                break;
            case R.id.ivShoot:
                // District and street are not checked, so the shutter can fire with only the city
                // known.
                if (TextUtils.isEmpty(city) || TextUtils.isEmpty(weather)) {
                    V_2.a(R.string.locating_wait);
                    return;
                }
                startShoot();
                break;
            case R.id.ivBrightness:
                isBrightness = !isBrightness;
                mDataBinding.seekBar.setVisibility(isBrightness ? View.VISIBLE : View.GONE);
                break;
        }
    }

    // Accessors used by the callback classes
    public static void requestPermission(MarkCameraActivity activity) {
        // Each wrapper takes the activity as a parameter and forwards to a private member, so the
        // callbacks need a reference to the instance.
        activity.getPermission();
    }

    public static void startLocating(MarkCameraActivity activity) {
        activity.startLoc();
    }

    public static void setupCameraView(MarkCameraActivity activity) {
        activity.initCameraView();
    }

    public static void stopLocating(MarkCameraActivity activity) {
        activity.stopLoc();
    }

    public static void setCity(MarkCameraActivity activity, String city) {
        // These setters only store values; the visible watermark changes the next time setMark
        // runs.
        activity.city = city;
    }

    public static void setDistrict(MarkCameraActivity activity, String district) {
        activity.district = district;
    }

    public static void setStreet(MarkCameraActivity activity, String street) {
        activity.street = street;
    }

    public static void setWeather(MarkCameraActivity activity, String weather) {
        activity.weather = weather;
    }

    public static void requestWeather(MarkCameraActivity activity, String cityName) {
        activity.getWeather(cityName);
    }

    public static void applyMark(MarkCameraActivity activity, int mark) {
        activity.setMark(mark);
    }

    public static float accessWatermarkLeftRate(MarkCameraActivity activity) {
        return activity.getWatermarkLeftRate();
    }

    public static float accessWatermarkTopRate(MarkCameraActivity activity) {
        return activity.getWatermarkTopRate();
    }

    public static Bitmap accessWatermarkBitmap(MarkCameraActivity activity) {
        return activity.getWatermarkBitmap();
    }

    public static int getShootNumber(MarkCameraActivity activity) {
        // Holds the seconds value that delayNumber set for the countdown.
        return activity.shootNumber;
    }

    public static void setShootNumber(MarkCameraActivity activity, int shootNumber) {
        activity.shootNumber = shootNumber;
    }

    /**
     * Width must match the screen width exactly.
     */
    public static boolean acceptSize(int width, Size size) {
        // A strict equality test: with width 1080, a 1080 × 1920 size is accepted and a 1088 ×
        // 1920 size is rejected.
        return size.getWidth() == width;
    }
}
