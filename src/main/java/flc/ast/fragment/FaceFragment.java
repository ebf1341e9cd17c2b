package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ShootActivity;
import flc.ast.adapter.FaceAdapter;
import flc.ast.bean.MyImgResBean;
import flc.ast.databinding.FragmentFaceBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * Two face grids share one click handler. Their items form a single position range that is handed
 * to ShootActivity.
 */
public class FaceFragment extends BaseNoModelFragment<FragmentFaceBinding> {
    private FaceAdapter face1Adapter;
    private FaceAdapter face2Adapter;

    @Override
    public int onCreate() {
        return 2131558529;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        face1Adapter = new FaceAdapter();
        mDataBinding.recyclerView.setAdapter(face1Adapter);
        face1Adapter.setOnItemClickListener(this);

        mDataBinding.recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 3));
        face2Adapter = new FaceAdapter();
        mDataBinding.recyclerView2.setAdapter(face2Adapter);
        face2Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<MyImgResBean> myFaceBeans = new ArrayList<>();
        myFaceBeans.add(new MyImgResBean(2131231732, 2131231721));
        myFaceBeans.add(new MyImgResBean(2131231733, 2131231722));
        myFaceBeans.add(new MyImgResBean(2131231734, 2131231723));
        myFaceBeans.add(new MyImgResBean(2131231735, 2131231724));
        myFaceBeans.add(new MyImgResBean(2131231736, 2131231725));
        myFaceBeans.add(new MyImgResBean(2131231737, 2131231726));
        face1Adapter.setList(myFaceBeans);

        // Nine entries here, numbered after the six in the first list.
        List<MyImgResBean> myFaceBeans2 = new ArrayList<>();
        myFaceBeans2.add(new MyImgResBean(2131231345, 2131231333));
        myFaceBeans2.add(new MyImgResBean(2131231346, 2131231334));
        myFaceBeans2.add(new MyImgResBean(2131231347, 2131231335));
        myFaceBeans2.add(new MyImgResBean(2131231348, 2131231336));
        myFaceBeans2.add(new MyImgResBean(2131231349, 2131231337));
        myFaceBeans2.add(new MyImgResBean(2131231350, 2131231338));
        myFaceBeans2.add(new MyImgResBean(2131231351, 2131231339));
        myFaceBeans2.add(new MyImgResBean(2131231352, 2131231340));
        myFaceBeans2.add(new MyImgResBean(2131231353, 2131231341));
        face2Adapter.setList(myFaceBeans2);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters report to this fragment, so the source is told apart by identity, and a
        // click from any other adapter is ignored. The offset of 6 must equal the size of
        // myFaceBeans. For example, the third item of the second list (position 2) sends 8, and
        // the full range runs from 0 to 14.
        if (adapter == face1Adapter) {
            gotoShoot(position);
        } else if (adapter == face2Adapter) {
            // the second list follows the six items of the first one
            gotoShoot(position + 6);
        }
    }

    private void gotoShoot(int position) {
        // Both static fields are written on every call. They outlive this fragment and
        // FrameFragment writes them too, so leaving isFace out would keep whatever value was set
        // last.
        ShootActivity.isFace = true;
        ShootActivity.selPosition = position;
        startActivity(ShootActivity.class);
    }
}
