/*
 * Wraps the budget_initial_activity layout, whose only exposed view is its ConstraintLayout root;
 * inflate creates that view and bind wraps it.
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

public final class BudgetInitialActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BudgetInitialActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetInitialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetInitialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that bind receives the layout root itself, then
    // adds the view to the parent afterwards. With attachToParent true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.budget_initial_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetInitialActivityBinding bind(@NonNull View rootView) {
    // This explicit check exists because @NonNull is not enforced at runtime, and the message
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new BudgetInitialActivityBinding((ConstraintLayout) rootView);
  }
}
