/*
 * Binds the four required views of the forgot-password success layout, giving typed access to its
 * next button, logo image, heading text and toolbar. inflate builds the tree and always routes
 * through bind, which checks the four ids in order and throws with the resource name of the first
 * one not found. The holder is unchanged once built, and getRoot returns the ConstraintLayout at
 * the top of the tree.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

@SuppressWarnings("unused")
public final class ActivityForgotPasswordSuccesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton buttonNext;

  @NonNull
  public final ImageView givtLogo;

  @NonNull
  public final TextViewAvHeavy textView30;

  @NonNull
  public final Toolbar toolbarTop;

  private ActivityForgotPasswordSuccesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton buttonNext, @NonNull ImageView givtLogo,
      @NonNull TextViewAvHeavy textView30, @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.givtLogo = givtLogo;
    this.textView30 = textView30;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordSuccesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; a true value adds root to parent afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_forgot_password_succes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordSuccesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonNext;
      CustomButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // findChildViewById searches only beneath this rootView, so ids such as givtLogo or
      // toolbar_top that other layouts also use resolve to this layout's own views.
      id = R.id.givtLogo;
      ImageView givtLogo = ViewBindings.findChildViewById(rootView, id);
      if (givtLogo == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextViewAvHeavy textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      return new ActivityForgotPasswordSuccesBinding((ConstraintLayout) rootView, buttonNext,
          givtLogo, textView30, toolbarTop);
    }
    // Reached only by break; id then holds the failing lookup, for example R.id.textView30 when
    // buttonNext and givtLogo were found but textView30 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
