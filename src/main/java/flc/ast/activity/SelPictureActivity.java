/*
 * Shows the device's pictures in a three-column grid once storage permission is asked, and hands
 * the tapped picture's path to an editor screen. initData requests access with a
 * SelPictureGrantCallback. Loading runs a SelPictureLoadCallback through RxUtil.create by way of
 * loadData and getData, and getPictureAdapter gives outside code the grid's adapter. The path
 * travels through a static field of the chosen editor, set just before that editor starts.
 */
package flc.ast.activity;

import app.callbacks.ActivityClickListener;
import app.callbacks.SelPictureGrantCallback;
import app.callbacks.SelPictureLoadCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PictureAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Grid of the device's pictures. A tap opens the editor chosen by kind on that picture: 0 beauty,
 * 1 filter, 2 tone.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {

    /**
     * Set by the caller before starting this screen; it keeps its value until the next call.
     */
    public static int kind;
    private PictureAdapter pictureAdapter;

    // Accessors used by the callback classes
    public static PictureAdapter getPictureAdapter(SelPictureActivity activity) {
        return activity.pictureAdapter;
    }

    public static void loadData(SelPictureActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 8));
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new PictureAdapter();
        mDataBinding.recyclerView.setAdapter(pictureAdapter);
        // Taps on grid items arrive in onItemClickCallback with their adapter position.
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_storage_des))
                .callback(new SelPictureGrantCallback(this))
                .request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item at the tapped position supplies a file path, not a content URI.
        String path = pictureAdapter.getItem(position).getPath();
        // A kind other than 0, 1 or 2 matches no case, and the tap does nothing.
        switch (kind) {
            case 0:
                // The static field is set before startActivity so the editor can read the path
                // when it starts; the next tap overwrites it.
                FairActivity.imgPath = path;
                startActivity(FairActivity.class);
                break;
            case 1:
                FilterActivity.imgPath = path;
                startActivity(FilterActivity.class);
                break;
            case 2:
                ToneActivity.imgPath = path;
                startActivity(ToneActivity.class);
                break;
        }
    }

    private void getData() {
        RxUtil.create(new SelPictureLoadCallback(this));
    }
}
