/*
 * Loads kind 1 media for the picture picker. doBackground emits the SelectMediaEntity list from
 * MediaLoader without converting the entries. accept hands a non-empty result to the picture
 * adapter and switches between the list and empty views.
 */
package app.callbacks;

import app.adlistener.MediaLoader;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.SelPictureActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelPictureLoadCallback implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final SelPictureActivity activity;

    public SelPictureLoadCallback(SelPictureActivity selPictureActivity) {
        this.activity = selPictureActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<SelectMediaEntity>> observableEmitter) {
        // A fresh list is filled rather than emitting the loader's own list, so the adapter
        // receives a different list object from the one MediaLoader returned.
        ArrayList arrayList = new ArrayList();
        // One list is emitted whether or not anything is found, so an empty query still reaches
        // accept and shows the empty state.
        ArrayList mediaList = MediaLoader.load(this.activity.mContext, 1);
        if (mediaList.size() > 0) {
            arrayList.addAll(mediaList);
        }
        observableEmitter.onNext(arrayList);
    }

    @Override
    public final void accept(List<SelectMediaEntity> list) {
        List<SelectMediaEntity> list2 = list;
        if (list2.size() > 0) {
            // 0 is View.VISIBLE and 8 is View.GONE. A non-empty list shows the list and hides the empty
            // state; an empty one does the reverse and leaves the adapter unchanged.
            SelPictureActivity.getPictureAdapter(this.activity).setList(list2);
            this.activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.tvNoData.setVisibility(View.GONE);
            return;
        }
        this.activity.mDataBinding.recyclerView.setVisibility(View.GONE);
        this.activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
    }
}
