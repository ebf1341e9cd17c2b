package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.MarkCameraActivity;
import flc.ast.adapter.MarkAdapter;
import flc.ast.bean.MyMarkBean;
import flc.ast.databinding.FragmentMarkBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class MarkFragment extends BaseNoModelFragment<FragmentMarkBinding> {
    private MarkAdapter markAdapter;

    @Override
    public int onCreate() {
        return 2131558531;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer);

        mDataBinding.cameraButton.setOnClickListener(this);
        mDataBinding.markRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        markAdapter = new MarkAdapter();
        mDataBinding.markRecycler.setAdapter(markAdapter);
        markAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<MyMarkBean> myTipBeans = new ArrayList<>();
        myTipBeans.add(new MyMarkBean(2131231663));
        myTipBeans.add(new MyMarkBean(2131231664));
        myTipBeans.add(new MyMarkBean(2131231665));
        myTipBeans.add(new MyMarkBean(2131231666));
        myTipBeans.add(new MyMarkBean(2131231667));
        myTipBeans.add(new MyMarkBean(2131231668));
        myTipBeans.add(new MyMarkBean(2131231669));
        myTipBeans.add(new MyMarkBean(2131231670));
        markAdapter.setList(myTipBeans);
    }

    /**
     * Only cameraButton is given this listener. Its id must match index 2 in
     * FragmentMarkBindingImpl's map. This path leaves MarkCameraActivity.selMark unchanged.
     */
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == 2131362271) {
            startActivity(CameraActivity.class);
        }
    }

    /**
     * Mark returns 1, Face 2 and Frame 3, so each fragment reports its own value.
     */
    @Override
    public int getPageType() {
        return 1;
    }

    /**
     * Positions 0 to 7 follow the order of myTipBeans. The value goes into a static field that
     * keeps it after this fragment is gone.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MarkCameraActivity.selMark = position;
        startActivity(MarkCameraActivity.class);
    }
}
