/*
 * Loads album media and turns it into the activity's list. doBackground queries MediaLoader for
 * kind 3 media, wraps each entry's path and URI in a MyAlbumBean and emits the list once. accept
 * then hands the list to the album adapter and switches between the list and the empty view. The
 * activity's context, adapter and binding are all reached through the held activity.
 */
package app.callbacks;

import app.adlistener.MediaLoader;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.AlbumActivity;
import flc.ast.bean.MyAlbumBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class AlbumLoadCallback implements RxUtil.Callback<List<MyAlbumBean>> {
    public final AlbumActivity activity;

    public AlbumLoadCallback(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }

    @Override
    public final void accept(List<MyAlbumBean> list) {
        List<MyAlbumBean> list2 = list;
        // A non-empty list goes to the adapter and shows the list. An empty one hides it and shows the empty state,
        // leaving the adapter's earlier list in place.
        if (list2.size() > 0) {
            AlbumActivity.getAlbumAdapter(this.activity).setList(list2);
            this.activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.tvNoData.setVisibility(View.GONE);
            return;
        }
        this.activity.mDataBinding.recyclerView.setVisibility(View.GONE);
        this.activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter<List<MyAlbumBean>> observableEmitter) {
        ArrayList arrayList = new ArrayList();
        // One list is emitted even when nothing is found, so an empty query still reaches accept
        // and can show the empty state.
        ArrayList mediaList = MediaLoader.load(this.activity.mContext, 3);
        if (mediaList.size() > 0) {
            Iterator it = mediaList.iterator();
            while (it.hasNext()) {
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) it.next();
                // Only path and URI carry over; any other fields of the entity are dropped.
                arrayList.add(new MyAlbumBean(selectMediaEntity.getPath(), selectMediaEntity.getUri()));
            }
        }
        observableEmitter.onNext(arrayList);
    }
}
