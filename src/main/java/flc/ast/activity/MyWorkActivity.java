/*
 * Lists the regular files directly inside the app's internal files directory "myWork" in a
 * two-column grid and swaps between the grid and a no-data view. The list is re-read on every
 * onResume, so files added elsewhere show up when the user returns here. Clear opens a bottom
 * dialog that initView builds once; confirming dismisses it, shows a "clearing" progress dialog
 * and posts a LoadMyWorkTask 500 ms later. Tapping a grid item passes every valid file and the
 * tapped index to LookActivity through its static fields.
 */
package flc.ast.activity;

import app.callbacks.ActivityClickListener;
import app.callbacks.LoadMyWorkTask;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyWorkAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityMyWorkBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class MyWorkActivity extends BaseAc<ActivityMyWorkBinding> {

    private MyWorkAdapter workAdapter;
    private Dialog myDeleteDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_my_work;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 6));
        // Clicks on the Clear text come back to onClickCallback, which tells them apart by view
        // id.
        mDataBinding.tvClear.setOnClickListener(this);
        // Two columns per row, so the grid fills as rows of two files each.
        mDataBinding.rvMyWork.setLayoutManager(new GridLayoutManager(this.mContext, 2));
        workAdapter = new MyWorkAdapter();
        mDataBinding.rvMyWork.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(this);

        // Must run during initView, because onClickCallback calls methods on myDeleteDialog
        // without a null check.
        deleteDialog();
    }

    /**
     * Builds the confirmation dialog anchored to the bottom of the screen. Both of its buttons use
     * this activity as their listener, so their clicks arrive in onClickCallback under their own
     * ids.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(this.mContext, R.style.BottomDialogStyle);
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_my_work_clear, null);
        myDeleteDialog.setContentView(inflate);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Setting the width to the screen's pixel width makes the dialog span edge to edge,
        // whatever width the style would give it.
        lp.width = dm.widthPixels;
        window.setAttributes(lp);

        ImageView clear = inflate.findViewById(R.id.i_my_t_clear);
        ImageView confirm = inflate.findViewById(R.id.i_my_t_confirm);
        TextView tip = inflate.findViewById(R.id.tv_tip);
        tip.setText(R.string.clear_work_tip);

        clear.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // With no files listed there is nothing to clear, so the dialog is not shown.
                if (workAdapter.getItemCount() == 0) return;
                myDeleteDialog.show();
                break;
            case R.id.i_my_t_clear:
                myDeleteDialog.dismiss();
                break;
            case R.id.i_my_t_confirm:
                // The dialog is dismissed before the clearing step starts, so it is not left on
                // screen under the progress dialog.
                myDeleteDialog.dismiss();
                clearMyWork();
                break;
        }
    }

    private void clearMyWork() {
        showDialog(getString(R.string.clearing));
        // The no-argument Handler uses the calling thread's looper, here the UI thread, so the
        // task runs there after a 500 ms delay.
        new Handler().postDelayed(new LoadMyWorkTask(this), 500);
    }

    /**
     * Lets code outside this class run the private getData and refresh the grid.
     */
    public static void reloadData(MyWorkActivity activity) {
        activity.getData();
    }

    private void getData() {
        // The false argument keeps the listing non-recursive, and the File::isFile filter drops
        // subdirectories, so only files directly inside myWork are shown.
        List<File> files = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myWork"), File::isFile, false);
        // An empty result also empties the adapter, so Clear has nothing left to confirm.
        workAdapter.setList(files);
        if (files.size() > 0) {
            mDataBinding.rvMyWork.setVisibility(View.VISIBLE);
            mDataBinding.tvNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvMyWork.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here rather than in initData keeps the grid current after returning from
        // LookActivity or any other screen.
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ArrayList<MyAlbumBean> list = new ArrayList<>();
        // The tapped position is reused as the index into this list, so the two match only because
        // the list is built from the adapter's own data in the same order.
        for (File file : workAdapter.getValidData()) {
            list.add(new MyAlbumBean(file.getPath(), ""));
        }
        // LookActivity takes its input from static fields rather than from the intent, so all
        // three must be set before startActivity.
        LookActivity.isAlbum = false;
        LookActivity.listLook = list;
        LookActivity.selPosition = position;
        startActivity(LookActivity.class);
    }
}
