/*
 * Gives typed access to the close button and two text views of the gift aid request info layout
 * through the data binding library. inflate and bind forward to ViewDataBinding helpers keyed by
 * that layout id and cast the result to this type, with the component-less overloads using
 * DataBindingUtil's default component. Rebinding and dirty tracking belong to the concrete
 * subclass.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvMedium;

@SuppressWarnings("unused")
public abstract class ActivityGiftAidRequestInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextViewAvMedium textView44;

  @NonNull
  public final TextViewAvHeavy textView45;

  /**
   * The subclass maps the tree first and passes the resolved views in; the base keeps the
   * component, root and local field count.
   */
  protected ActivityGiftAidRequestInfoBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageButton close,
      @NonNull TextViewAvMedium textView44, @NonNull TextViewAvHeavy textView45) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.textView44 = textView44;
    this.textView45 = textView45;
  }

  @NonNull
  public static ActivityGiftAidRequestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAidRequestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both non-deprecated inflate overloads reach inflateInternal through the deprecated ones.
    return ViewDataBinding.<ActivityGiftAidRequestInfoBinding>inflateInternal(inflater, R.layout.activity_gift_aid_request_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftAidRequestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAidRequestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so no layout params from a parent are applied and the root stays
    // detached.
    return ViewDataBinding.<ActivityGiftAidRequestInfoBinding>inflateInternal(inflater, R.layout.activity_gift_aid_request_info, null, false, component);
  }

  @NonNull
  public static ActivityGiftAidRequestInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAidRequestInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a tree of activity_gift_aid_request_info for the base lookup and this cast
    // to match.
    return (ActivityGiftAidRequestInfoBinding)bind(component, view, R.layout.activity_gift_aid_request_info);
  }
}
