/*
 * Gives typed access to the views of the activity_bacs_mandate_info layout: a close button, a
 * title, a body text and a toolbar. An instance comes from one of two routes. Either an inflate
 * overload builds the view tree, or bind wraps a tree that is already inflated. Both routes end in
 * ViewDataBinding helpers keyed by the layout id, which return the binding object. The view fields
 * are final and set once in the constructor, so they never change for the life of the binding.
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

public abstract class ActivityBacsMandateInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextViewAvHeavy infoTitle;

  @NonNull
  public final TextViewAvLight textView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Hands the component, the root view and the local field count to ViewDataBinding, then keeps
   * the views that the concrete subclass looked up.
   */
  protected ActivityBacsMandateInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, TextViewAvHeavy infoTitle,
      TextViewAvLight textView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.infoTitle = infoTitle;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBacsMandateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil so callers can skip it. When
    // attachToRoot is false, root only supplies layout parameters and the new tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBacsMandateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step inside inflateInternal. The layout id chooses which
    // binding class is returned.
    return ViewDataBinding.<ActivityBacsMandateInfoBinding>inflateInternal(inflater, R.layout.activity_bacs_mandate_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBacsMandateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBacsMandateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBacsMandateInfoBinding>inflateInternal(inflater, R.layout.activity_bacs_mandate_info, null, false, component);
  }

  @NonNull
  public static ActivityBacsMandateInfoBinding bind(@NonNull View view) {
    // Used when the view tree was inflated elsewhere, for example by setContentView. Only the
    // default component is added here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBacsMandateInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view. The cast holds only when
    // view really is the root of activity_bacs_mandate_info.
    return (ActivityBacsMandateInfoBinding)bind(component, view, R.layout.activity_bacs_mandate_info);
  }
}
