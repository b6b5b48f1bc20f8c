/*
 * Holds typed references to the views of the discover_or_amount_discover_first_fragment layout:
 * four tiles (charity, church, campaign, artist), each with an icon and a text view, plus a search
 * button and a see-all button, each with its own label. Every static factory ends in
 * ViewDataBinding.inflateInternal or the base bind, always passing this layout id. The library
 * then creates an instance of a concrete subclass, which looks up each view and hands it to the
 * protected constructor. Callers read the public final fields; the class declares no binding
 * variables.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public abstract class DiscoverOrAmountDiscoverFirstFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView artistIcon;

  @NonNull
  public final TextViewAvLight artistTextView;

  @NonNull
  public final ConstraintLayout artistTile;

  @NonNull
  public final ImageView campaignIcon;

  @NonNull
  public final TextViewAvLight campaignTextView;

  @NonNull
  public final ConstraintLayout campaignTile;

  @NonNull
  public final ImageView charityIcon;

  @NonNull
  public final TextViewAvLight charityTextView;

  @NonNull
  public final ConstraintLayout charityTile;

  @NonNull
  public final ImageView churchIcon;

  @NonNull
  public final TextViewAvLight churchTextView;

  @NonNull
  public final ConstraintLayout churchTile;

  @NonNull
  public final ConstraintLayout searchButton;

  @NonNull
  public final TextViewAvLight searchTextView;

  @NonNull
  public final ConstraintLayout seeAllButton;

  @NonNull
  public final TextViewAvLight seeAllTextView;

  /**
   * Each argument is stored in the field of the same name. A subclass must pass views in exactly
   * this order, because several parameters share a type (three ImageView, five TextViewAvLight,
   * six ConstraintLayout), so a swapped pair compiles and silently wires the wrong view.
   */
  protected DiscoverOrAmountDiscoverFirstFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView artistIcon, TextViewAvLight artistTextView,
      ConstraintLayout artistTile, ImageView campaignIcon, TextViewAvLight campaignTextView,
      ConstraintLayout campaignTile, ImageView charityIcon, TextViewAvLight charityTextView,
      ConstraintLayout charityTile, ImageView churchIcon, TextViewAvLight churchTextView,
      ConstraintLayout churchTile, ConstraintLayout searchButton, TextViewAvLight searchTextView,
      ConstraintLayout seeAllButton, TextViewAvLight seeAllTextView) {
    // The local field count tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.artistIcon = artistIcon;
    this.artistTextView = artistTextView;
    this.artistTile = artistTile;
    this.campaignIcon = campaignIcon;
    this.campaignTextView = campaignTextView;
    this.campaignTile = campaignTile;
    this.charityIcon = charityIcon;
    this.charityTextView = charityTextView;
    this.charityTile = charityTile;
    this.churchIcon = churchIcon;
    this.churchTextView = churchTextView;
    this.churchTile = churchTile;
    this.searchButton = searchButton;
    this.searchTextView = searchTextView;
    this.seeAllButton = seeAllButton;
    this.seeAllTextView = seeAllTextView;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * with false, root only supplies layout parameters, and it may be null.
   */
  @NonNull
  public static DiscoverOrAmountDiscoverFirstFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component through untyped to inflateInternal, together with this layout
   * id.
   */
  @Deprecated
  @NonNull
  public static DiscoverOrAmountDiscoverFirstFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DiscoverOrAmountDiscoverFirstFragmentBinding>inflateInternal(inflater, R.layout.discover_or_amount_discover_first_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the new root gets no parent layout parameters until it
   * is added somewhere.
   */
  @NonNull
  public static DiscoverOrAmountDiscoverFirstFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverOrAmountDiscoverFirstFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag make this equivalent to the three-argument form called
    // with no root.
    return ViewDataBinding.<DiscoverOrAmountDiscoverFirstFragmentBinding>inflateInternal(inflater, R.layout.discover_or_amount_discover_first_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view should be the root of this same layout.
   */
  public static DiscoverOrAmountDiscoverFirstFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverOrAmountDiscoverFirstFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the base bind produces a binding for the layout id passed here.
    return (DiscoverOrAmountDiscoverFirstFragmentBinding)bind(component, view, R.layout.discover_or_amount_discover_first_fragment);
  }
}
