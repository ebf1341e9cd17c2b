/*
 * Calls FairActivity.updateSeekBar only when the user lifts their finger from the seek bar, so the
 * update runs once per drag instead of at every progress step.
 */
package app.callbacks;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final flc.ast.activity.FairActivity activity;
    public final int mode;
    public SeekBarListener(flc.ast.activity.FairActivity fairActivity, int mode) {
        this.mode = mode;
        this.activity = fairActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Both branches make the same call, so mode does not change what happens.
        switch (mode) {
            case 0:
                flc.ast.activity.FairActivity.updateSeekBar(activity);
                return;
            default:
                flc.ast.activity.FairActivity.updateSeekBar(activity);
        }
    }
}
