/*
 * Completes ActivityMarkCameraBinding for a screen built around a CameraView that carries eight
 * numbered mark layouts, each with its own text fields. A static table maps 48 layout view ids to
 * indices 1 to 48. As in the other bindings in this package, one dirty flag guarded by the
 * instance lock drives the lifecycle: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityMarkCameraBindingImpl extends ActivityMarkCameraBinding {
  /**
   * Static, so it is filled once when the class loads and shared by every instance; each of the 48
   * ids appears once.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Holds only 0 or 1 and starts at 0, so a new binding reports nothing pending.
   */
  public long mDirtyFlags;

  static {
    // View ids of the layout mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cameraView, 1);
    sViewsWithIds.put(R.id.ivAlbum, 2);
    sViewsWithIds.put(R.id.ivSwitchCamera, 3);
    sViewsWithIds.put(R.id.ivMark, 4);
    sViewsWithIds.put(R.id.ivBack, 5);
    sViewsWithIds.put(R.id.ivShoot, 6);
    sViewsWithIds.put(R.id.ivFlash, 7);
    sViewsWithIds.put(R.id.ivSettingTiming, 8);
    sViewsWithIds.put(R.id.ivBrightness, 9);
    sViewsWithIds.put(R.id.markContainer, 10);
    // markLayout1 through markLayout8 take indices 11 through 18 in order, so a layout's index is
    // its number plus 10; for example markLayout5 is 15.
    sViewsWithIds.put(R.id.markLayout1, 11);
    sViewsWithIds.put(R.id.markLayout2, 12);
    sViewsWithIds.put(R.id.markLayout3, 13);
    sViewsWithIds.put(R.id.markLayout4, 14);
    sViewsWithIds.put(R.id.markLayout5, 15);
    sViewsWithIds.put(R.id.markLayout6, 16);
    sViewsWithIds.put(R.id.markLayout7, 17);
    sViewsWithIds.put(R.id.markLayout8, 18);
    sViewsWithIds.put(R.id.seekBarMark, 19);
    sViewsWithIds.put(R.id.tvMarkCountdown, 20);
    // From here the text ids are grouped by mark number, with 3, 4, 3, 4, 4, 3, 3 and 4 ids for
    // marks 1 to 8. That gives 28 ids at indices 21 to 48.
    sViewsWithIds.put(R.id.tvMark1Time, 21);
    sViewsWithIds.put(R.id.tvMark1Address, 22);
    sViewsWithIds.put(R.id.tvMark1Date, 23);
    sViewsWithIds.put(R.id.tvMark2Weather, 24);
    sViewsWithIds.put(R.id.tvMark2Time, 25);
    sViewsWithIds.put(R.id.tvMark2Date, 26);
    sViewsWithIds.put(R.id.tvMark2Address, 27);
    sViewsWithIds.put(R.id.tvMark3Time, 28);
    sViewsWithIds.put(R.id.tvMark3Date, 29);
    sViewsWithIds.put(R.id.tvMark3City, 30);
    sViewsWithIds.put(R.id.tvMark4Week, 31);
    sViewsWithIds.put(R.id.tvMark4Weather, 32);
    sViewsWithIds.put(R.id.tvMark4Address, 33);
    sViewsWithIds.put(R.id.tvMark4Time, 34);
    sViewsWithIds.put(R.id.tvMark5Date, 35);
    sViewsWithIds.put(R.id.tvMark5Time, 36);
    sViewsWithIds.put(R.id.tvMark5Weather, 37);
    sViewsWithIds.put(R.id.tvMark5Address, 38);
    sViewsWithIds.put(R.id.tvMark6Date, 39);
    sViewsWithIds.put(R.id.tvMark6Time, 40);
    sViewsWithIds.put(R.id.tvMark6Address, 41);
    sViewsWithIds.put(R.id.tvMark7Time, 42);
    sViewsWithIds.put(R.id.tvMark7DateWeather, 43);
    sViewsWithIds.put(R.id.tvMark7Address, 44);
    sViewsWithIds.put(R.id.tvMark8Time, 45);
    sViewsWithIds.put(R.id.tvMark8Date, 46);
    sViewsWithIds.put(R.id.tvMark8Weather, 47);
    sViewsWithIds.put(R.id.tvMark8Address, 48);
  }

  /**
   * Takes 48 views, matching the 48 table entries: a CameraView, a RoundImageView, seven
   * ImageViews, nine StkRelativeLayouts, one SeekBar and 29 TextViews. The table likewise lists
   * nine container or layout ids and 29 text ids. Every view goes to the superclass unchanged and
   * in the order received.
   */
  public ActivityMarkCameraBindingImpl(DataBindingComponent _bindingComponent, View _root,
      CameraView camera, RoundImageView ivAlbum, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      ImageView imageView7, StkRelativeLayout layout1, StkRelativeLayout layout2,
      StkRelativeLayout layout3, StkRelativeLayout layout4, StkRelativeLayout layout5,
      StkRelativeLayout layout6, StkRelativeLayout layout7, StkRelativeLayout layout8,
      StkRelativeLayout layout9, SeekBar seekBarMark, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13, TextView textView14,
      TextView textView15, TextView textView16, TextView textView17, TextView textView18,
      TextView textView19, TextView textView20, TextView textView21, TextView textView22,
      TextView textView23, TextView textView24, TextView textView25, TextView textView26,
      TextView textView27, TextView textView28, TextView textView29) {
    super(_bindingComponent, _root, camera, ivAlbum, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, layout1, layout2, layout3, layout4, layout5, layout6, layout7, layout8, layout9, seekBarMark, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    // Called after the lock is released, so the lock covers only the flag write. Example:
    // invalidateAll leaves 1, hasPendingBindings returns true, and executeBindings resets the flag
    // to 0.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    // Always false, since this binding observes no fields and a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Returns true for every id and value but stores nothing, so executeBindings has no variable
      // to apply.
      return true;
  }
}
