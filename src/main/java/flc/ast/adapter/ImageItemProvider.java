/*
 * Binds one image per list item for the multi-type adapters, using the same item layout for every
 * type. The type given to the constructor serves two roles: it is the view type reported to the
 * adapter, and it is the switch in convert that casts each item to its class. An item of another
 * class fails that cast.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyImgResBean;
import flc.ast.bean.MyMarkBean;

import java.io.File;

/**
 * One image per item. type tells what the items are: 1 face and 3 frame (MyImgResBean), 4 mark
 * (MyMarkBean, with its selection), 5 saved work (File), 2 album entry (MyAlbumBean) and 6 device
 * picture (SelectMediaEntity).
 */
public class ImageItemProvider<T> extends BaseItemProvider<T> {
    private final int type;

    public ImageItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        // The adapter pairs an item with the provider whose value here equals that item's view
        // type.
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_image;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
        ImageView imageView = holder.getView(R.id.ivImage);
        switch (type) {
            case 1:
            case 3:
                imageView.setImageResource(((MyImgResBean) item).getImg1());
                break;
            case 4:
                imageView.setImageResource(((MyMarkBean) item).getImg());
                // setGone hides the selection overlay unless the mark is selected, so the overlay
                // follows the flag on every rebind.
                holder.setGone(R.id.vSelected, !((MyMarkBean) item).isSelected);
                break;
            case 5:
                Glide.with(getContext()).load((File) item).into(imageView);
                break;
            case 2:
                Glide.with(getContext()).load(((MyAlbumBean) item).getPath()).into(imageView);
                break;
            // Any type not listed above, not only 6, falls here and is cast to SelectMediaEntity.
            default:
                Glide.with(getContext()).load(((SelectMediaEntity) item).getPath()).into(imageView);
                break;
        }
    }
}
