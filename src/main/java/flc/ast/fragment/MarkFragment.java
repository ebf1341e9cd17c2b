/*
 * Shows eight mark images in a two-column grid and a camera button. The button opens
 * CameraActivity; tapping a mark writes its list position to the static
 * MarkCameraActivity.selMark, then starts MarkCameraActivity. initView registers the fragment as
 * listener for both kinds of tap and creates the adapter that initData then fills, so initData
 * must run second.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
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
        return R.layout.fragment_mark;
    }

    @Override
    public void initView() {
        // The event container is registered with EventStatProxy for the hosting activity.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer);

        mDataBinding.cameraButton.setOnClickListener(this);
        mDataBinding.markRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        markAdapter = new MarkAdapter();
        mDataBinding.markRecycler.setAdapter(markAdapter);
        markAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // List order sets the index sent on a tap, e.g. mark_3 at position 2.
        List<MyMarkBean> myTipBeans = new ArrayList<>();
        myTipBeans.add(new MyMarkBean(R.drawable.mark_1));
        myTipBeans.add(new MyMarkBean(R.drawable.mark_2));
        myTipBeans.add(new MyMarkBean(R.drawable.mark_3));
        myTipBeans.add(new MyMarkBean(R.drawable.mark_4));
        myTipBeans.add(new MyMarkBean(R.drawable.mark_5));
        myTipBeans.add(new MyMarkBean(R.drawable.mark_6));
        myTipBeans.add(new MyMarkBean(R.drawable.mark_7));
        myTipBeans.add(new MyMarkBean(R.drawable.mark_8));
        markAdapter.setList(myTipBeans);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the camera image view leads anywhere; any other clicked id is ignored.
        if (view.getId() == R.id.ivCamera) {
            startActivity(CameraActivity.class);
        }
    }

    @Override
    public int getPageType() {
        // Page type 1 here, distinct from the values the face and frame fragments return.
        return 1;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static field is written before the start call, so the value is already there when
        // the activity opens.
        MarkCameraActivity.selMark = position;
        startActivity(MarkCameraActivity.class);
    }
}
