/*
 * Abstract binding that holds the FAQ layout's close button, list and toolbar as final fields,
 * each assigned once in the protected constructor that a concrete subclass calls. Its static
 * factories either inflate R.layout.activity_faq or bind an existing view of it. The overloads
 * without a component use DataBindingUtil's default component.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

/**
 * Base binding for R.layout.activity_faq: the FAQ list, its close button and the toolbar the
 * screen hides while an answer is open.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final ListView lstFaqItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already cast by the subclass, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton close, ListView lstFaqItems, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.lstFaqItems = lstFaqItems;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the root element
   * are ignored.
   */
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as an Object and passed through as given; null is allowed.
   */
  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
