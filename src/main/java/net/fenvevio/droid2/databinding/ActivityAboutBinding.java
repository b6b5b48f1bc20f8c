/*
 * Gives typed access to the views of the activity_about layout, plus static factories that either
 * inflate that layout or bind a view that was already inflated. Each view field is final and is
 * filled once, by the constructor, from a subclass that finds the views in the layout. The short
 * inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take an explicit component. Those overloads hand the layout id to ViewDataBinding
 * and cast the result to this type.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public abstract class ActivityAboutBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomButton button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editTextSupp;

  @NonNull
  public final ImageView givtLogo;

  @NonNull
  public final TextViewAvLight textView1;

  @NonNull
  public final TextViewAvHeavy textView3;

  @NonNull
  public final TextViewAvLight textViewAppVersion;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses must pass views in exactly this order. Swapping a pair of same-typed arguments,
   * such as the two TextViewAvLight views, would still compile but would bind the wrong widgets.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, CustomButton button, ConstraintLayout constraintLayout,
      EditText editTextSupp, ImageView givtLogo, TextViewAvLight textView1,
      TextViewAvHeavy textView3, TextViewAvLight textViewAppVersion, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.editTextSupp = editTextSupp;
    this.givtLogo = givtLogo;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textViewAppVersion = textViewAppVersion;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is attached to root only when attachToRoot is true. Root may be null, in
    // which case no parent supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (ActivityAboutBinding)ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAboutBinding)ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_about, because the deprecated overload looks up the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
