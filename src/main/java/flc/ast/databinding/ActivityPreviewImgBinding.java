/*
 * Declares a binding that holds two ImageViews, a PhotoModelView and a StkRecycleView as public
 * final fields, set once in the constructor. Subclasses only forward their views, so the parameter
 * order here decides which view lands in which field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPreviewImgBinding extends ViewDataBinding {
  public final ImageView ivSave;

  public final ImageView ivBack;

  public final PhotoModelView photoView;

  public final StkRecycleView rvPreviewImg;

  /**
   * The Impl passes its ivCheck view as ivSave and ivClose as ivBack.
   */
  public ActivityPreviewImgBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivSave, ImageView ivBack, PhotoModelView photoView,
      StkRecycleView rvPreviewImg) {
    super((Object) _bindingComponent, _root, 0);
    this.ivSave = ivSave;
    this.ivBack = ivBack;
    this.photoView = photoView;
    this.rvPreviewImg = rvPreviewImg;
  }
}
