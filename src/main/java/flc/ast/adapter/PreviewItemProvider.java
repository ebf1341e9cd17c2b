package flc.ast.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyImgResBean;

/**
 * The overlays to choose from under the preview. The selection mark shows only while the adapter
 * is selectable.
 */
public class PreviewItemProvider extends BaseItemProvider<MyImgResBean> {
    private final PreviewImgAdapter adapter;
    private final int type;

    public PreviewItemProvider(PreviewImgAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_image;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // item_image fills a grid cell's width; in this horizontal strip each overlay is a small square.
        ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
        params.width = params.height = Math.round(80 * getContext().getResources().getDisplayMetrics().density);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyImgResBean item) {
        holder.setImageResource(R.id.ivImage, item.getImg1());
        holder.setGone(R.id.vSelected, !(adapter.selectable && item.selected));
    }
}
