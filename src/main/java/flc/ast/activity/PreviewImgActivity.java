package flc.ast.activity;

import app.callbacks.ActivityClickListener;
import app.callbacks.SavePreviewTask;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PreviewImgAdapter;
import flc.ast.bean.MyImgResBean;
import flc.ast.databinding.ActivityPreviewImgBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The caller sets isFace, selPosition and myBitmap before starting this screen. myBitmap is drawn
 * under the overlay picked from the list.
 */
public class PreviewImgActivity extends BaseAc<ActivityPreviewImgBinding> {

    public static boolean isFace;
    private PreviewImgAdapter imgAdapter;
    //之前位置
    private int oldPosition = 0;
    /**
     * This must be a valid index into the list chosen by isFace: 0 to 14 for the face list (15
     * entries), or 0 to 9 otherwise (10 entries).
     */
    public static int selPosition;
    public static Bitmap myBitmap;

    @Override
    public int onCreate() {
        return 2131558472;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 7));
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rvPreviewImg.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.HORIZONTAL, false));
        imgAdapter = new PreviewImgAdapter();
        mDataBinding.rvPreviewImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(this);

        //人脸
        imgAdapter.selectable = isFace;
    }

    @Override
    public void initData() {
        if (isFace) {
            List<MyImgResBean> faceList = new ArrayList<>();
            // The overlay shown in the model view is each bean's type, used by initData and the
            // item click handler.
            faceList.add(new MyImgResBean(2131231732, 2131231721));
            faceList.add(new MyImgResBean(2131231733, 2131231722));
            faceList.add(new MyImgResBean(2131231734, 2131231723));
            faceList.add(new MyImgResBean(2131231735, 2131231724));
            faceList.add(new MyImgResBean(2131231736, 2131231725));
            faceList.add(new MyImgResBean(2131231737, 2131231726));

            faceList.add(new MyImgResBean(2131231345, 2131231333));
            faceList.add(new MyImgResBean(2131231346, 2131231334));
            faceList.add(new MyImgResBean(2131231347, 2131231335));
            faceList.add(new MyImgResBean(2131231348, 2131231336));
            faceList.add(new MyImgResBean(2131231349, 2131231337));
            faceList.add(new MyImgResBean(2131231350, 2131231338));
            faceList.add(new MyImgResBean(2131231351, 2131231339));
            faceList.add(new MyImgResBean(2131231352, 2131231340));
            faceList.add(new MyImgResBean(2131231353, 2131231341));

            imgAdapter.setList(faceList);
        } else {
            List<MyImgResBean> imgList = new ArrayList<>();
            imgList.add(new MyImgResBean(2131230905, 2131230892));
            imgList.add(new MyImgResBean(2131230907, 2131230894));
            imgList.add(new MyImgResBean(2131230908, 2131230895));
            imgList.add(new MyImgResBean(2131230909, 2131230896));
            imgList.add(new MyImgResBean(2131230910, 2131230897));
            imgList.add(new MyImgResBean(2131230911, 2131230898));
            imgList.add(new MyImgResBean(2131230912, 2131230899));
            imgList.add(new MyImgResBean(2131230913, 2131230900));
            imgList.add(new MyImgResBean(2131230914, 2131230901));

            imgList.add(new MyImgResBean(2131230906, 2131230893));
            imgAdapter.setList(imgList);
        }
        mDataBinding.photoView.getTfImgView().setImageBitmap(myBitmap);
        mDataBinding.photoView.getModelImgView().setImageResource(imgAdapter.getItem(selPosition).type);
        // oldPosition tracks the single selected item so that a click can clear it. It has to
        // match the item marked selected below.
        oldPosition = selPosition;
        imgAdapter.getItem(oldPosition).selected = true;
        // Only the affected row is rebound, not the whole list.
        imgAdapter.notifyItemChanged(selPosition);
        mDataBinding.rvPreviewImg.smoothScrollToPosition(selPosition);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.i_preview_img_save:
                saveImg();
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(2131821217));
        // Saving runs in SavePreviewTask after 1000 ms while the progress dialog is showing.
        new Handler().postDelayed(new SavePreviewTask(this), 1000);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int selPosition) {
        //设置之前选中为未选中状态
        imgAdapter.getItem(oldPosition).selected = false;
        imgAdapter.notifyItemChanged(oldPosition);
        //更新选中状态
        oldPosition = selPosition;
        // This is set after the old item is cleared, so tapping the already selected item leaves
        // it selected.
        imgAdapter.getItem(selPosition).selected = true;
        imgAdapter.notifyItemChanged(selPosition);

        mDataBinding.photoView.getModelImgView().setImageResource((imgAdapter.getItem(selPosition)).type);
    }
}
