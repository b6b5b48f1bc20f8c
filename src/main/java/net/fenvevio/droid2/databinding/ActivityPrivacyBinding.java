/*
 * Declares the typed view fields of the privacy screen and its static inflate and bind entry
 * points, each resolving to the data binding runtime with R.layout.activity_privacy. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The abstract class receives its
 * views from the subclass constructor, which passes the root RelativeLayout as activityPrivacy.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityPrivacy;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final TextViewAvLight textView17;

  /**
   * textView28 is TextViewAvHeavy and textView17 is TextViewAvLight; the subclass casts must use
   * the same types.
   */
  @NonNull
  public final TextViewAvHeavy textView28;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order matches field order, and the subclass passes its slot casts in this order, so
   * any reordering must be mirrored there.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityPrivacy, ImageButton imageButtonClose, TextViewAvLight textView17,
      TextViewAvHeavy textView28, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPrivacy = activityPrivacy;
    this.imageButtonClose = imageButtonClose;
    this.textView17 = textView17;
    this.textView28 = textView28;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning this binding type for R.layout.activity_privacy.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
