/*
 * Starts a save by handing RxUtil.create a ToneSaveCallback that reaches the tone activity through
 * this task.
 */
package app.callbacks;

import flc.ast.activity.ToneActivity;

import stark.common.basic.utils.RxUtil;

public final class ToneSaveTask implements Runnable {
    public final ToneActivity activity;

    public ToneSaveTask(ToneActivity toneActivity) {
        this.activity = toneActivity;
    }

    @Override
    public final void run() {
        RxUtil.create(new ToneSaveCallback(this));
    }
}
