package flc.ast.adapter;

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
    public void convert(@NonNull BaseViewHolder holder, MyImgResBean item) {
        holder.setImageResource(R.id.ivImage, item.getImg1());
        holder.setGone(R.id.vSelected, !(adapter.selectable && item.selected));
    }
}
