package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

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
        return 2131558530;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        mDataBinding.pictureLayout2.setOnClickListener(this);
        mDataBinding.pictureLayout1.setOnClickListener(this);
        mDataBinding.pictureLayout3.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        frameAdapter = new FrameAdapter();
        mDataBinding.recyclerView.setAdapter(frameAdapter);
        frameAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<MyImgResBean> myFrameBeans = new ArrayList<>();
        myFrameBeans.add(new MyImgResBean(2131230905, 2131230892));
        myFrameBeans.add(new MyImgResBean(2131230907, 2131230894));
        myFrameBeans.add(new MyImgResBean(2131230908, 2131230895));
        myFrameBeans.add(new MyImgResBean(2131230909, 2131230896));
        myFrameBeans.add(new MyImgResBean(2131230910, 2131230897));
        myFrameBeans.add(new MyImgResBean(2131230911, 2131230898));
        myFrameBeans.add(new MyImgResBean(2131230912, 2131230899));
        myFrameBeans.add(new MyImgResBean(2131230913, 2131230900));
        myFrameBeans.add(new MyImgResBean(2131230914, 2131230901));
        // This entry comes last even though its first id is lower than the rest. List order, not
        // id order, decides the position sent to ShootActivity.
        myFrameBeans.add(new MyImgResBean(2131230906, 2131230893));
        frameAdapter.setList(myFrameBeans);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    /**
     * Only the three picture layouts get this listener, so no other id reaches this switch. Their
     * ids match indices 2 to 4 in FragmentFrameBindingImpl's map.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131363269:
                gotoSelPicture(0);
                break;
            case 2131363268:
                gotoSelPicture(1);
                break;
            case 2131363270:
                gotoSelPicture(2);
                break;
        }
    }

    /**
     * kind is static and keeps its value until the next call overwrites it.
     */
    private void gotoSelPicture(int kind) {
        SelPictureActivity.kind = kind;
        startActivity(SelPictureActivity.class);
    }

    /**
     * Positions 0 to 9 index the ten frames. isFace is cleared here because FaceFragment may have
     * left it true.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ShootActivity.isFace = false;
        ShootActivity.selPosition = position;
        startActivity(ShootActivity.class);
    }
}
