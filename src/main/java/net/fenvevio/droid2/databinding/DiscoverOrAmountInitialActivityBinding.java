/*
 * Plain view binding, without data-binding machinery, for discover_or_amount_initial_activity. The
 * layout's root is itself the mainContainer ConstraintLayout, so getRoot and mainContainer return
 * the same object.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.fenvevio.droid2.R;

public final class DiscoverOrAmountInitialActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainContainer;

  private DiscoverOrAmountInitialActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static DiscoverOrAmountInitialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverOrAmountInitialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards. Passing attachToParent true
    // with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.discover_or_amount_initial_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverOrAmountInitialActivityBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException carrying the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a ConstraintLayout; any other view type throws ClassCastException here.
    ConstraintLayout mainContainer = (ConstraintLayout) rootView;

    return new DiscoverOrAmountInitialActivityBinding((ConstraintLayout) rootView, mainContainer);
  }
}
