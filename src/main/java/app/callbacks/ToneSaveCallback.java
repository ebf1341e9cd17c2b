/*
 * Saves the tone screen's edited bitmap as a PNG. doBackground writes it to a new path under
 * /myWork and also to the photo album, then emits that path. accept closes the dialog, shows the
 * save-success message and opens HomeActivity.
 */
package app.callbacks;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.V_2;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.ToneActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class ToneSaveCallback implements RxUtil.Callback<String> {
    public final ToneSaveTask task;

    public ToneSaveCallback(ToneSaveTask toneSaveTask) {
        this.task = toneSaveTask;
    }

    @Override
    public final void doBackground(ObservableEmitter<String> observableEmitter) {
        String generateFilePath = FileUtil.generateFilePath("/myWork", ".png");
        ToneActivity toneActivity = this.task.activity;
        Bitmap bitmap = ToneActivity.getEditBitmap(toneActivity);
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        // The results of both save calls are not checked, so the path is emitted even if writing
        // fails.
        ImageUtils.save(bitmap, FileUtils.getFileByPath(generateFilePath), compressFormat);
        ImageUtils.save2Album(ToneActivity.getEditBitmap(toneActivity), compressFormat);
        observableEmitter.onNext(generateFilePath);
    }

    @Override
    public final void accept(String str) {
        // The emitted path is not used here.
        this.task.activity.dismissDialog();
        V_2.a(R.string.save_success);
        this.task.activity.startActivity(HomeActivity.class);
    }
}
