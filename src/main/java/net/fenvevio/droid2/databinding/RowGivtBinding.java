/*
 * Wraps one inflated donation row that combines a card, a grid, a status area, a month divider and
 * several heavy-weight text views. inflate builds the row from its layout and passes it to bind.
 * bind finds ten children by id in a fixed order and returns a binding rooted at the row cast to
 * LinearLayout. If any child is absent, bind stops at that child and throws NullPointerException
 * with its resource name, so the binding is created either with every view or not at all.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

public final class RowGivtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final GridLayout gridGivts;

  @NonNull
  public final ImageView imgvLogoGiftAid;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * monthDivider is a LinearLayout child found by id, separate from the root LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout monthDivider;

  @NonNull
  public final TextViewAvHeavy textViewDate;

  @NonNull
  public final TextViewAvHeavy textViewMonth;

  @NonNull
  public final TextViewAvHeavy textViewMonthAmount;

  @NonNull
  public final TextViewAvHeavy txvOrgName;

  @NonNull
  public final TextViewAvHeavy txvTime;

  private RowGivtBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull GridLayout gridGivts, @NonNull ImageView imgvLogoGiftAid,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout monthDivider,
      @NonNull TextViewAvHeavy textViewDate, @NonNull TextViewAvHeavy textViewMonth,
      @NonNull TextViewAvHeavy textViewMonthAmount, @NonNull TextViewAvHeavy txvOrgName,
      @NonNull TextViewAvHeavy txvTime) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.gridGivts = gridGivts;
    this.imgvLogoGiftAid = imgvLogoGiftAid;
    this.llStatus = llStatus;
    this.monthDivider = monthDivider;
    this.textViewDate = textViewDate;
    this.textViewMonth = textViewMonth;
    this.textViewMonthAmount = textViewMonthAmount;
    this.txvOrgName = txvOrgName;
    this.txvTime = txvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGivtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGivtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that root is the row, not the parent, which lets bind search
    // the row's own children. Adding it to the parent is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_givt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGivtBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The ten lookups run in field order. Adding a view to the layout that the code must reach
    // means adding one more id and null check here, plus the matching constructor parameter and
    // field.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.gridGivts;
      GridLayout gridGivts = ViewBindings.findChildViewById(rootView, id);
      if (gridGivts == null) {
        break missingId;
      }

      id = R.id.imgvLogoGiftAid;
      ImageView imgvLogoGiftAid = ViewBindings.findChildViewById(rootView, id);
      if (imgvLogoGiftAid == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.monthDivider;
      LinearLayout monthDivider = ViewBindings.findChildViewById(rootView, id);
      if (monthDivider == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextViewAvHeavy textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewMonth;
      TextViewAvHeavy textViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth == null) {
        break missingId;
      }

      id = R.id.textViewMonthAmount;
      TextViewAvHeavy textViewMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonthAmount == null) {
        break missingId;
      }

      id = R.id.txvOrgName;
      TextViewAvHeavy txvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (txvOrgName == null) {
        break missingId;
      }

      id = R.id.txvTime;
      TextViewAvHeavy txvTime = ViewBindings.findChildViewById(rootView, id);
      if (txvTime == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException only when all ten children exist.
      return new RowGivtBinding((LinearLayout) rootView, cardview, gridGivts, imgvLogoGiftAid,
          llStatus, monthDivider, textViewDate, textViewMonth, textViewMonthAmount, txvOrgName,
          txvTime);
    }
    // id still holds the lookup that failed. For example, if textViewMonth is missing, the message
    // names textViewMonth, while textViewMonthAmount, txvOrgName and txvTime are never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
