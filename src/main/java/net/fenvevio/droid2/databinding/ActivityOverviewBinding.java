/*
 * Binds the overview layout by looking up each required child view by id and failing at the first
 * one that is absent. inflate always inflates without attaching, so the parent only supplies
 * layout parameters, and it adds the root itself when asked; both overloads then go through bind.
 * bind checks the views in a fixed order inside a labeled block, and a null lookup breaks out with
 * id still holding that view's id, which becomes a NullPointerException message. The immutable
 * binding is built only when every lookup succeeds.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

public final class ActivityOverviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout giftAidDivider;

  @NonNull
  public final ImageView givtLogo;

  @NonNull
  public final ImageButton imageButtonAnnualOverview;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final ConstraintLayout noHistory;

  @NonNull
  public final CoordinatorLayout overviewRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewAvHeavy textView37;

  @NonNull
  public final TextViewAvHeavy textViewGiftAidYear;

  @NonNull
  public final TextViewAvHeavy textViewGiftAidYearAmount;

  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Private so instances come only from bind, after every required view has been found.
   */
  private ActivityOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout giftAidDivider,
      @NonNull ImageView givtLogo, @NonNull ImageButton imageButtonAnnualOverview,
      @NonNull ImageView imageView16, @NonNull ImageButton infoButton,
      @NonNull ConstraintLayout noHistory, @NonNull CoordinatorLayout overviewRoot,
      @NonNull RecyclerView recyclerView, @NonNull TextViewAvHeavy textView37,
      @NonNull TextViewAvHeavy textViewGiftAidYear, @NonNull TextViewAvHeavy textViewGiftAidYearAmount,
      @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.giftAidDivider = giftAidDivider;
    this.givtLogo = givtLogo;
    this.imageButtonAnnualOverview = imageButtonAnnualOverview;
    this.imageView16 = imageView16;
    this.infoButton = infoButton;
    this.noHistory = noHistory;
    this.overviewRoot = overviewRoot;
    this.recyclerView = recyclerView;
    this.textView37 = textView37;
    this.textViewGiftAidYear = textViewGiftAidYear;
    this.textViewGiftAidYearAmount = textViewGiftAidYearAmount;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the view itself, so
    // bind gets the inflated root rather than the parent. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // break missingId skips the rest of the block, including the return, and lands on the error
    // path. For example, if infoButton is absent, the lookups for backButton through imageView16
    // succeed, the break leaves id equal to R.id.infoButton, and the message names that resource.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.giftAidDivider;
      LinearLayout giftAidDivider = ViewBindings.findChildViewById(rootView, id);
      if (giftAidDivider == null) {
        break missingId;
      }

      id = R.id.givtLogo;
      ImageView givtLogo = ViewBindings.findChildViewById(rootView, id);
      if (givtLogo == null) {
        break missingId;
      }

      id = R.id.imageButtonAnnualOverview;
      ImageButton imageButtonAnnualOverview = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAnnualOverview == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.noHistory;
      ConstraintLayout noHistory = ViewBindings.findChildViewById(rootView, id);
      if (noHistory == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, because findChildViewById searches
      // only the views below rootView. The cast throws ClassCastException if the layout root is
      // not a CoordinatorLayout.
      CoordinatorLayout overviewRoot = (CoordinatorLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextViewAvHeavy textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textViewGiftAidYear;
      TextViewAvHeavy textViewGiftAidYear = ViewBindings.findChildViewById(rootView, id);
      if (textViewGiftAidYear == null) {
        break missingId;
      }

      id = R.id.textViewGiftAidYearAmount;
      TextViewAvHeavy textViewGiftAidYearAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewGiftAidYearAmount == null) {
        break missingId;
      }

      // The lookup and any error message use the resource id toolbar_top, not the field name.
      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      return new ActivityOverviewBinding((CoordinatorLayout) rootView, backButton, giftAidDivider,
          givtLogo, imageButtonAnnualOverview, imageView16, infoButton, noHistory, overviewRoot,
          recyclerView, textView37, textViewGiftAidYear, textViewGiftAidYearAmount, toolbarTop);
    }
    // getResourceName gives the package-qualified name, as in <package>:id/infoButton; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
