/*
 * Decodes the image at the static imgPath, shows it fitted to the screen, and rebuilds an edited
 * bitmap whenever either of two seek bars changes. myBitmap keeps the untouched original and
 * editBitmap holds the latest result. The callback classes read and replace both through the
 * static accessors, and updateSeekBar exposes setSeekBar to them. Saving shows a dialog and runs
 * SaveFairTask one second later.
 */
package flc.ast.activity;

import app.callbacks.ActivityClickListener;
import app.callbacks.SaveFairTask;
import app.callbacks.SeekBarListener;
import app.callbacks.SmoothBitmapCallback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFairBinding;

import zoom.DisplayType;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class FairActivity extends BaseAc<ActivityFairBinding> {

    private Bitmap myBitmap;
    private Bitmap editBitmap;
    /**
     * The caller must set this before launching the screen. If it is empty, initData returns early
     * with no image and no seek-bar listeners.
     */
    public static String imgPath = "";

    // Accessors used by the callback classes
    public static Bitmap getEditBitmap(FairActivity activity) {
        return activity.editBitmap;
    }

    public static Bitmap getMyBitmap(FairActivity activity) {
        return activity.myBitmap;
    }

    public static void setEditBitmap(FairActivity activity, Bitmap editBitmap) {
        activity.editBitmap = editBitmap;
    }

    public static void updateSeekBar(FairActivity activity) {
        activity.setSeekBar();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_fair;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statView);
        mDataBinding.backView.setOnClickListener(new ActivityClickListener(this, 2));
        mDataBinding.saveView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);
        // myBitmap stays null when imgPath is blank. decodeFile also returns null for a file it
        // cannot decode.
        myBitmap = StringUtils.isSpace(imgPath) ? null : BitmapFactory.decodeFile(imgPath);
        mDataBinding.imageView.setImageBitmap(myBitmap);
        // The seek-bar listeners are attached only after myBitmap has been assigned, so moving a
        // bar never runs before the original is set.
        mDataBinding.seekBarSmooth.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        mDataBinding.seekBarWhite.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.saveView) {
            saveImg();
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.saving_img));
        // A Handler created here posts to the calling thread's looper, so SaveFairTask runs on the
        // UI thread one second after the dialog appears.
        new Handler().postDelayed(new SaveFairTask(this), 1000);
    }

    private void setSeekBar() {
        int progressSmooth = mDataBinding.seekBarSmooth.getProgress();
        int progressWhite = mDataBinding.seekBarWhite.getProgress();
        // When both bars are at zero, the original myBitmap is shown directly and the callback is
        // skipped. For example, smooth 0 and white 0 restores the original. Any other pair, such
        // as 0 and 30, shows a dialog and starts SmoothBitmapCallback with both values.
        if (progressSmooth == 0 && progressWhite == 0) {
            mDataBinding.imageView.setImageBitmap(myBitmap);
            return;
        }
        showDialog(getString(R.string.save_margin_hint));
        RxUtil.create(new SmoothBitmapCallback(this, progressSmooth, progressWhite));
    }
}
