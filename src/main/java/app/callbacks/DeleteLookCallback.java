/*
 * Deletes the file LookActivity has selected on a background worker, then reports the outcome.
 * doBackground reads the static listLook and selPosition, so both must still point at the intended
 * item when the work runs.
 */
package app.callbacks;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.V_2;

import flc.ast.R;
import flc.ast.activity.LookActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DeleteLookCallback implements RxUtil.Callback {
    public final DeleteLookTask task;

    public DeleteLookCallback(DeleteLookTask deleteLookTask){
        this.task = deleteLookTask;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(Boolean.valueOf(FileUtils.delete(LookActivity.listLook.get(LookActivity.selPosition).getPath())));
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        task.activity.dismissDialog();
        if (bool.booleanValue()) {
            V_2.a(R.string.delete_success);
            // The screen is finished only on success; after a failure it stays open with
            // delete_fail passed to V_2.a.
            task.activity.finish();
            return;
        }
        V_2.a(R.string.delete_fail);
    }
}
