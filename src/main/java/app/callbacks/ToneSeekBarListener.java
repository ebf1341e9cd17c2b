/*
 * Turns one of three tone sliders into an image adjustment, picked by slider: 0 brightness, 1
 * saturation, any other value contrast. Each progress change converts the raw progress into a real
 * value through ToneActivity.getSeekBarRealValue, using that slider's own SeekBar and
 * ColorTuneRange. The value is stored on the activity and the image is redrawn.
 */
package app.callbacks;

import android.widget.SeekBar;

import com.stark.imgedit.model.ColorTuneRange;

import flc.ast.activity.ToneActivity;

public final class ToneSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int slider;
    public final ToneActivity activity;

    public ToneSeekBarListener(ToneActivity toneActivity, int slider) {
        this.slider = slider;
        this.activity = toneActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // The fromUser flag is ignored and every change redraws at once, so dragging a slider
        // calls updateImageView once per progress step.
        switch (this.slider) {
            case 0:
                ToneActivity.setMyBrightness(this.activity, ToneActivity.getSeekBarRealValue(this.activity, this.activity.mDataBinding.sbBrightness, i, ColorTuneRange.BRIGHTNESS));
                ToneActivity.updateImageView(this.activity);
                return;
            case 1:
                ToneActivity.setMySaturation(this.activity, ToneActivity.getSeekBarRealValue(this.activity, this.activity.mDataBinding.sbSaturation, i, ColorTuneRange.SATURATION));
                ToneActivity.updateImageView(this.activity);
                return;
            default:
                ToneActivity.setMyContrast(this.activity, ToneActivity.getSeekBarRealValue(this.activity, this.activity.mDataBinding.sbContrast, i, ColorTuneRange.CONTRAST));
                ToneActivity.updateImageView(this.activity);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
