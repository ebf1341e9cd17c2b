/*
 * One click listener class serves many screens: the integer type picked at construction decides
 * how context is cast and what a click does. Types 0 to 11 each cast context to one activity and
 * finish it. Types 12, 13 and every other value cast it to a picker fragment and ask the
 * fragment's host PictureSelectActivity to refresh its positions. Context and type must be paired
 * correctly at construction, because the class stores both without checking them.
 */
package app.callbacks;

import android.view.View;

import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.FairActivity;
import flc.ast.activity.FilterActivity;
import flc.ast.activity.LookActivity;
import flc.ast.activity.MarkCameraActivity;
import flc.ast.activity.MyWorkActivity;
import flc.ast.activity.PreviewImgActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.activity.ShootActivity;
import flc.ast.activity.ToneActivity;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Chosen once in the constructor and read on every click; any value outside 0 to 13, including
     * negatives, falls to the default branch.
     */
    public final int type;
    /**
     * Typed as Object so one field can hold either an activity or a fragment; a value whose class
     * does not match the type makes the cast in onClick throw ClassCastException at click time,
     * not at construction.
     */
    public final Object context;

    public ActivityClickListener(Object context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        AlbumActivity albumActivity;
        CameraActivity cameraActivity;
        FairActivity fairActivity;
        FilterActivity filterActivity;
        LookActivity lookActivity;
        MarkCameraActivity markCameraActivity;
        MyWorkActivity myWorkActivity;
        PreviewImgActivity previewImgActivity;
        SelPictureActivity selPictureActivity;
        SettingsActivity settingsActivity;
        ShootActivity shootActivity;
        ToneActivity toneActivity;
        SelectAllFragment selectAllFragment;
        SelectPhotoFragment selectPhotoFragment;
        SelectVideoFragment selectVideoFragment;
        switch (this.type) {
            case 0:
                // Finishing on click closes the screen itself; the same pattern repeats for every
                // case through 11, differing only in the cast.
                albumActivity = (AlbumActivity) this.context;
                albumActivity.finish();
                return;
            case 1:
                cameraActivity = (CameraActivity) this.context;
                cameraActivity.finish();
                return;
            case 2:
                fairActivity = (FairActivity) this.context;
                fairActivity.finish();
                return;
            case 3:
                filterActivity = (FilterActivity) this.context;
                filterActivity.finish();
                return;
            case 4:
                lookActivity = (LookActivity) this.context;
                lookActivity.finish();
                return;
            case 5:
                markCameraActivity = (MarkCameraActivity) this.context;
                markCameraActivity.finish();
                return;
            case 6:
                myWorkActivity = (MyWorkActivity) this.context;
                myWorkActivity.finish();
                return;
            case 7:
                previewImgActivity = (PreviewImgActivity) this.context;
                previewImgActivity.finish();
                return;
            case 8:
                selPictureActivity = (SelPictureActivity) this.context;
                selPictureActivity.finish();
                return;
            case 9:
                settingsActivity = (SettingsActivity) this.context;
                settingsActivity.finish();
                return;
            case 10:
                shootActivity = (ShootActivity) this.context;
                shootActivity.finish();
                return;
            case 11:
                toneActivity = (ToneActivity) this.context;
                toneActivity.finish();
                return;
            case 12:
                selectAllFragment = (SelectAllFragment) this.context;
                // Fragment.getActivity() returns null while the fragment is not attached, so a
                // click then throws NullPointerException on the next line; the host must also be a
                // PictureSelectActivity for the cast to succeed.
                PictureSelectActivity pictureSelectActivity = (PictureSelectActivity) selectAllFragment.getActivity();
                pictureSelectActivity.refreshAllPosition();
                return;
            case 13:
                selectPhotoFragment = (SelectPhotoFragment) this.context;
                PictureSelectActivity pictureSelectActivity2 = (PictureSelectActivity) selectPhotoFragment.getActivity();
                pictureSelectActivity2.refreshAllPosition();
                return;
            default:
                // The default arm covers 14 and every other unmatched value, and behaves like
                // cases 12 and 13 apart from the fragment class.
                selectVideoFragment = (SelectVideoFragment) this.context;
                PictureSelectActivity pictureSelectActivity3 = (PictureSelectActivity) selectVideoFragment.getActivity();
                pictureSelectActivity3.refreshAllPosition();
                return;
        }
    }
}
