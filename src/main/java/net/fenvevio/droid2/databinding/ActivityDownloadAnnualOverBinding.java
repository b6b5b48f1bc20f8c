/*
 * Abstract binding that exposes the layout's back button, send button, spinner and text view as
 * final fields, each set once by the protected constructor that a concrete subclass calls. All its
 * static inflate and bind factories resolve to R.layout.activity_download_annual_over. The
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvLight;

/**
 * Base binding for R.layout.activity_download_annual_over: the year spinner, the explanation and
 * the send button.
 */
public abstract class ActivityDownloadAnnualOverBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomButton button;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final TextViewAvLight textView35;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityDownloadAnnualOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, CustomButton button, Spinner spinner3,
      TextViewAvLight textView35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.button = button;
    this.spinner3 = spinner3;
    this.textView35 = textView35;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise a
   * given root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDownloadAnnualOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadAnnualOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadAnnualOverBinding>inflateInternal(inflater, R.layout.activity_download_annual_over, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout_ attributes of the root element are ignored.
   */
  @NonNull
  public static ActivityDownloadAnnualOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadAnnualOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadAnnualOverBinding>inflateInternal(inflater, R.layout.activity_download_annual_over, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDownloadAnnualOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadAnnualOverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownloadAnnualOverBinding)bind(component, view, R.layout.activity_download_annual_over);
  }
}
