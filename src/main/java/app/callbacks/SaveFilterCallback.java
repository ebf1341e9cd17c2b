/*
 * Saves FilterActivity's edit bitmap, which FilterCallback sets after each filter, as a PNG on a
 * background worker: one copy goes to a generated myWork path and one to the album. Then accept
 * closes the dialog, passes save_success to V_2.a and opens HomeActivity.
 */
package app.callbacks;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.V_2;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.FilterActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveFilterCallback implements RxUtil.Callback {
    public final SaveFilterTask task;
    public SaveFilterCallback(SaveFilterTask saveFilterTask){
        this.task = saveFilterTask;
    }
    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        String generateFilePath = FileUtil.generateFilePath("/myWork", ".png");
        FilterActivity filterActivity = task.activity;
        Bitmap myEditBitmap = FilterActivity.getMyEditBitmap(filterActivity);
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        // Both copies use the same lossless PNG format, so the file and the album image hold the
        // same pixels.
        ImageUtils.save(myEditBitmap, FileUtils.getFileByPath(generateFilePath), compressFormat);
        ImageUtils.save2Album(FilterActivity.getMyEditBitmap(filterActivity), compressFormat);
        observableEmitter.onNext(generateFilePath);
    }

    @Override
    public final void accept(Object obj) {
        task.activity.dismissDialog();
        V_2.a(R.string.save_success);
        task.activity.startActivity(HomeActivity.class);
    }
}
