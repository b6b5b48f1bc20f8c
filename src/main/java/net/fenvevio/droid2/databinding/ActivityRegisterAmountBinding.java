/*
 * Keeps typed references to the views of the register amount layout: back and max-amount buttons,
 * an amount field, increase and decrease images, a currency text and a toolbar. inflate builds the
 * view tree detached, optionally attaches it to the parent, and passes the root to bind. bind
 * looks up nine children by id and stops at the first missing one, throwing with its name. The
 * root is exposed twice, through getRoot and as activityRegisterAmount, so the layout's root must
 * be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.CustomEditText;
import net.fenvevio.droid2.widgets.CustomTextView;
import net.fenvevio.droid2.widgets.CustomTextViewAmount;

public final class ActivityRegisterAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from a cast of the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout activityRegisterAmount;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final CustomButton buttonRegisterMaxAmount;

  @NonNull
  public final CustomEditText editTextAmount;

  @NonNull
  public final ImageView givtLogo;

  @NonNull
  public final ImageView imgDecrease;

  @NonNull
  public final ImageView imgIncrease;

  @NonNull
  public final CustomTextView textView3;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final CustomTextViewAmount txvCurrency;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private ActivityRegisterAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRegisterAmount, @NonNull ImageButton buttonBack,
      @NonNull CustomButton buttonRegisterMaxAmount, @NonNull CustomEditText editTextAmount,
      @NonNull ImageView givtLogo, @NonNull ImageView imgDecrease, @NonNull ImageView imgIncrease,
      @NonNull CustomTextView textView3, @NonNull Toolbar toolbarTop,
      @NonNull CustomTextViewAmount txvCurrency) {
    this.rootView = rootView;
    this.activityRegisterAmount = activityRegisterAmount;
    this.buttonBack = buttonBack;
    this.buttonRegisterMaxAmount = buttonRegisterMaxAmount;
    this.editTextAmount = editTextAmount;
    this.givtLogo = givtLogo;
    this.imgDecrease = imgDecrease;
    this.imgIncrease = imgIncrease;
    this.textView3 = textView3;
    this.toolbarTop = toolbarTop;
    this.txvCurrency = txvCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_register_amount, parent, false);
    // Requires a non-null parent when true, because addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAmountBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break out of this block leaves id set to the
    // first view not found, and later views are not searched.
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before the missing-view check can run.
      ConstraintLayout activityRegisterAmount = (ConstraintLayout) rootView;

      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonRegisterMaxAmount;
      CustomButton buttonRegisterMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterMaxAmount == null) {
        break missingId;
      }

      id = R.id.editTextAmount;
      CustomEditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.givtLogo;
      ImageView givtLogo = ViewBindings.findChildViewById(rootView, id);
      if (givtLogo == null) {
        break missingId;
      }

      id = R.id.imgDecrease;
      ImageView imgDecrease = ViewBindings.findChildViewById(rootView, id);
      if (imgDecrease == null) {
        break missingId;
      }

      id = R.id.imgIncrease;
      ImageView imgIncrease = ViewBindings.findChildViewById(rootView, id);
      if (imgIncrease == null) {
        break missingId;
      }

      id = R.id.textView3;
      CustomTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The resource id here is toolbar_top while the field is toolbarTop, so an error for this
      // view names toolbar_top.
      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txvCurrency;
      CustomTextViewAmount txvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrency == null) {
        break missingId;
      }

      return new ActivityRegisterAmountBinding((ConstraintLayout) rootView,
          activityRegisterAmount, buttonBack, buttonRegisterMaxAmount, editTextAmount, givtLogo,
          imgDecrease, imgIncrease, textView3, toolbarTop, txvCurrency);
    }
    // Turns the numeric id into its full resource name, so the message reads Missing required view
    // with ID: followed by package:id/txvCurrency when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
