/*
 * Exposes the two views of the terms screen through a binding, and offers static methods that
 * inflate R.layout.activity_terms or bind an existing view of it. Overloads without a component
 * argument look up DataBindingUtil's default component and forward to the deprecated ones, which
 * call inflateInternal or ViewDataBinding.bind. The two views are set once by the protected
 * constructor and stay fixed.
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
import net.fenvevio.droid2.widgets.TextViewAvLight;

/**
 * Base binding for R.layout.activity_terms: the terms text and its close button.
 */
public abstract class ActivityTermsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final TextViewAvLight textView17;

  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButtonClose, TextViewAvLight textView17) {
    // ViewDataBinding stores the root and component first; _localFieldCount tells it how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonClose = imageButtonClose;
    this.textView17 = textView17;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, but the binding returned still belongs
    // to the inflated terms layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false give a detached tree whose root layout parameters are not
    // applied against any parent.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  public static ActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
