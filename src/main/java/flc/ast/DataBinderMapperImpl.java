/*
 * Builds the binding object for an inflated layout. getDataBinder picks the case by layout id and
 * calls views to gather that binding's views into an array ordered by index. It then casts each
 * slot to its widget type and passes the slots to the binding's constructor. Every binding class
 * carries a table from view id to index: activity bindings name it sViewsWithIds and fragment
 * bindings name it viewsWithIds. A layout id not listed here yields null instead of an exception.
 */
package flc.ast;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.youth.banner.Banner;

import flc.ast.databinding.ActivityAlbumBindingImpl;
import flc.ast.databinding.ActivityCameraBindingImpl;
import flc.ast.databinding.ActivityFairBindingImpl;
import flc.ast.databinding.ActivityFilterBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityLookBindingImpl;
import flc.ast.databinding.ActivityMarkCameraBindingImpl;
import flc.ast.databinding.ActivityMyWorkBindingImpl;
import flc.ast.databinding.ActivityPreviewImgBindingImpl;
import flc.ast.databinding.ActivitySelPictureBindingImpl;
import flc.ast.databinding.ActivitySettingsBindingImpl;
import flc.ast.databinding.ActivityShootBindingImpl;
import flc.ast.databinding.ActivityToneBindingImpl;
import flc.ast.databinding.FragmentFaceBindingImpl;
import flc.ast.databinding.FragmentFrameBindingImpl;
import flc.ast.databinding.FragmentMarkBindingImpl;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Maps each layout to its binding, as the Android build generates it: the views are looked up by the ids
 * of the binding's table and handed to its constructor in the order of their indices.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The casts must follow each constructor's parameter order and the widget kinds in the layout.
     * A view of another class fails with ClassCastException, and an id missing from the tree
     * reaches the constructor as null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_album: {
                View[] v = views(view, ActivityAlbumBindingImpl.sViewsWithIds);
                // Slot 0 is never passed; the root goes in as view itself, and the table's views
                // follow from index 1 upward.
                return new ActivityAlbumBindingImpl(component, view, (ImageView) v[1], (StkRecycleView) v[2], (TextView) v[3], (TextView) v[4]);
            }
            case R.layout.activity_camera: {
                View[] v = views(view, ActivityCameraBindingImpl.sViewsWithIds);
                // The camera view sits at index 1, ahead of the image views and the single seek
                // bar at 7.
                return new ActivityCameraBindingImpl(component, view, (CameraView) v[1], (ImageView) v[2], (ImageView) v[3], (ImageView) v[4], (ImageView) v[5], (ImageView) v[6], (SeekBar) v[7], (TextView) v[8], (TextView) v[9]);
            }
            case R.layout.activity_fair: {
                View[] v = views(view, ActivityFairBindingImpl.sViewsWithIds);
                return new ActivityFairBindingImpl(component, view, (StkEvent1Container) v[1], (ImageViewTouch) v[2], (ImageView) v[3], (ImageView) v[4], (SeekBar) v[5], (SeekBar) v[6]);
            }
            case R.layout.activity_filter: {
                View[] v = views(view, ActivityFilterBindingImpl.sViewsWithIds);
                return new ActivityFilterBindingImpl(component, view, (StkEvent1Container) v[1], (ImageViewTouch) v[2], (ImageView) v[3], (ImageView) v[4], (StkRecycleView) v[5]);
            }
            case R.layout.activity_home: {
                View[] v = views(view, ActivityHomeBindingImpl.sViewsWithIds);
                return new ActivityHomeBindingImpl(component, view, (FrameLayout) v[1], (TextView) v[2], (TextView) v[3], (TextView) v[4], (ImageView) v[5]);
            }
            case R.layout.activity_look: {
                View[] v = views(view, ActivityLookBindingImpl.sViewsWithIds);
                return new ActivityLookBindingImpl(component, view, (ImageView) v[1], (Banner) v[2], (StkRelativeLayout) v[3], (TextView) v[4]);
            }
            case R.layout.activity_mark_camera: {
                View[] v = views(view, ActivityMarkCameraBindingImpl.sViewsWithIds);
                // Indices run from 1 to 48 here, so this table must hold 48 entries for the array
                // to reach v[48].
                return new ActivityMarkCameraBindingImpl(component, view, (CameraView) v[1], (RoundImageView) v[2], (ImageView) v[3], (ImageView) v[4], (ImageView) v[5], (ImageView) v[6], (ImageView) v[7], (ImageView) v[8], (ImageView) v[9], (StkRelativeLayout) v[10], (StkRelativeLayout) v[11], (StkRelativeLayout) v[12], (StkRelativeLayout) v[13], (StkRelativeLayout) v[14], (StkRelativeLayout) v[15], (StkRelativeLayout) v[16], (StkRelativeLayout) v[17], (StkRelativeLayout) v[18], (SeekBar) v[19], (TextView) v[20], (TextView) v[21], (TextView) v[22], (TextView) v[23], (TextView) v[24], (TextView) v[25], (TextView) v[26], (TextView) v[27], (TextView) v[28], (TextView) v[29], (TextView) v[30], (TextView) v[31], (TextView) v[32], (TextView) v[33], (TextView) v[34], (TextView) v[35], (TextView) v[36], (TextView) v[37], (TextView) v[38], (TextView) v[39], (TextView) v[40], (TextView) v[41], (TextView) v[42], (TextView) v[43], (TextView) v[44], (TextView) v[45], (TextView) v[46], (TextView) v[47], (TextView) v[48]);
            }
            case R.layout.activity_my_work: {
                View[] v = views(view, ActivityMyWorkBindingImpl.sViewsWithIds);
                return new ActivityMyWorkBindingImpl(component, view, (StkEvent1Container) v[1], (ImageView) v[2], (StkRecycleView) v[3], (TextView) v[4], (TextView) v[5]);
            }
            case R.layout.activity_preview_img: {
                View[] v = views(view, ActivityPreviewImgBindingImpl.sViewsWithIds);
                return new ActivityPreviewImgBindingImpl(component, view, (ImageView) v[1], (ImageView) v[2], (PhotoModelView) v[3], (StkRecycleView) v[4]);
            }
            case R.layout.activity_sel_picture: {
                View[] v = views(view, ActivitySelPictureBindingImpl.sViewsWithIds);
                return new ActivitySelPictureBindingImpl(component, view, (ImageView) v[1], (StkRecycleView) v[2], (TextView) v[3]);
            }
            case R.layout.activity_settings: {
                View[] v = views(view, ActivitySettingsBindingImpl.sViewsWithIds);
                return new ActivitySettingsBindingImpl(component, view, (ImageView) v[1], (TextView) v[2]);
            }
            case R.layout.activity_shoot: {
                View[] v = views(view, ActivityShootBindingImpl.sViewsWithIds);
                return new ActivityShootBindingImpl(component, view, (CameraView) v[1], (ImageView) v[2], (ImageView) v[3], (ImageView) v[4], (ImageView) v[5], (ImageView) v[6], (ImageView) v[7], (ImageView) v[8], (SeekBar) v[9], (TextView) v[10]);
            }
            case R.layout.activity_tone: {
                View[] v = views(view, ActivityToneBindingImpl.sViewsWithIds);
                // Seventeen slots, with the container at 1 and the last text view at 16.
                return new ActivityToneBindingImpl(component, view, (StkEvent1Container) v[1], (ImageViewTouch) v[2], (ImageView) v[3], (ImageView) v[4], (ImageView) v[5], (ImageView) v[6], (ImageView) v[7], (StkLinearLayout) v[8], (StkLinearLayout) v[9], (StkLinearLayout) v[10], (SeekBar) v[11], (SeekBar) v[12], (SeekBar) v[13], (TextView) v[14], (TextView) v[15], (TextView) v[16]);
            }
            case R.layout.fragment_face: {
                // Fragment bindings expose their table under viewsWithIds, so this case reads a
                // different field name from the activity cases above.
                View[] v = views(view, FragmentFaceBindingImpl.viewsWithIds);
                return new FragmentFaceBindingImpl(component, view, (StkEvent1Container) v[1], (StkRecycleView) v[2], (StkRecycleView) v[3]);
            }
            case R.layout.fragment_frame: {
                View[] v = views(view, FragmentFrameBindingImpl.viewsWithIds);
                return new FragmentFrameBindingImpl(component, view, (StkEvent1Container) v[1], (StkRelativeLayout) v[2], (StkRelativeLayout) v[3], (StkRelativeLayout) v[4], (StkRecycleView) v[5]);
            }
            case R.layout.fragment_mark: {
                View[] v = views(view, FragmentMarkBindingImpl.viewsWithIds);
                return new FragmentMarkBindingImpl(component, view, (StkEvent1Container) v[1], (ImageView) v[2], (StkRecycleView) v[3]);
            }
            default:
                // A caller receives null for an unhandled layout and must not expect a binding.
                return null;
        }
    }

    /** The views of the table, at their binding index. */
    private static View[] views(View root, SparseIntArray viewsWithIds) {
        // The array has one slot more than the table, so indices 1 through size fit and slot 0
        // stays empty. An index above the table size would throw ArrayIndexOutOfBoundsException.
        View[] views = new View[viewsWithIds.size() + 1];
        for (int i = 0; i < viewsWithIds.size(); i++) {
            // keyAt gives a view id and valueAt gives its binding index, so an entry that maps
            // some id to 3 stores that view at views[3]. findViewById searches the whole tree
            // under root and gives null when the id is absent.
            views[viewsWithIds.valueAt(i)] = root.findViewById(viewsWithIds.keyAt(i));
        }
        return views;
    }
}
