/*
 * Presents a two-column grid of ten frames plus three layouts that open picture selection. Tapping
 * a layout sets SelPictureActivity.kind to 0, 1 or 2 by view id, then starts that activity.
 * Tapping a frame writes its list position to ShootActivity.selPosition and clears
 * ShootActivity.isFace, the same static fields FaceFragment sets, before starting ShootActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.ShootActivity;
import flc.ast.adapter.FrameAdapter;
import flc.ast.bean.MyImgResBean;
import flc.ast.databinding.FragmentFrameBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class FrameFragment extends BaseNoModelFragment<FragmentFrameBinding> {
    private FrameAdapter frameAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_frame;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        // All three layouts share this fragment as click listener; onClickCallback separates them
        // by view id.
        mDataBinding.pictureLayout2.setOnClickListener(this);
        mDataBinding.pictureLayout1.setOnClickListener(this);
        mDataBinding.pictureLayout3.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        frameAdapter = new FrameAdapter();
        mDataBinding.recyclerView.setAdapter(frameAdapter);
        // initData fills this adapter afterward, so it must already exist when initData runs.
        frameAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<MyImgResBean> myFrameBeans = new ArrayList<>();
        // Position follows list order, not the drawable number: frame_2 is added last, so position
        // 1 gives frame_3 and position 9 gives frame_2.
        myFrameBeans.add(new MyImgResBean(R.drawable.frame_icon_1, R.drawable.frame_1));
        myFrameBeans.add(new MyImgResBean(R.drawable.frame_icon_3, R.drawable.frame_3));
        myFrameBeans.add(new MyImgResBean(R.drawable.frame_icon_4, R.drawable.frame_4));
        myFrameBeans.add(new MyImgResBean(R.drawable.frame_icon_5, R.drawable.frame_5));
        myFrameBeans.add(new MyImgResBean(R.drawable.frame_icon_6, R.drawable.frame_6));
        myFrameBeans.add(new MyImgResBean(R.drawable.frame_icon_7, R.drawable.frame_7));
        myFrameBeans.add(new MyImgResBean(R.drawable.frame_icon_8, R.drawable.frame_8));
        myFrameBeans.add(new MyImgResBean(R.drawable.frame_icon_9, R.drawable.frame_9));
        myFrameBeans.add(new MyImgResBean(R.drawable.frame_icon_10, R.drawable.frame_10));
        myFrameBeans.add(new MyImgResBean(R.drawable.frame_icon_2, R.drawable.frame_2));
        frameAdapter.setList(myFrameBeans);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClickCallback(View view) {
        // Ids other than the three layouts fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.rlFair:
                gotoSelPicture(0);
                break;
            case R.id.rlFilter:
                gotoSelPicture(1);
                break;
            case R.id.rlTone:
                gotoSelPicture(2);
                break;
        }
    }

    private void gotoSelPicture(int kind) {
        // The kind is set as a static field before the activity starts, and it stays set until the
        // next tap.
        SelPictureActivity.kind = kind;
        startActivity(SelPictureActivity.class);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // FaceFragment sets isFace to true on the same static field, so it must be reset here or
        // an earlier face tap would carry over.
        ShootActivity.isFace = false;
        // The position is passed as is, 0 to 9, with no offset, since this screen has only one
        // list.
        ShootActivity.selPosition = position;
        startActivity(ShootActivity.class);
    }
}
