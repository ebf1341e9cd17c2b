/*
 * Shows the static bitmap myBitmap with an overlay drawable on top of it, picked from a horizontal
 * strip of thumbnails. The static isFace flag selects one of two fixed lists, 15 face overlays or
 * 10 frame overlays. Callers set isFace, selPosition and myBitmap before starting the activity,
 * because initView and initData read them when it opens. oldPosition records the single
 * highlighted item, so each tap can clear the previous highlight before setting the new one. Save
 * shows a "saving" dialog and posts a SavePreviewTask after 1000 ms.
 */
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

public class PreviewImgActivity extends BaseAc<ActivityPreviewImgBinding> {

    /**
     * Read in both initView and initData, so it must be set before the activity is created.
     */
    public static boolean isFace;
    private PreviewImgAdapter imgAdapter;
    //之前位置
    private int oldPosition = 0;
    /**
     * Must be a valid index into the list that initData builds: 0 to 14 for faces and 0 to 9 for
     * frames.
     */
    public static int selPosition;
    public static Bitmap myBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_img;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 7));
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rvPreviewImg.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.HORIZONTAL, false));
        imgAdapter = new PreviewImgAdapter();
        mDataBinding.rvPreviewImg.setAdapter(imgAdapter);
        // Item taps arrive in onItemClickCallback below.
        imgAdapter.setOnItemClickListener(this);

        //人脸
        imgAdapter.selectable = isFace;
    }

    @Override
    public void initData() {
        if (isFace) {
            List<MyImgResBean> faceList = new ArrayList<>();
            // The second resource of each pair becomes the bean's type field, and that drawable is
            // what the model image view shows on top of the photo.
            faceList.add(new MyImgResBean(R.drawable.face_icon_1, R.drawable.face_1));
            faceList.add(new MyImgResBean(R.drawable.face_icon_2, R.drawable.face_2));
            faceList.add(new MyImgResBean(R.drawable.face_icon_3, R.drawable.face_3));
            faceList.add(new MyImgResBean(R.drawable.face_icon_4, R.drawable.face_4));
            faceList.add(new MyImgResBean(R.drawable.face_icon_5, R.drawable.face_5));
            faceList.add(new MyImgResBean(R.drawable.face_icon_6, R.drawable.face_6));

            faceList.add(new MyImgResBean(R.drawable.face_icon_7, R.drawable.face_7));
            faceList.add(new MyImgResBean(R.drawable.face_icon_8, R.drawable.face_8));
            faceList.add(new MyImgResBean(R.drawable.face_icon_9, R.drawable.face_9));
            faceList.add(new MyImgResBean(R.drawable.face_icon_10, R.drawable.face_10));
            faceList.add(new MyImgResBean(R.drawable.face_icon_11, R.drawable.face_11));
            faceList.add(new MyImgResBean(R.drawable.face_icon_12, R.drawable.face_12));
            faceList.add(new MyImgResBean(R.drawable.face_icon_13, R.drawable.face_13));
            faceList.add(new MyImgResBean(R.drawable.face_icon_14, R.drawable.face_14));
            faceList.add(new MyImgResBean(R.drawable.face_icon_15, R.drawable.face_15));

            imgAdapter.setList(faceList);
        } else {
            List<MyImgResBean> imgList = new ArrayList<>();
            imgList.add(new MyImgResBean(R.drawable.frame_icon_1, R.drawable.frame_1));
            imgList.add(new MyImgResBean(R.drawable.frame_icon_3, R.drawable.frame_3));
            imgList.add(new MyImgResBean(R.drawable.frame_icon_4, R.drawable.frame_4));
            imgList.add(new MyImgResBean(R.drawable.frame_icon_5, R.drawable.frame_5));
            imgList.add(new MyImgResBean(R.drawable.frame_icon_6, R.drawable.frame_6));
            imgList.add(new MyImgResBean(R.drawable.frame_icon_7, R.drawable.frame_7));
            imgList.add(new MyImgResBean(R.drawable.frame_icon_8, R.drawable.frame_8));
            imgList.add(new MyImgResBean(R.drawable.frame_icon_9, R.drawable.frame_9));
            imgList.add(new MyImgResBean(R.drawable.frame_icon_10, R.drawable.frame_10));

            // frame_2 is added last, so list positions do not follow the resource numbers:
            // position 1 is frame_3 and position 9 is frame_2.
            imgList.add(new MyImgResBean(R.drawable.frame_icon_2, R.drawable.frame_2));
            imgAdapter.setList(imgList);
        }
        // The photo goes into the lower view and the chosen overlay into the model view above it.
        mDataBinding.photoView.getTfImgView().setImageBitmap(myBitmap);
        mDataBinding.photoView.getModelImgView().setImageResource(imgAdapter.getItem(selPosition).type);
        // Seeding oldPosition with the launch position lets the first tap clear this initial
        // highlight.
        oldPosition = selPosition;
        imgAdapter.getItem(oldPosition).selected = true;
        imgAdapter.notifyItemChanged(selPosition);
        // Scrolls the strip so that the preselected item is visible even when it starts off
        // screen.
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
        showDialog(getString(R.string.saving));
        // The no-argument Handler runs the save task on this UI thread after one second.
        new Handler().postDelayed(new SavePreviewTask(this), 1000);
    }

    /**
     * The parameter named selPosition hides the static field, so a tap updates only oldPosition
     * and the views, and the static value keeps the launch position.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int selPosition) {
        //设置之前选中为未选中状态
        imgAdapter.getItem(oldPosition).selected = false;
        // The old item is cleared before the new one is set. Tapping the item that is already
        // selected (old 3, tap 3) clears it and then sets it again, so it stays highlighted.
        imgAdapter.notifyItemChanged(oldPosition);
        //更新选中状态
        oldPosition = selPosition;
        imgAdapter.getItem(selPosition).selected = true;
        imgAdapter.notifyItemChanged(selPosition);

        mDataBinding.photoView.getModelImgView().setImageResource((imgAdapter.getItem(selPosition)).type);
    }
}
