/*
 * Gives typed access to the six views of the push notification request layout and static ways to
 * inflate or bind it. The fields cover a back button, an OK button, an image, two heavy text views
 * and a LinearLayout with the id toolbar. Callers without a component get DataBindingUtil's
 * default one, and those calls forward to the deprecated overloads that take a component. Those
 * overloads call the ViewDataBinding helpers with R.layout.fragment_request_push_notification. The
 * helpers return the concrete subclass, since the constructor here is protected.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

public abstract class FragmentRequestPushNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomButton buttonOk;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextViewAvHeavy textViewAvHeavy9;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextViewAvHeavy tvTitle;

  /**
   * Only stores the six views and hands _localFieldCount to the superclass; it does not check any
   * of them.
   */
  protected FragmentRequestPushNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, CustomButton buttonOk, ImageView imageView2,
      TextViewAvHeavy textViewAvHeavy9, LinearLayout toolbar, TextViewAvHeavy tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonOk = buttonOk;
    this.imageView2 = imageView2;
    this.textViewAvHeavy9 = textViewAvHeavy9;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Default-component inflation; when attachToRoot is true the tree is added to root.
   */
  @NonNull
  public static FragmentRequestPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, the parent and the attach flag straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentRequestPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestPushNotificationBinding>inflateInternal(inflater, R.layout.fragment_request_push_notification, root, attachToRoot, component);
  }

  /**
   * Detached inflation, with a null parent and no attach.
   */
  @NonNull
  public static FragmentRequestPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // As above, but the caller chooses the component.
    return ViewDataBinding.<FragmentRequestPushNotificationBinding>inflateInternal(inflater, R.layout.fragment_request_push_notification, null, false, component);
  }

  /**
   * Binds a tree that was already inflated from this layout.
   */
  public static FragmentRequestPushNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library bind result is cast to this type; the layout id selects the class to build.
   */
  @Deprecated
  public static FragmentRequestPushNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRequestPushNotificationBinding)bind(component, view, R.layout.fragment_request_push_notification);
  }
}
