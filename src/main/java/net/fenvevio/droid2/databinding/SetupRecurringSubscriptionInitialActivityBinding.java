/*
 * Binding for setup_recurring_subscription_initial_activity, whose only exposed view is its root
 * ConstraintLayout. bind performs no child lookups, so it fails only when the root is null or is
 * not a ConstraintLayout.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.fenvevio.droid2.R;

public final class SetupRecurringSubscriptionInitialActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainContainer;

  private SetupRecurringSubscriptionInitialActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupRecurringSubscriptionInitialActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupRecurringSubscriptionInitialActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first; when attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.setup_recurring_subscription_initial_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupRecurringSubscriptionInitialActivityBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check gives a null root a named exception
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainContainer is the root itself, so getRoot() and mainContainer return the same object.
    ConstraintLayout mainContainer = (ConstraintLayout) rootView;

    return new SetupRecurringSubscriptionInitialActivityBinding((ConstraintLayout) rootView,
        mainContainer);
  }
}
