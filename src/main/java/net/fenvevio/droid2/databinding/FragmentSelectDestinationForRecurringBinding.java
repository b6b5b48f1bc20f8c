/*
 * Holds typed references to the views of layout fragment_select_destination_for_recurring, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * The class only stores views: a subclass looks them up and passes each one to the protected
 * constructor, which assigns every final field once. Overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent(), and all of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

public abstract class FragmentSelectDestinationForRecurringBinding extends ViewDataBinding {
  /**
   * First of four LinearLayout containers, with Artists, Churches and Organisations; the subclass
   * fills them from slots 13, 17, 5 and 9 of its mapped array.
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

  /**
   * llBottom, llBottomActions, llBottomArtists and llBottomOrganisations come from slots 8, 16, 20
   * and 12 respectively.
   */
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

  /**
   * The five TextViewAvHeavy fields tvArtist, tvCampaign, tvChurch, tvOrganisation and tvTitle
   * take slots 19, 15, 7, 11 and 3.
   */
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
   * Views are taken purely by position, and several parameters share LinearLayout, ImageView or
   * TextViewAvHeavy, so a caller that swaps two of them still compiles but binds the wrong view;
   * _localFieldCount goes to ViewDataBinding unchanged and the shown subclass passes 0.
   */
  protected FragmentSelectDestinationForRecurringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout Actions, LinearLayout Artists, LinearLayout Churches,
      LinearLayout Organisations, ImageButton backButton, RecyclerView beaconRecyclerView,
      CustomButton buttonGive, ImageView imageView, ImageView imageViewActions,
      ImageView imageViewArtists, ImageView imageViewOrganisations, LinearLayout llBottom,
      LinearLayout llBottomActions, LinearLayout llBottomArtists,
      LinearLayout llBottomOrganisations, HorizontalScrollView scrollView, SearchView searchview,
      Toolbar toolbar, TextViewAvHeavy tvArtist, TextViewAvHeavy tvCampaign,
      TextViewAvHeavy tvChurch, TextViewAvHeavy tvOrganisation, TextViewAvHeavy tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Uses the default binding component; root and attachToRoot pass through unchanged.
   */
  @NonNull
  public static FragmentSelectDestinationForRecurringBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_destination_for_recurring, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSelectDestinationForRecurringBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout id through ViewDataBinding, with the generic argument typing the
    // result as this binding.
    return ViewDataBinding.<FragmentSelectDestinationForRecurringBinding>inflateInternal(inflater, R.layout.fragment_select_destination_for_recurring, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectDestinationForRecurringBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_destination_for_recurring, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSelectDestinationForRecurringBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root the inflater has no parent to resolve the layout root's XML layout
    // parameters against, so those parameters are not applied.
    return ViewDataBinding.<FragmentSelectDestinationForRecurringBinding>inflateInternal(inflater, R.layout.fragment_select_destination_for_recurring, null, false, component);
  }

  public static FragmentSelectDestinationForRecurringBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectDestinationForRecurringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast narrows
    // its ViewDataBinding result to this type.
    return (FragmentSelectDestinationForRecurringBinding)bind(component, view, R.layout.fragment_select_destination_for_recurring);
  }
}
