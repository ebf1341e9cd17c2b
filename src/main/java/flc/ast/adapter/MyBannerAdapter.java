/*
 * Feeds a banner a list of album entries. It builds one full-size ImageView for each page and lets
 * Glide load each entry's path into it. The holder's itemView is that same ImageView, which
 * onBindView casts back before loading.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import flc.ast.bean.MyAlbumBean;

import java.util.List;

/**
 * One page per photo or video, showing the picture (a video shows its first frame). context must be
 * set before the banner binds its pages.
 */
public class MyBannerAdapter extends BannerAdapter<MyAlbumBean, MyBannerAdapter.ImageHolder> {
    /**
     * The constructor does not fill this field; onBindView hands it to Glide.with on every page
     * bind.
     */
    public Context context;

    public MyBannerAdapter(List<MyAlbumBean> list) {
        super(list);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER shows the whole picture scaled to fit the page, leaving empty bands where the
        // aspect ratios differ.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, MyAlbumBean data, int position, int size) {
        Glide.with(context).load(data.getPath()).into((ImageView) holder.itemView);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(ImageView view) {
            super(view);
        }
    }
}
