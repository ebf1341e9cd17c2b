/*
 * Shows the image at the static imgPath above a horizontal strip of colour filters. Picking a
 * filter moves the single selected flag in FilterAdapter. It then either restores the original
 * bitmap or starts a FilterCallback through RxUtil, using the picked position as the filter type.
 * myBitmap keeps the decoded original, and myEditBitmap holds the filtered result that the
 * callback classes read and replace through the static accessors. Saving shows a dialog and runs
 * SaveFilterTask one second later.
 */
package flc.ast.activity;

import app.callbacks.ActivityClickListener;
import app.callbacks.FilterCallback;
import app.callbacks.SaveFilterTask;

import model.FilterItem;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FilterAdapter;
import flc.ast.databinding.ActivityFilterBinding;

import java.util.ArrayList;
import java.util.List;

import zoom.DisplayType;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class FilterActivity extends BaseAc<ActivityFilterBinding> {

    /**
     * The caller must set this before launching the screen. If it is empty, initData returns
     * before decoding and before filling the filter list.
     */
    public static String imgPath = "";
    private Bitmap myBitmap;

    private Bitmap myEditBitmap;

    private FilterAdapter filterAdapter;
    /**
     * Position of the entry whose selected flag is true. It starts at 0 because initData builds
     * the list with only the first entry selected.
     */
    private int oldPosition = 0;

    // Accessors used by the callback classes
    public static Bitmap getMyBitmap(FilterActivity activity) {
        return activity.myBitmap;
    }

    public static Bitmap getMyEditBitmap(FilterActivity activity) {
        return activity.myEditBitmap;
    }

    public static void setMyEditBitmap(FilterActivity activity, Bitmap myEditBitmap) {
        activity.myEditBitmap = myEditBitmap;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_filter;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statView);
        mDataBinding.backView.setOnClickListener(new ActivityClickListener(this, 3));
        mDataBinding.saveView.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.recyclerView.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        myBitmap = StringUtils.isSpace(imgPath) ? null : BitmapFactory.decodeFile(imgPath);
        mDataBinding.imageView.setImageBitmap(myBitmap);
        mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);

        String[] colorStr = getResources().getStringArray(R.array.filter_color);
        List<FilterItem> filterList = new ArrayList<>();
        // Position 0 is the original entry, which onItemClickCallback handles without a filter.
        // The other seven take their names from fixed indices of filter_color up to 9, so that
        // array needs at least ten entries or this throws.
        filterList.add(new FilterItem(getString(R.string.filter_origin), "#00000000", true));
        filterList.add(new FilterItem(colorStr[1], "#6F7171", false));
        filterList.add(new FilterItem(colorStr[2], "#000066", false));
        filterList.add(new FilterItem(colorStr[3], "#6F7171", false));
        filterList.add(new FilterItem(colorStr[4], "#505151", false));
        filterList.add(new FilterItem(colorStr[7], "#999999", false));
        filterList.add(new FilterItem(colorStr[8], "#513232", false));
        filterList.add(new FilterItem(colorStr[9], "#787A7A", false));
        filterAdapter.setList(filterList);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.saveView) {
            saveImg();
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.saving_img));
        // The Handler posts SaveFilterTask to the UI thread one second after the saving dialog is
        // shown.
        new Handler().postDelayed(new SaveFilterTask(this), 1000);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old flag is cleared before the new one is set, which keeps exactly one entry
        // selected. Clicking the entry that is already selected clears and then resets the same
        // flag, so it stays selected. Example: with 0 selected, tapping 3 unselects 0, selects 3
        // and stores 3.
        filterAdapter.getItem(oldPosition).selected = false;
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        filterAdapter.getItem(oldPosition).selected = true;
        filterAdapter.notifyItemChanged(oldPosition);
        // The list position also serves as the filter type passed to FilterCallback. Reordering
        // filterList therefore changes which filter each entry applies.
        if (position == 0) {
            mDataBinding.imageView.setImageBitmap(myBitmap);
        } else {
            setFilter(position);
        }
    }

    private void setFilter(int type) {
        showDialog(getString(R.string.filter_hint));
        RxUtil.create(new FilterCallback(this, type));
    }
}
