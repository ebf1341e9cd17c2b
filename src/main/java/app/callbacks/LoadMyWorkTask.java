/*
 * A Runnable whose run starts LoadMyWorkCallback through RxUtil.create, handing it this task so it
 * can reach the MyWorkActivity.
 */
package app.callbacks;

import flc.ast.activity.MyWorkActivity;

import stark.common.basic.utils.RxUtil;

public final class LoadMyWorkTask implements Runnable {
    public final MyWorkActivity activity;

    public LoadMyWorkTask(MyWorkActivity myWorkActivity){
        this.activity = myWorkActivity;
    }

    @Override
    public final void run() {
        RxUtil.create(new LoadMyWorkCallback(this));
    }
}
