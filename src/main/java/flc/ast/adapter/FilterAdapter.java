package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import model.FilterItem;

/**
 * Filter names under their colour swatch; the chosen one is drawn in full colour, the others faded.
 */
public class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {
    public FilterAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FilterItem item) {
        holder.setText(R.id.tvFilterName, item.name);
        holder.setBackgroundColor(R.id.vFilterColor, Color.parseColor(item.color));
        // Not on itemView: RecyclerView's change animation fades a rebound row's itemView back to full alpha.
        holder.getView(R.id.vFilterColor).setAlpha(item.selected ? 1f : 0.5f);
        holder.getView(R.id.tvFilterName).setAlpha(item.selected ? 1f : 0.5f);
    }
}
