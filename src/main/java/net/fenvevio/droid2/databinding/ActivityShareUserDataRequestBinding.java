/*
 * Gives typed access to the views of the activity_share_user_data_request layout, among them
 * switchShareUserData, submitButton and the text views. A concrete subclass finds the views and
 * passes them to the protected constructor, which keeps each one in a final field. The static
 * inflate overloads build a new view tree from the layout, and the bind overloads wrap one that
 * exists. Both return the binding that the data binding library associates with this layout. No
 * bindable variables are declared, so callers work with the views directly.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;

public abstract class ActivityShareUserDataRequestBinding extends ViewDataBinding {
  /**
   * Each view field is final, is set once in the constructor, and is annotated non-null for
   * callers.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView shareDataInfo;

  @NonNull
  public final CustomButton submitButton;

  @NonNull
  public final SwitchCompat switchShareUserData;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final Toolbar toolbar6;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observables this binding tracks.
   * Each view is stored in the field with the same name.
   */
  protected ActivityShareUserDataRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ConstraintLayout constraintLayout,
      ImageView imageView27, ImageView imageView8, TextView shareDataInfo,
      CustomButton submitButton, SwitchCompat switchShareUserData, TextView textview1,
      Toolbar toolbar6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.constraintLayout = constraintLayout;
    this.imageView27 = imageView27;
    this.imageView8 = imageView8;
    this.shareDataInfo = shareDataInfo;
    this.submitButton = submitButton;
    this.switchShareUserData = switchShareUserData;
    this.textview1 = textview1;
    this.toolbar6 = toolbar6;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which can be null if none was set.
   */
  @NonNull
  public static ActivityShareUserDataRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate. When attachToRoot is false, root
   * only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityShareUserDataRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareUserDataRequestBinding>inflateInternal(inflater, R.layout.activity_share_user_data_request, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back detached, ready for
   * Activity.setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityShareUserDataRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareUserDataRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareUserDataRequestBinding>inflateInternal(inflater, R.layout.activity_share_user_data_request, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a second copy.
   */
  public static ActivityShareUserDataRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareUserDataRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so it is cast here. The view must be the root of
    // activity_share_user_data_request for the cast to hold.
    return (ActivityShareUserDataRequestBinding)bind(component, view, R.layout.activity_share_user_data_request);
  }
}
