/*
 * Binds the activity_select_from_list layout without data binding. bind looks up twenty-three
 * required views under a ConstraintLayout root and either returns a binding holding all of them or
 * throws, naming the first one that is absent. Both inflate overloads build the tree and then go
 * through bind, so each instance, however created, has every field non-null. getRoot hands back
 * that root so callers can set it as content or add it to a parent.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

public final class ActivitySelectFromListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids. Actions, Artists, Churches and Organisations keep their
   * capitals as in the ids, while ids with underscores such as button_give or llBottom_actions
   * appear here as buttonGive and llBottomActions.
   */
  @NonNull
  public final LinearLayout Actions;

  @NonNull
  public final LinearLayout Artists;

  @NonNull
  public final LinearLayout Churches;

  @NonNull
  public final LinearLayout Organisations;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView beaconRecyclerView;

  @NonNull
  public final CustomButton buttonGive;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewActions;

  @NonNull
  public final ImageView imageViewArtists;

  @NonNull
  public final ImageView imageViewOrganisations;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomActions;

  @NonNull
  public final LinearLayout llBottomArtists;

  @NonNull
  public final LinearLayout llBottomOrganisations;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final SearchView searchview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewAvHeavy tvArtist;

  @NonNull
  public final TextViewAvHeavy tvCampaign;

  @NonNull
  public final TextViewAvHeavy tvChurch;

  @NonNull
  public final TextViewAvHeavy tvOrganisation;

  @NonNull
  public final TextViewAvHeavy tvTitle;

  /**
   * Private, so instances come only from bind, after every one of the twenty-three lookups has
   * succeeded.
   */
  private ActivitySelectFromListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout Actions, @NonNull LinearLayout Artists, @NonNull LinearLayout Churches,
      @NonNull LinearLayout Organisations, @NonNull ImageButton backButton,
      @NonNull RecyclerView beaconRecyclerView, @NonNull CustomButton buttonGive,
      @NonNull ImageView imageView, @NonNull ImageView imageViewActions,
      @NonNull ImageView imageViewArtists, @NonNull ImageView imageViewOrganisations,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomActions,
      @NonNull LinearLayout llBottomArtists, @NonNull LinearLayout llBottomOrganisations,
      @NonNull HorizontalScrollView scrollView, @NonNull SearchView searchview,
      @NonNull Toolbar toolbar, @NonNull TextViewAvHeavy tvArtist,
      @NonNull TextViewAvHeavy tvCampaign, @NonNull TextViewAvHeavy tvChurch,
      @NonNull TextViewAvHeavy tvOrganisation, @NonNull TextViewAvHeavy tvTitle) {
    this.rootView = rootView;
    this.Actions = Actions;
    this.Artists = Artists;
    this.Churches = Churches;
    this.Organisations = Organisations;
    this.backButton = backButton;
    this.beaconRecyclerView = beaconRecyclerView;
    this.buttonGive = buttonGive;
    this.imageView = imageView;
    this.imageViewActions = imageViewActions;
    this.imageViewArtists = imageViewArtists;
    this.imageViewOrganisations = imageViewOrganisations;
    this.llBottom = llBottom;
    this.llBottomActions = llBottomActions;
    this.llBottomArtists = llBottomArtists;
    this.llBottomOrganisations = llBottomOrganisations;
    this.scrollView = scrollView;
    this.searchview = searchview;
    this.toolbar = toolbar;
    this.tvArtist = tvArtist;
    this.tvCampaign = tvCampaign;
    this.tvChurch = tvChurch;
    this.tvOrganisation = tvOrganisation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout, so it is the top of the
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivitySelectFromListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the caller supplies
    // them when adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFromListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent serves only to build the root's layout params;
    // adding happens below.
    View root = inflater.inflate(R.layout.activity_select_from_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    // Routing through bind means an inflated tree missing any required id fails here rather than
    // on later field use.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFromListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after the block can name the view that failed.
    int id;
    // Each lookup breaks out of this block on null and skips the return, so the code after it runs
    // only when a view is absent.
    missingId: {
      // Lookups follow field order; if Artists and tvTitle were both absent, Artists is found
      // missing first and is the one named in the message.
      id = R.id.Actions;
      LinearLayout Actions = ViewBindings.findChildViewById(rootView, id);
      if (Actions == null) {
        break missingId;
      }

      id = R.id.Artists;
      LinearLayout Artists = ViewBindings.findChildViewById(rootView, id);
      if (Artists == null) {
        break missingId;
      }

      id = R.id.Churches;
      LinearLayout Churches = ViewBindings.findChildViewById(rootView, id);
      if (Churches == null) {
        break missingId;
      }

      id = R.id.Organisations;
      LinearLayout Organisations = ViewBindings.findChildViewById(rootView, id);
      if (Organisations == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.beaconRecyclerView;
      RecyclerView beaconRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (beaconRecyclerView == null) {
        break missingId;
      }

      id = R.id.button_give;
      CustomButton buttonGive = ViewBindings.findChildViewById(rootView, id);
      if (buttonGive == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_actions;
      ImageView imageViewActions = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActions == null) {
        break missingId;
      }

      id = R.id.imageView_artists;
      ImageView imageViewArtists = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArtists == null) {
        break missingId;
      }

      id = R.id.imageView_organisations;
      ImageView imageViewOrganisations = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrganisations == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // llBottom and the three llBottom_ ids are separate views, and each is required, so removing
      // any one of them from the layout makes bind throw.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBottom_actions;
      LinearLayout llBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (llBottomActions == null) {
        break missingId;
      }

      id = R.id.llBottom_artists;
      LinearLayout llBottomArtists = ViewBindings.findChildViewById(rootView, id);
      if (llBottomArtists == null) {
        break missingId;
      }

      id = R.id.llBottom_organisations;
      LinearLayout llBottomOrganisations = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOrganisations == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Typed as the platform HorizontalScrollView, so the element with this id must be that class
      // or a subclass, or the assignment throws ClassCastException.
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchview;
      // The platform android.widget.SearchView is expected here; a view of another SearchView
      // class under this id fails the assignment with ClassCastException rather than the
      // missing-view error.
      SearchView searchview = ViewBindings.findChildViewById(rootView, id);
      if (searchview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the androidx Toolbar, so a platform Toolbar under this id fails the assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      TextViewAvHeavy tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvCampaign;
      TextViewAvHeavy tvCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaign == null) {
        break missingId;
      }

      id = R.id.tvChurch;
      TextViewAvHeavy tvChurch = ViewBindings.findChildViewById(rootView, id);
      if (tvChurch == null) {
        break missingId;
      }

      id = R.id.tvOrganisation;
      TextViewAvHeavy tvOrganisation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganisation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewAvHeavy tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another class fails here
      // even after all lookups succeed.
      return new ActivitySelectFromListBinding((ConstraintLayout) rootView, Actions, Artists,
          Churches, Organisations, backButton, beaconRecyclerView, buttonGive, imageView,
          imageViewActions, imageViewArtists, imageViewOrganisations, llBottom, llBottomActions,
          llBottomArtists, llBottomOrganisations, scrollView, searchview, toolbar, tvArtist,
          tvCampaign, tvChurch, tvOrganisation, tvTitle);
    }
    // The value left in id is the one whose lookup failed, since each assignment happens just
    // before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource in full, for example "Missing required view with ID:
    // net.fenvevio.droid2:id/searchview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
