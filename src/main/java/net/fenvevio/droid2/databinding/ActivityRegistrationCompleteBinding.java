/*
 * Holds typed references to three views of the activity_registration_complete layout and provides
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those pass the layout id to ViewDataBinding, which builds the concrete
 * subclass, and that subclass's constructor fills the final fields once.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

@SuppressWarnings("unchecked")
public abstract class ActivityRegistrationCompleteBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonContinue;

  @NonNull
  public final LinearLayout imageViewGif;

  @NonNull
  public final TextViewAvHeavy textView15;

  /**
   * Called only by subclasses, which pass views already found in the inflated tree; the fields are
   * final, so a binding keeps the same view objects for its whole life.
   */
  protected ActivityRegistrationCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonContinue, LinearLayout imageViewGif,
      TextViewAvHeavy textView15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.imageViewGif = imageViewGif;
    this.textView15 = textView15;
  }

  @NonNull
  public static ActivityRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag reach the inflater unchanged, so the new tree is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityRegistrationCompleteBinding>inflateInternal(inflater, R.layout.activity_registration_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the inflated tree detached, and the caller must add
    // the root to a hierarchy itself.
    return ViewDataBinding.<ActivityRegistrationCompleteBinding>inflateInternal(inflater, R.layout.activity_registration_complete, null, false, component);
  }

  public static ActivityRegistrationCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_registration_complete, since that
    // layout id decides which binding class the base class returns.
    return (ActivityRegistrationCompleteBinding)bind(component, view, R.layout.activity_registration_complete);
  }
}
