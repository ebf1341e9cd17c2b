/*
 * Pages through the static listLook in a banner, starting at selPosition and titled with that
 * item's file name, and offers deletion from a bottom dialog. Callers fill listLook, selPosition
 * and isAlbum before starting this screen. isAlbum chooses between deleting a MediaStore item by
 * its uri and running DeleteLookTask after a short delay. MediaStore deletions that need the
 * user's consent come back through onActivityResult under request codes 1001 and 1002.
 */
package flc.ast.activity;

import app.callbacks.ActivityClickListener;
import app.callbacks.DeleteLookTask;

import app.adlistener.AdEventDispatcher;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.V_2;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityLookBinding;

import java.util.ArrayList;
import java.util.List;

public class LookActivity extends BaseAc<ActivityLookBinding> {

    /**
     * Set by the caller: true sends a confirmed delete to deleteAlbum, and false sends it to
     * deleteWork.
     */
    public static boolean isAlbum;
    public static List<MyAlbumBean> listLook = new ArrayList<>();
    /**
     * Index into listLook that the title, the prompt text chosen by deleteView and both delete
     * paths all read.
     */
    public static int selPosition = 0;
    private Dialog myDeleteDialog;
    private TextView dialogText;

    @Override
    public int onCreate() {
        return R.layout.activity_look;
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(new ActivityClickListener(this, 4));
        mDataBinding.layout.setOnClickListener(this);
        deleteDialog();
    }

    @Override
    public void initData() {
        // With an empty list the banner is never set up and the title stays blank.
        if (listLook.size() == 0) {
            return;
        }
        initBanner();
        // The banner page is set to selPosition + 1, so list item 2 opens as page 3, and false
        // skips the scroll animation.
        mDataBinding.banner.setCurrentItem(selPosition + 1, false);
        mDataBinding.titleView.setText(FileUtils.getFileName(listLook.get(selPosition).getPath()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1001 is the Android 11+ delete request. RESULT_OK means the system has already
        // removed the item, so only V_2.a with the success string and finish remain. Code 1002 is
        // the Android 10 consent request, after which deleteAlbum retries the delete. Any other
        // result leaves the screen open with nothing deleted.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            V_2.a(R.string.resave_delete_success);
            finish();
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            deleteAlbum();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.deleteSure:
                // The dialog closes first in both branches, before either delete path starts.
                myDeleteDialog.dismiss();
                if (isAlbum) {
                    deleteAlbum();
                } else {
                    deleteWork();
                }
                break;
            case R.id.deleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.deleteView:
                // ImageUtils.isImage judges the current item by its path and picks the photo or
                // video prompt text.
                if (ImageUtils.isImage(listLook.get(selPosition).getPath())) {
                    dialogText.setText(R.string.delete_photo);
                } else {
                    dialogText.setText(R.string.delete_video);
                }
                myDeleteDialog.show();
                break;
        }
    }

    private void deleteAlbum() {
        // On Android 11+ the user has to confirm the deletion through the system
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            List<Uri> mDeleteUris = new ArrayList<>();
            // Only the single item at selPosition is requested. Its uri string must parse to a
            // MediaStore content uri for createDeleteRequest to accept it.
            mDeleteUris.add(Uri.parse(listLook.get(selPosition).uri));
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(getContentResolver(), mDeleteUris);
            try {
                // A launch failure is only logged, so the screen stays open and nothing is
                // deleted.
                startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException se) {
                Log.e("TAG", "startIntentSender error:" + se.toString());
            }
        } else {
            // Below API 30 the row is deleted directly, with no user prompt, and the screen
            // closes. On Android 10 another app's item first needs the user's consent (request
            // code 1002), after which onActivityResult deletes it again.
            try {
                getContentResolver().delete(Uri.parse(listLook.get(selPosition).uri), null, null);
            } catch (SecurityException e) {
                // Below Android 10, or when the exception is not recoverable, it is rethrown and
                // not handled here.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !(e instanceof RecoverableSecurityException)) throw e;
                try {
                    startIntentSenderForResult(((RecoverableSecurityException) e).getUserAction().getActionIntent().getIntentSender(), 1002, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException se) {
                    Log.e("TAG", "startIntentSender error:" + se.toString());
                }
                // Returning here skips finish, so the screen stays open until the consent result
                // arrives under 1002.
                return;
            }
            V_2.a(R.string.resave_delete_success);
            finish();
        }
    }

    private void deleteWork() {
        showDialog(getString(R.string.delete_hint));
        // The Handler posts DeleteLookTask to the UI thread half a second after the progress
        // dialog is shown.
        new Handler().postDelayed(new DeleteLookTask(this), 500);
    }

    private void deleteDialog() {
        // Built once in initView and reused for every delete. initView must run before any click
        // reaches onClickCallback, because myDeleteDialog and dialogText are assigned here.
        myDeleteDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View dialogInflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_photo, null);
        myDeleteDialog.setContentView(dialogInflate);
        Window dialogWindow = myDeleteDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog window's width is set to the screen width in pixels so the bottom dialog
        // spans the display.
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);
        ImageView deleteCancel = dialogInflate.findViewById(R.id.deleteCancel);
        ImageView deleteSure = dialogInflate.findViewById(R.id.deleteSure);
        dialogText = dialogInflate.findViewById(R.id.deleteText);
        deleteCancel.setOnClickListener(this);
        deleteSure.setOnClickListener(this);
    }

    private void initBanner() {
        MyBannerAdapter adapter = new MyBannerAdapter(listLook);
        // context is assigned right after construction and before the adapter is attached to the
        // banner.
        adapter.context = mContext;
        mDataBinding.banner.setAdapter(adapter);
        mDataBinding.banner.setBannerGalleryEffect(0, 0, 10, 1f);
        mDataBinding.banner.addOnPageChangeListener(new AdEventDispatcher(this, 2));
        // Auto loop is turned off before start, so pages change only when the user swipes.
        mDataBinding.banner.isAutoLoop(false);
        mDataBinding.banner.start();
    }
}
