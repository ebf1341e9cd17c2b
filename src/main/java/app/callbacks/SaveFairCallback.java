/*
 * Writes FairActivity's edit bitmap as a PNG on a background worker, once to a generated path
 * under myWork and once to the album, then emits that path. accept closes the dialog, passes
 * save_success to V_2.a and opens HomeActivity. The edit bitmap is read separately for each save,
 * so it should stay unchanged while the work runs.
 */
package app.callbacks;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.V_2;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.FairActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveFairCallback implements RxUtil.Callback {
    public final SaveFairTask task;
    public SaveFairCallback(SaveFairTask saveFairTask){
        this.task = saveFairTask;
    }
    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        String generateFilePath = FileUtil.generateFilePath("/myWork", ".png");
        FairActivity fairActivity = task.activity;
        Bitmap editBitmap = FairActivity.getEditBitmap(fairActivity);
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        ImageUtils.save(editBitmap, FileUtils.getFileByPath(generateFilePath), compressFormat);
        ImageUtils.save2Album(FairActivity.getEditBitmap(fairActivity), compressFormat);
        observableEmitter.onNext(generateFilePath);
    }

    @Override
    public final void accept(Object obj) {
        task.activity.dismissDialog();
        V_2.a(R.string.save_success);
        // After saving, the flow moves to HomeActivity rather than returning to the editing
        // screen.
        task.activity.startActivity(HomeActivity.class);
    }
}
