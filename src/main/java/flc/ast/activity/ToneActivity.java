/*
 * Adjusts the brightness, saturation and contrast of the image file at the static imgPath.
 * initData decodes the file into myBitmap for editing while Glide shows the same file, and then
 * initSb resets the three values to neutral (1, 1, 0), sets each seek bar's position by mapping
 * the value through its ColorTuneRange, and attaches a ToneSeekBarListener to each bar. Static
 * setters together with updateImageView let outside code push new values and redraw. Each redraw
 * recomputes from the untouched myBitmap and recycles the previous result. Save shows a "saving"
 * dialog and posts a ToneSaveTask after one second.
 */
package flc.ast.activity;

import app.callbacks.ActivityClickListener;
import app.callbacks.ToneSaveTask;
import app.callbacks.ToneSeekBarListener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.model.ColorTuneRange;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityToneBinding;

import zoom.DisplayType;

import stark.common.basic.event.EventStatProxy;

import tools.ColorAdjuster;

public class ToneActivity extends BaseAc<ActivityToneBinding> {

    /**
     * Must be set before launch. If it is empty, initData returns early, so no image is loaded and
     * no seek-bar listeners are attached.
     */
    public static String imgPath = "";
    //要编辑的图片
    private Bitmap myBitmap;
    //编辑后的图片
    private Bitmap editBitmap;
    private float myBrightness = 1f; //亮度
    private float myContrast = 0f;   //对比度
    private float mySaturation = 1f; //饱和度

    @Override
    public int onCreate() {
        return R.layout.activity_tone;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 11));
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.llSaturation.setOnClickListener(this);
        mDataBinding.llBrightness.setOnClickListener(this);
        mDataBinding.llContrast.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(ToneActivity.imgPath)) return;
        // When imgPath is blank, myBitmap stays null, but Glide below still loads the same path for
        // display.
        myBitmap = StringUtils.isSpace(imgPath) ? null : BitmapFactory.decodeFile(ToneActivity.imgPath);
        Glide.with(this).load(imgPath).into(mDataBinding.imgView);

        mDataBinding.imgView.setDisplayType(DisplayType.FIT_TO_SCREEN);//图片缩放适应屏幕
        mDataBinding.imgView.setScaleEnabled(false);//禁止缩放图片

        // Runs only after myBitmap is decoded, so the listeners are attached only once there is a
        // source to adjust.
        initSb();
    }

    private void initSb() {
        // Clearing editBitmap means getEditBitmap returns null until a value is first applied
        // through updateImageView.
        editBitmap = null;
        myBrightness = 1f;
        mySaturation = 1f;
        myContrast = 0f;
        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, myBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mySaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, myContrast, ColorTuneRange.CONTRAST));
        // Each bar gets its own listener instance, told apart by the index 0, 1 or 2.
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(new ToneSeekBarListener(this, 0));
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(new ToneSeekBarListener(this, 1));
        mDataBinding.sbContrast.setOnSeekBarChangeListener(new ToneSeekBarListener(this, 2));
    }

    /**
     * Maps a value to a bar position: (value − min) / span × max, truncated. For a range with min
     * 0 and span 2 on a 100-step bar, the value 1 gives 0.5 × 100 = 50.
     */
    private int calSeekBarProgress(SeekBar seekBar, float value, ColorTuneRange colorTuneRange) {
        float range = (value - colorTuneRange.getMin()) / colorTuneRange.getRange();
        return (int) (seekBar.getMax() * range);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.i_tone_saturation:
                // clearView resets all three controls first, so only the tapped control is
                // highlighted and only its seek bar is visible.
                clearView();
                mDataBinding.ivSaturation.setImageResource(R.drawable.ic_saturation_on);
                mDataBinding.tvSaturation.setTextColor(Color.parseColor("#FFBBBB"));
                mDataBinding.sbSaturation.setVisibility(View.VISIBLE);
                break;
            case R.id.i_tone_brightness:
                clearView();
                mDataBinding.ivBrightness.setImageResource(R.drawable.ic_brightness_on);
                mDataBinding.tvBrightness.setTextColor(Color.parseColor("#FFBBBB"));
                mDataBinding.sbBrightness.setVisibility(View.VISIBLE);
                break;
            case R.id.i_tone_contrast:
                clearView();
                mDataBinding.ivContrast.setImageResource(R.drawable.ic_contrast_on);
                mDataBinding.tvContrast.setTextColor(Color.parseColor("#FFBBBB"));
                mDataBinding.sbContrast.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_save:
                saveImg();
                break;
        }
    }

    private void clearView() {
        mDataBinding.ivSaturation.setImageResource(R.drawable.ic_saturation_off);
        mDataBinding.ivBrightness.setImageResource(R.drawable.ic_brightness_off);
        mDataBinding.ivContrast.setImageResource(R.drawable.ic_contrast_off);

        mDataBinding.tvSaturation.setTextColor(Color.WHITE);
        mDataBinding.tvBrightness.setTextColor(Color.WHITE);
        mDataBinding.tvContrast.setTextColor(Color.WHITE);

        mDataBinding.sbSaturation.setVisibility(View.GONE);
        mDataBinding.sbBrightness.setVisibility(View.GONE);
        mDataBinding.sbContrast.setVisibility(View.GONE);
    }

    /**
     * The inverse of calSeekBarProgress: min + span × progress / max. With min 0, span 2 and max
     * 100, progress 50 gives 1.0. The earlier truncation can make a round trip land up to one step
     * lower.
     */
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange colorTuneRange) {
        float range = (progress * 1.0f) / seekBar.getMax();
        return colorTuneRange.getMin() + colorTuneRange.getRange() * range;
    }

    /**
     * Exposes the latest adjusted bitmap, or null if none has been made since initSb.
     */
    public static Bitmap getEditBitmap(ToneActivity activity) {
        return activity.editBitmap;
    }

    public static void setMyBrightness(ToneActivity activity, float myBrightness) {
        activity.myBrightness = myBrightness;
    }

    public static void setMyContrast(ToneActivity activity, float myContrast) {
        activity.myContrast = myContrast;
    }

    public static void setMySaturation(ToneActivity activity, float mySaturation) {
        activity.mySaturation = mySaturation;
    }

    /**
     * Gives outside code a way to trigger a redraw after calling the setters.
     */
    public static void updateImageView(ToneActivity activity) {
        activity.updateImageViewBitmap();
    }

    public static float getSeekBarRealValue(ToneActivity activity, SeekBar seekBar, int progress, ColorTuneRange colorTuneRange) {
        return activity.calSeekBarRealValue(seekBar, progress, colorTuneRange);
    }

    private void updateImageViewBitmap() {
        Bitmap oldBitmap = editBitmap;
        // Always starts from the original decoded bitmap with all three current values, so earlier
        // adjustments are not applied on top of each other.
        Bitmap newBitmap = ColorAdjuster.adjustColor(myBitmap, myBrightness, mySaturation, myContrast);
        editBitmap = newBitmap;
        // If the adjuster returns null, the view keeps the previous bitmap, and that bitmap is not
        // recycled.
        if (editBitmap != null) {
            mDataBinding.imgView.setImageBitmap(editBitmap);
            // The new bitmap is on screen before the old one is recycled, so the view never holds
            // a recycled bitmap. The check against myBitmap keeps the source from being recycled,
            // since every later adjustment reads from it.
            if (oldBitmap != null && !oldBitmap.isRecycled() && oldBitmap != myBitmap) {
                oldBitmap.recycle();
            }
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.saving));
        // Waits one second on the UI thread's handler before running the save task.
        new Handler().postDelayed(new ToneSaveTask(this), 1000);
    }
}
