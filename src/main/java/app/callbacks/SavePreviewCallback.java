/*
 * Saves the bitmap that PreviewImgActivity's photoView returns from getRetBitmap as a PNG on a
 * background worker, both to a generated myWork path and to the album, then emits the path. accept
 * closes the dialog, passes save_success to V_2.a and opens HomeActivity.
 */
package app.callbacks;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.V_2;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.PreviewImgActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SavePreviewCallback implements RxUtil.Callback {
    public final SavePreviewTask task;

    public SavePreviewCallback(SavePreviewTask savePreviewTask){
        this.task = savePreviewTask;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String generateFilePath = FileUtil.generateFilePath("/myWork", ".png");
        PreviewImgActivity previewImgActivity = task.activity;
        Bitmap retBitmap = previewImgActivity.mDataBinding.photoView.getRetBitmap();
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        ImageUtils.save(retBitmap, FileUtils.getFileByPath(generateFilePath), compressFormat);
        // getRetBitmap is called again here instead of reusing retBitmap, so the album copy gets
        // whatever that second call returns.
        ImageUtils.save2Album(previewImgActivity.mDataBinding.photoView.getRetBitmap(), compressFormat);
        observableEmitter.onNext(generateFilePath);
    }

    @Override
    public final void accept(Object obj) {
        task.activity.dismissDialog();
       V_2.a(R.string.save_success);
        task.activity.startActivity(HomeActivity.class);
    }
}
