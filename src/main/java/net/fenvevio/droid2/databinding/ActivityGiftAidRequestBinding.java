/*
 * Declares the typed view fields of the gift aid request layout for the data binding library,
 * leaving observable state and rebinding to the ViewDataBinding base and its concrete subclass.
 * The static inflate and bind methods all funnel into base helpers keyed by the layout resource
 * id, which build or take the tree, produce a binding for it and cast it back to this type.
 * Overloads without a component argument fill in DataBindingUtil's default component, while those
 * taking one are marked deprecated. All twelve fields are final and set once by the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvLight;
import net.fenvevio.droid2.widgets.TextViewAvMedium;

@SuppressWarnings("unused")
public abstract class ActivityGiftAidRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomButton customButton;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final Switch switchGiftAid;

  @NonNull
  public final LinearLayout switchLinearLayout;

  @NonNull
  public final TextViewAvMedium textView2;

  @NonNull
  public final TextViewAvLight textView41;

  @NonNull
  public final TextViewAvLight textView42;

  @NonNull
  public final TextViewAvLight textView43;

  @NonNull
  public final Toolbar toolbar6;

  /**
   * _localFieldCount sizes the base's table of observed fields; the subclass passes 0, since it
   * observes none.
   */
  protected ActivityGiftAidRequestBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageButton backButton, @NonNull CustomButton customButton,
      @NonNull ImageView imageView27, @NonNull ImageView imageView8,
      @NonNull ImageView imageViewInfo, @NonNull Switch switchGiftAid,
      @NonNull LinearLayout switchLinearLayout, @NonNull TextViewAvMedium textView2,
      @NonNull TextViewAvLight textView41, @NonNull TextViewAvLight textView42,
      @NonNull TextViewAvLight textView43, @NonNull Toolbar toolbar6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.customButton = customButton;
    this.imageView27 = imageView27;
    this.imageView8 = imageView8;
    this.imageViewInfo = imageViewInfo;
    this.switchGiftAid = switchGiftAid;
    this.switchLinearLayout = switchLinearLayout;
    this.textView2 = textView2;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.toolbar6 = toolbar6;
  }

  @NonNull
  public static ActivityGiftAidRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills the component slot with whatever DataBindingUtil holds as its default, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAidRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_gift_aid_request and returns the binding created
    // for it; the explicit type argument fixes the generic return type.
    return ViewDataBinding.<ActivityGiftAidRequestBinding>inflateInternal(inflater, R.layout.activity_gift_aid_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftAidRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned binding's root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAidRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftAidRequestBinding>inflateInternal(inflater, R.layout.activity_gift_aid_request, null, false, component);
  }

  @NonNull
  public static ActivityGiftAidRequestBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout; the view must come from
    // activity_gift_aid_request for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAidRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks up the binding by layout id and returns a ViewDataBinding, which this cast
    // narrows to the gift aid request type.
    return (ActivityGiftAidRequestBinding)bind(component, view, R.layout.activity_gift_aid_request);
  }
}
