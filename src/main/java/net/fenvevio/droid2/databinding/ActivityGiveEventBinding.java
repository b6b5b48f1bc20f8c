/*
 * Exposes the six required views of the give-event layout as final typed fields on top of
 * ViewDataBinding, which owns the root, the component and the rebinding machinery. Every inflate
 * and bind overload ends in a base helper keyed by R.layout.activity_give_event whose result is
 * cast to this type. Calls without a component argument supply DataBindingUtil's default, while
 * the overloads taking one are deprecated.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

@SuppressWarnings("unused")
public abstract class ActivityGiveEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomButton buttonGiveDiff;

  @NonNull
  public final ImageView imageViewGivy;

  @NonNull
  public final TextViewAvHeavy textView38;

  @NonNull
  public final Toolbar toolbar7;

  @NonNull
  public final TextViewAvHeavy txvEventText;

  /**
   * Only subclasses can call it; they resolve the views from the tree before passing them in, and
   * each field is set once.
   */
  protected ActivityGiveEventBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageButton backButton,
      @NonNull CustomButton buttonGiveDiff, @NonNull ImageView imageViewGivy,
      @NonNull TextViewAvHeavy textView38, @NonNull Toolbar toolbar7,
      @NonNull TextViewAvHeavy txvEventText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonGiveDiff = buttonGiveDiff;
    this.imageViewGivy = imageViewGivy;
    this.textView38 = textView38;
    this.toolbar7 = toolbar7;
    this.txvEventText = txvEventText;
  }

  @NonNull
  public static ActivityGiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag go straight through, and the default component fills the component
    // slot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_give_event and returns its binding; the explicit type
    // argument sets the return type.
    return ViewDataBinding.<ActivityGiveEventBinding>inflateInternal(inflater, R.layout.activity_give_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiveEventBinding>inflateInternal(inflater, R.layout.activity_give_event, null, false, component);
  }

  @NonNull
  public static ActivityGiveEventBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_give_event, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiveEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding by layout id, so a view from another layout does not produce
    // this type and this cast would not hold.
    return (ActivityGiveEventBinding)bind(component, view, R.layout.activity_give_event);
  }
}
