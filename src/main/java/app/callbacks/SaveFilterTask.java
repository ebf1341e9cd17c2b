/*
 * A Runnable whose run starts SaveFilterCallback through RxUtil.create, handing it this task so it
 * can reach the FilterActivity.
 */
package app.callbacks;

import flc.ast.activity.FilterActivity;

import stark.common.basic.utils.RxUtil;

public final class SaveFilterTask implements Runnable {
    public final FilterActivity activity;

    public SaveFilterTask(FilterActivity filterActivity){
        this.activity = filterActivity;
    }

    @Override
    public final void run() {
        RxUtil.create(new SaveFilterCallback(this));
    }
}
