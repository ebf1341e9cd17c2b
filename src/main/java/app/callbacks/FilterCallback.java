/*
 * Applies the numbered PhotoProcessing filter to a mutable ARGB_8888 copy of FilterActivity's
 * source bitmap on a background worker, then shows the result. The source is never written, so
 * each filter choice starts from it again rather than stacking on an earlier effect. The result
 * becomes the edit bitmap that SaveFilterCallback later writes out.
 */
package app.callbacks;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.activity.FilterActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FilterCallback implements RxUtil.Callback {
    public final FilterActivity activity;
    public final int filterType;
    public FilterCallback(FilterActivity filterActivity, int filterType) {
        this.activity = filterActivity;
        this.filterType = filterType;
    }
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        FilterActivity filterActivity = activity;
        Bitmap myBitmap = FilterActivity.getMyBitmap(filterActivity);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap createBitmap = Bitmap.createBitmap(myBitmap.copy(config, true));
        PhotoProcessing.applyFilter(createBitmap, filterType);
        observableEmitter.onNext(createBitmap);
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        FilterActivity filterActivity = activity;
        filterActivity.dismissDialog();
        // A null result leaves the edit bitmap and image view as they were; the dialog closes in
        // either case.
        if (bitmap == null) {
            return;
        }
        FilterActivity.setMyEditBitmap(filterActivity, bitmap);
        filterActivity.mDataBinding.imageView.setImageBitmap(FilterActivity.getMyEditBitmap(filterActivity));
    }
}
