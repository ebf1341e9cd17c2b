/*
 * Shows face overlays in two three-column grids, six items in the first and nine in the second,
 * each item pairing an icon drawable with a full face drawable. Both adapters report taps to this
 * fragment, which tells them apart by identity and turns the tap into one index from 0 to 14
 * across both lists. The chosen index and a face flag are written to static fields on
 * ShootActivity before it is started.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.ShootActivity;
import flc.ast.adapter.FaceAdapter;
import flc.ast.bean.MyImgResBean;
import flc.ast.databinding.FragmentFaceBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class FaceFragment extends BaseNoModelFragment<FragmentFaceBinding> {
    private FaceAdapter face1Adapter;
    private FaceAdapter face2Adapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_face;
    }

    @Override
    public void initView() {
        // The event container is handed to EventStatProxy together with the hosting activity.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapters are created here, and initData fills them, so initData must run after
        // initView or it dereferences null.
        face1Adapter = new FaceAdapter();
        mDataBinding.recyclerView.setAdapter(face1Adapter);
        // Both adapters register this fragment, so one callback serves both grids.
        face1Adapter.setOnItemClickListener(this);

        mDataBinding.recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 3));
        face2Adapter = new FaceAdapter();
        mDataBinding.recyclerView2.setAdapter(face2Adapter);
        face2Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<MyImgResBean> myFaceBeans = new ArrayList<>();
        // Each bean holds an icon drawable for the grid and the matching face drawable; list order
        // defines the index passed on.
        myFaceBeans.add(new MyImgResBean(R.drawable.face_icon_1, R.drawable.face_1));
        myFaceBeans.add(new MyImgResBean(R.drawable.face_icon_2, R.drawable.face_2));
        myFaceBeans.add(new MyImgResBean(R.drawable.face_icon_3, R.drawable.face_3));
        myFaceBeans.add(new MyImgResBean(R.drawable.face_icon_4, R.drawable.face_4));
        myFaceBeans.add(new MyImgResBean(R.drawable.face_icon_5, R.drawable.face_5));
        myFaceBeans.add(new MyImgResBean(R.drawable.face_icon_6, R.drawable.face_6));
        face1Adapter.setList(myFaceBeans);

        // Items 7 to 15 go in the second grid; their positions 0 to 8 become indices 6 to 14 on a
        // tap.
        List<MyImgResBean> myFaceBeans2 = new ArrayList<>();
        myFaceBeans2.add(new MyImgResBean(R.drawable.face_icon_7, R.drawable.face_7));
        myFaceBeans2.add(new MyImgResBean(R.drawable.face_icon_8, R.drawable.face_8));
        myFaceBeans2.add(new MyImgResBean(R.drawable.face_icon_9, R.drawable.face_9));
        myFaceBeans2.add(new MyImgResBean(R.drawable.face_icon_10, R.drawable.face_10));
        myFaceBeans2.add(new MyImgResBean(R.drawable.face_icon_11, R.drawable.face_11));
        myFaceBeans2.add(new MyImgResBean(R.drawable.face_icon_12, R.drawable.face_12));
        myFaceBeans2.add(new MyImgResBean(R.drawable.face_icon_13, R.drawable.face_13));
        myFaceBeans2.add(new MyImgResBean(R.drawable.face_icon_14, R.drawable.face_14));
        myFaceBeans2.add(new MyImgResBean(R.drawable.face_icon_15, R.drawable.face_15));
        face2Adapter.setList(myFaceBeans2);
    }

    @Override
    public int getPageType() {
        // Each of the three fragments returns a different page type: 1, 2 or 3.
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reference comparison decides which grid was tapped; e.g. position 2 in the second grid
        // becomes 8, the face_9 pair.
        if (adapter == face1Adapter) {
            gotoShoot(position);
        } else if (adapter == face2Adapter) {
            // the second list follows the six items of the first one
            gotoShoot(position + 6);
        }
    }

    /**
     * Static fields keep their values after the activity starts, so both are assigned on every
     * call, before startActivity.
     */
    private void gotoShoot(int position) {
        ShootActivity.isFace = true;
        ShootActivity.selPosition = position;
        startActivity(ShootActivity.class);
    }
}
