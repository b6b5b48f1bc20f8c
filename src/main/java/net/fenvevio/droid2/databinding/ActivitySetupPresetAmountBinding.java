/*
 * Exposes typed references to the views of the activity_setup_preset_amount layout, plus one
 * bindable variable: the SetupPresetAmountActivity that receives the switch's checked changes. A
 * concrete subclass looks up the views and passes them to the protected constructor. setActivity
 * is left abstract so that the subclass can record the change and schedule a rebind. The static
 * inflate and bind overloads create or wrap the view tree and return the binding for this layout.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.activities.SetupPresetAmountActivity;
import net.fenvevio.droid2.widgets.TextViewAvLight;
import net.fenvevio.droid2.widgets.TextViewAvMedium;

public abstract class ActivitySetupPresetAmountBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout llChangePresets;

  @NonNull
  public final TextViewAvLight setupamountbody;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final LinearLayout switchLinearLayout;

  @NonNull
  public final TextViewAvMedium textView2;

  @NonNull
  public final TextViewAvMedium textViewChangePin;

  @NonNull
  public final Toolbar toolbar4;

  @Bindable
  protected SetupPresetAmountActivity mActivity;

  /**
   * _localFieldCount is the number of observables the parent should track. Each view is stored
   * once in its final field.
   */
  protected ActivitySetupPresetAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ImageView imageView7,
      LinearLayout llChangePresets, TextViewAvLight setupamountbody, Switch switch2,
      LinearLayout switchLinearLayout, TextViewAvMedium textView2,
      TextViewAvMedium textViewChangePin, Toolbar toolbar4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.imageView7 = imageView7;
    this.llChangePresets = llChangePresets;
    this.setupamountbody = setupamountbody;
    this.switch2 = switch2;
    this.switchLinearLayout = switchLinearLayout;
    this.textView2 = textView2;
    this.textViewChangePin = textViewChangePin;
    this.toolbar4 = toolbar4;
  }

  /**
   * The implementation stores the value in mActivity and schedules a rebind, since getActivity
   * only reads that field.
   */
  public abstract void setActivity(@Nullable SetupPresetAmountActivity activity);

  @Nullable
  public SetupPresetAmountActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySetupPresetAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupPresetAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate. When attachToRoot is false, the
    // tree is not added to root.
    return ViewDataBinding.<ActivitySetupPresetAmountBinding>inflateInternal(inflater, R.layout.activity_setup_preset_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetupPresetAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached, ready for
    // Activity.setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupPresetAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetupPresetAmountBinding>inflateInternal(inflater, R.layout.activity_setup_preset_amount, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ActivitySetupPresetAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetupPresetAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so it is cast here. The view must be the root of
    // activity_setup_preset_amount for the cast to hold.
    return (ActivitySetupPresetAmountBinding)bind(component, view, R.layout.activity_setup_preset_amount);
  }
}
