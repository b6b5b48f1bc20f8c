/*
 * Declares typed fields for four views of the privacy policy layout and static entry points that
 * build or attach a binding through the data binding library. The inflate overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. Those pass the layout id to the ViewDataBinding helpers, which produce
 * the concrete subclass. The constructor is protected, so instances come only from those helpers
 * and subclasses.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public abstract class FragmentPrivacyPolicyUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextViewAvLight textView17;

  @NonNull
  public final TextViewAvHeavy textView28;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged and fixes how many observable fields
   * the binding can track; the view arguments are stored as given.
   */
  protected FragmentPrivacyPolicyUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextViewAvLight textView17, TextViewAvHeavy textView28,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.textView17 = textView17;
    this.textView28 = textView28;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentPrivacyPolicyUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_privacy_policy_us and lets inflateInternal build the binding; the
   * component argument is passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyUsBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy_us, root, attachToRoot, component);
  }

  /**
   * Detached inflation: null parent and no attach, with the default component.
   */
  @NonNull
  public static FragmentPrivacyPolicyUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyUsBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy_us, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from this layout, using the default component.
   */
  public static FragmentPrivacyPolicyUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the library bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static FragmentPrivacyPolicyUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyPolicyUsBinding)bind(component, view, R.layout.fragment_privacy_policy_us);
  }
}
