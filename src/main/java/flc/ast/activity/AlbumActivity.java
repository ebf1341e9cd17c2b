/*
 * Loads album items into a three-column grid and opens a tapped item in LookActivity. Each time
 * the screen resumes it asks for media permission through StkPermissionHelper with an
 * AlbumGrantCallback. Loading goes through RxUtil with an AlbumLoadCallback. The static accessors
 * below let those callback objects reach the adapter and call getData.
 */
package flc.ast.activity;

import app.callbacks.ActivityClickListener;
import app.callbacks.AlbumGrantCallback;
import app.callbacks.AlbumLoadCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.ActivityAlbumBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AlbumActivity extends BaseAc<ActivityAlbumBinding> {

    private AlbumAdapter albumAdapter;

    // Accessors used by the callback classes
    public static AlbumAdapter getAlbumAdapter(AlbumActivity activity) {
        return activity.albumAdapter;
    }

    public static void loadData(AlbumActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_album;
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(new ActivityClickListener(this, 0));
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        mDataBinding.recyclerView.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // LookActivity reads these static fields in its initData, so they must be set before
        // startActivity. Setting isAlbum to true makes its delete action go through MediaStore
        // instead of DeleteLookTask.
        LookActivity.isAlbum = true;
        LookActivity.listLook = albumAdapter.getValidData();
        LookActivity.selPosition = position;
        startActivity(LookActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission is requested on every resume rather than once in initData. So the request
        // and its callback run again whenever this screen returns to the foreground, for example
        // after LookActivity finishes.
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_storage_des))
                .callback(new AlbumGrantCallback(this))
                .request();
    }

    private void getData() {
        RxUtil.create(new AlbumLoadCallback(this));
    }
}
