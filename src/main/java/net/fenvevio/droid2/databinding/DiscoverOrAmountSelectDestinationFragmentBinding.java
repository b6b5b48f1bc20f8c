/*
 * Declares the typed view fields for the select-destination screen, plus the static entry points
 * that build a binding from the discover_or_amount_select_destination_fragment layout. Callers
 * inflate or bind through these methods, which go through ViewDataBinding and yield an instance
 * whose constructor filled every field. The fields are public and final, so they are set once and
 * read directly. No variables or observable state are declared here.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

public abstract class DiscoverOrAmountSelectDestinationFragmentBinding extends ViewDataBinding {
  /**
   * Field names match the layout ids as they stand; for example, R.id.Actions reaches this field
   * through slot 13 in the implementing class.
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
   * The parameters arrive in field-name order, and callers must keep exactly this order. Several
   * share a type, such as the four LinearLayout groups at the front, so a swap would compile but
   * bind the wrong views. _localFieldCount is passed to ViewDataBinding as the number of observed
   * fields.
   */
  protected DiscoverOrAmountSelectDestinationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout Actions, LinearLayout Artists, LinearLayout Churches,
      LinearLayout Organisations, ImageButton backButton, RecyclerView beaconRecyclerView,
      ImageView imageView, ImageView imageViewActions, ImageView imageViewArtists,
      ImageView imageViewOrganisations, LinearLayout llBottom, LinearLayout llBottomActions,
      LinearLayout llBottomArtists, LinearLayout llBottomOrganisations,
      HorizontalScrollView scrollView, SearchView searchview, Toolbar toolbar,
      TextViewAvHeavy tvArtist, TextViewAvHeavy tvCampaign, TextViewAvHeavy tvChurch,
      TextViewAvHeavy tvOrganisation, TextViewAvHeavy tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Actions = Actions;
    this.Artists = Artists;
    this.Churches = Churches;
    this.Organisations = Organisations;
    this.backButton = backButton;
    this.beaconRecyclerView = beaconRecyclerView;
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

  @NonNull
  public static DiscoverOrAmountSelectDestinationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot decides whether the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverOrAmountSelectDestinationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Deprecated overload that takes the component explicitly; inflateInternal inflates the layout
    // under root and returns the binding built for it.
    return ViewDataBinding.<DiscoverOrAmountSelectDestinationFragmentBinding>inflateInternal(inflater, R.layout.discover_or_amount_select_destination_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverOrAmountSelectDestinationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverOrAmountSelectDestinationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false keeps the tree detached, so no parent's layout params are applied to
    // its root.
    return ViewDataBinding.<DiscoverOrAmountSelectDestinationFragmentBinding>inflateInternal(inflater, R.layout.discover_or_amount_select_destination_fragment, null, false, component);
  }

  @NonNull
  public static DiscoverOrAmountSelectDestinationFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverOrAmountSelectDestinationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for view from this layout id; the cast assumes the
    // view was inflated from that layout.
    return (DiscoverOrAmountSelectDestinationFragmentBinding)bind(component, view, R.layout.discover_or_amount_select_destination_fragment);
  }
}
