/*
 * Declares the data-binding type for the context_view layout: five views held as final fields, set
 * once by a subclass constructor, plus static factories that all end in ViewDataBinding's
 * inflateInternal or bind with the context_view layout id. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads that take one.
 * Callers get back the object the data binding library creates for that layout, cast to this type.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvMedium;

public abstract class ContextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView contextImage;

  @NonNull
  public final TextViewAvMedium contextText;

  @NonNull
  public final TextViewAvHeavy contextTitle;

  @NonNull
  public final LinearLayout selectRecipient;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the five views
   * arrive already found and are stored unchanged.
   */
  protected ContextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView contextImage, TextViewAvMedium contextText,
      TextViewAvHeavy contextTitle, LinearLayout selectRecipient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.contextImage = contextImage;
    this.contextText = contextText;
    this.contextTitle = contextTitle;
    this.selectRecipient = selectRecipient;
  }

  @NonNull
  public static ContextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<ContextViewBinding>inflateInternal(inflater, R.layout.context_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container until a caller
    // adds it to one.
    return ViewDataBinding.<ContextViewBinding>inflateInternal(inflater, R.layout.context_view, null, false, component);
  }

  @NonNull
  public static ContextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view passed in must come from the
    // context_view layout.
    return (ContextViewBinding)bind(component, view, R.layout.context_view);
  }
}
