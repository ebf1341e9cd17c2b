/*
 * A Runnable whose run starts SaveFairCallback through RxUtil.create, passing this task so the
 * callback can reach the FairActivity.
 */
package app.callbacks;

import flc.ast.activity.FairActivity;

import stark.common.basic.utils.RxUtil;

public final class SaveFairTask implements Runnable {
    public final FairActivity activity;
    public SaveFairTask(FairActivity fairActivity){
        this.activity = fairActivity;
    }

    @Override
    public final void run() {
        RxUtil.create(new SaveFairCallback(this));
    }
}
