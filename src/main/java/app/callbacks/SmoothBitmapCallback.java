/*
 * Applies skin smoothing and whitening at the given levels to a mutable ARGB_8888 copy of
 * FairActivity's source bitmap on a background worker. It then stores the result as the edit
 * bitmap and shows it. Because each run starts from the source, a new pair of levels replaces the
 * earlier effect instead of adding to it.
 */
package app.callbacks;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.activity.FairActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class SmoothBitmapCallback implements RxUtil.Callback {
    public final FairActivity activity;
    public final int smoothLevel;
    public final int whiteLevel;
    public SmoothBitmapCallback(FairActivity fairActivity, int smoothLevel, int whiteLevel) {
        this.activity = fairActivity;
        this.smoothLevel = smoothLevel;
        this.whiteLevel = whiteLevel;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap createBitmap = Bitmap.createBitmap(FairActivity.getMyBitmap(activity).copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.handleSmoothAndWhiteSkin(createBitmap, smoothLevel, whiteLevel);
        observableEmitter.onNext(createBitmap);
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        activity.dismissDialog();
        // A null result keeps the previous edit bitmap and image; the dialog closes first either
        // way.
        if (bitmap == null) {
            return;
        }
        FairActivity.setEditBitmap(activity, bitmap);
        activity.mDataBinding.imageView.setImageBitmap(bitmap);
    }
}
