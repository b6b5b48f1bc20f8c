/*
 * Inflates or wraps the first-use layout and resolves its five required child views into public
 * final fields, so callers reach the logo, pager, indicator, account text and start button without
 * repeated lookups. Both inflate overloads end in bind, which looks each view up by id in a fixed
 * order and either builds the holder or throws, naming the first absent id. getRoot hands back the
 * top ConstraintLayout for the caller to show or attach.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.itsronald.widget.ViewPagerIndicator;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvLight;

@SuppressWarnings("unused")
public final class ActivityFirstUseBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, typed as the layout's top
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewAvLight alreadyHaveAccount;

  @NonNull
  public final CustomButton buttonLetsGo;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  private ActivityFirstUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewAvLight alreadyHaveAccount, @NonNull CustomButton buttonLetsGo,
      @NonNull ImageView imageViewLogo, @NonNull ViewPager pager,
      @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.alreadyHaveAccount = alreadyHaveAccount;
    this.buttonLetsGo = buttonLetsGo;
    this.imageViewLogo = imageViewLogo;
    this.pager = pager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is built with no parent, gets no
    // parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so parent only supplies layout params and the
    // attach is done by addView below.
    View root = inflater.inflate(R.layout.activity_first_use, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstUseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.alreadyHaveAccount;
      TextViewAvLight alreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.button_lets_go;
      CustomButton buttonLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (buttonLetsGo == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      ViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a view of another type
      // throws ClassCastException here, after every lookup has succeeded.
      return new ActivityFirstUseBinding((ConstraintLayout) rootView, alreadyHaveAccount,
          buttonLetsGo, imageViewLogo, pager, viewPagerIndicator);
    }
    // Turns the numeric id into its full resource name, package:id/pager for a missing pager, so
    // the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
