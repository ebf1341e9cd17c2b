/*
 * Empties the myWork folder on a background worker, then uses the Boolean result to choose between
 * reloading MyWorkActivity's list and passing clear_fail to V_2.a. The callback reaches the
 * activity through its task, and the dialog is closed before either outcome.
 */
package app.callbacks;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.V_2;

import flc.ast.R;
import flc.ast.activity.MyWorkActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class LoadMyWorkCallback implements RxUtil.Callback {
    public final LoadMyWorkTask task;

    public LoadMyWorkCallback(LoadMyWorkTask loadMyWorkTask){
        this.task = loadMyWorkTask;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The path is built by appending "/myWork" to the app's internal files folder. Only a true
        // result leads to a reload.
        observableEmitter.onNext(Boolean.valueOf(FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myWork"))));
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        MyWorkActivity myWorkActivity = task.activity;
        myWorkActivity.dismissDialog();
        if (bool.booleanValue()) {
            // The list is reloaded only after a successful clear, so it then reflects the emptied
            // folder.
            MyWorkActivity.reloadData(myWorkActivity);
        } else {
            V_2.a(R.string.clear_fail);
        }
    }
}
