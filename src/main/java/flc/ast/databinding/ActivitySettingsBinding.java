/*
 * Holds final references to the settings screen's back button and its my-works entry, each set
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final TextView tvMyWork;

  /**
   * Views in the order of their binding indices.
   */
  public ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, TextView tvMyWork) {
    // The 0 means no observable fields are watched.
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.tvMyWork = tvMyWork;
  }
}
