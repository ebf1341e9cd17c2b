/*
 * A Runnable whose run starts DeleteLookCallback through RxUtil.create, giving it this task so it
 * can reach the LookActivity.
 */
package app.callbacks;

import flc.ast.activity.LookActivity;

import stark.common.basic.utils.RxUtil;

public final class DeleteLookTask implements Runnable {
    public final LookActivity activity;

    public DeleteLookTask(LookActivity lookActivity){
        this.activity = lookActivity;
    }

    @Override
    public final void run() {
        RxUtil.create(new DeleteLookCallback(this));
    }
}
