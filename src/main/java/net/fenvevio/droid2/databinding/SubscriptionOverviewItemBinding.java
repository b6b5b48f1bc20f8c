/*
 * Binds the subscription_overview_item layout to fifteen child views found by id, with the root
 * ConstraintLayout also exposed as selectRecipient. inflate builds the tree and delegates to bind.
 * bind resolves the children in a fixed order, stops at the first id that yields no view and
 * reports its resource name in a NullPointerException. A holder is created only once every lookup
 * has succeeded, so its fields are never null.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvMedium;

public final class SubscriptionOverviewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same object as selectRecipient.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewAvMedium cronExpression;

  @NonNull
  public final TextViewAvMedium endsOn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout iconBackground;

  @NonNull
  public final TextView iconDelete;

  @NonNull
  public final TextView iconOverview;

  @NonNull
  public final LinearLayout layoutTextItems;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextViewAvHeavy organsiationName;

  @NonNull
  public final LinearLayout overviewLayout;

  @NonNull
  public final LinearLayout placeholder;

  /**
   * Not looked up by id: bind stores the root view here.
   */
  @NonNull
  public final ConstraintLayout selectRecipient;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final LinearLayout stopLayout;

  @NonNull
  public final TextViewAvHeavy textView47;

  @NonNull
  public final TextViewAvHeavy tvOverview;

  /**
   * Private, so only bind can create a holder, after all its checks; the arguments follow the
   * order in which the fields are declared.
   */
  private SubscriptionOverviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewAvMedium cronExpression, @NonNull TextViewAvMedium endsOn,
      @NonNull ImageView icon, @NonNull ConstraintLayout iconBackground,
      @NonNull TextView iconDelete, @NonNull TextView iconOverview,
      @NonNull LinearLayout layoutTextItems, @NonNull ConstraintLayout mainView,
      @NonNull TextViewAvHeavy organsiationName, @NonNull LinearLayout overviewLayout,
      @NonNull LinearLayout placeholder, @NonNull ConstraintLayout selectRecipient,
      @NonNull LinearLayout settings, @NonNull LinearLayout stopLayout,
      @NonNull TextViewAvHeavy textView47, @NonNull TextViewAvHeavy tvOverview) {
    this.rootView = rootView;
    this.cronExpression = cronExpression;
    this.endsOn = endsOn;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.iconDelete = iconDelete;
    this.iconOverview = iconOverview;
    this.layoutTextItems = layoutTextItems;
    this.mainView = mainView;
    this.organsiationName = organsiationName;
    this.overviewLayout = overviewLayout;
    this.placeholder = placeholder;
    this.selectRecipient = selectRecipient;
    this.settings = settings;
    this.stopLayout = stopLayout;
    this.textView47 = textView47;
    this.tvOverview = tvOverview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters; when
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionOverviewItemBinding bind(@NonNull View rootView) {
    // Each step writes id before looking it up, so when the block is left, id names the view that
    // was missing and the lookups after it are skipped.
    int id;
    missingId: {
      // The order decides what is reported: if both ends_on and icon are absent, only ends_on is
      // named, because the block is left at its null result.
      id = R.id.cron_expression;
      TextViewAvMedium cronExpression = ViewBindings.findChildViewById(rootView, id);
      if (cronExpression == null) {
        break missingId;
      }

      id = R.id.ends_on;
      TextViewAvMedium endsOn = ViewBindings.findChildViewById(rootView, id);
      if (endsOn == null) {
        break missingId;
      }

      id = R.id.icon;
      // A view found under this id but of another type raises ClassCastException on assignment
      // rather than the missing-id message; the same holds for every lookup here.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_background;
      ConstraintLayout iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      TextView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.icon_overview;
      TextView iconOverview = ViewBindings.findChildViewById(rootView, id);
      if (iconOverview == null) {
        break missingId;
      }

      id = R.id.layoutTextItems;
      LinearLayout layoutTextItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextItems == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so main_view must be a descendant, not the
      // root ConstraintLayout itself.
      id = R.id.main_view;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.organsiation_name;
      TextViewAvHeavy organsiationName = ViewBindings.findChildViewById(rootView, id);
      if (organsiationName == null) {
        break missingId;
      }

      id = R.id.overviewLayout;
      LinearLayout overviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewLayout == null) {
        break missingId;
      }

      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so this step cannot leave the block; a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout selectRecipient = (ConstraintLayout) rootView;

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.stopLayout;
      LinearLayout stopLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopLayout == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextViewAvHeavy textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.tvOverview;
      TextViewAvHeavy tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root field and selectRecipient hold one
      // instance.
      return new SubscriptionOverviewItemBinding((ConstraintLayout) rootView, cronExpression,
          endsOn, icon, iconBackground, iconDelete, iconOverview, layoutTextItems, mainView,
          organsiationName, overviewLayout, placeholder, selectRecipient, settings, stopLayout,
          textView47, tvOverview);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
