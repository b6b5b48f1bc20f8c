/*
 * Holds typed references to the views of discover_or_amount_select_amount_fragment. These are a
 * Toolbar with a back button and a title, a ConstraintLayout holding three preset buttons, a
 * CollectionView, and two LinearLayouts. It also holds ten numbered TextViewAvHeavy views
 * (textViewAvHeavy0, 2 to 8, textViewAvHeayy9 and textViewAvHeavy10), a decimal separator text, a
 * delete ImageView and a FrameLayout next button. Every static factory ends in
 * ViewDataBinding.inflateInternal or the base bind with this layout id, and the concrete instance
 * this produces fills the fields through the protected constructor.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CollectionView;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

public abstract class DiscoverOrAmountSelectAmountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final CollectionView collection0;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextViewAvHeavy presetButton1;

  @NonNull
  public final TextViewAvHeavy presetButton2;

  @NonNull
  public final TextViewAvHeavy presetButton3;

  @NonNull
  public final ConstraintLayout presetContainer;

  @NonNull
  public final TextViewAvHeavy textViewAvHeavy0;

  @NonNull
  public final TextViewAvHeavy textViewAvHeavy10;

  @NonNull
  public final TextViewAvHeavy textViewAvHeavy2;

  @NonNull
  public final TextViewAvHeavy textViewAvHeavy3;

  @NonNull
  public final TextViewAvHeavy textViewAvHeavy4;

  @NonNull
  public final TextViewAvHeavy textViewAvHeavy5;

  @NonNull
  public final TextViewAvHeavy textViewAvHeavy6;

  @NonNull
  public final TextViewAvHeavy textViewAvHeavy7;

  @NonNull
  public final TextViewAvHeavy textViewAvHeavy8;

  /**
   * The field keeps the spelling textViewAvHeayy9, and every layout lookup and caller must use
   * that exact name.
   */
  @NonNull
  public final TextViewAvHeavy textViewAvHeayy9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewAvHeavy txvDecimalSeperator;

  /**
   * Despite the txv prefix, this is an ImageView, not a text view.
   */
  @NonNull
  public final ImageView txvDelete;

  @NonNull
  public final TextViewAvHeavy txvTitle;

  /**
   * Takes 23 views in a fixed order, and sixteen of them are TextViewAvHeavy. Any subclass must
   * match this order exactly, since a swap between same-typed views compiles and wires the wrong
   * view. The numbered views arrive as 0, 10, 2, 3 and so on, so textViewAvHeavy10 comes directly
   * after textViewAvHeavy0.
   */
  protected DiscoverOrAmountSelectAmountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, FrameLayout btnNext, CollectionView collection0,
      LinearLayout linearLayout15, LinearLayout linearLayout6, TextViewAvHeavy presetButton1,
      TextViewAvHeavy presetButton2, TextViewAvHeavy presetButton3,
      ConstraintLayout presetContainer, TextViewAvHeavy textViewAvHeavy0,
      TextViewAvHeavy textViewAvHeavy10, TextViewAvHeavy textViewAvHeavy2,
      TextViewAvHeavy textViewAvHeavy3, TextViewAvHeavy textViewAvHeavy4,
      TextViewAvHeavy textViewAvHeavy5, TextViewAvHeavy textViewAvHeavy6,
      TextViewAvHeavy textViewAvHeavy7, TextViewAvHeavy textViewAvHeavy8,
      TextViewAvHeavy textViewAvHeayy9, Toolbar toolbar, TextViewAvHeavy txvDecimalSeperator,
      ImageView txvDelete, TextViewAvHeavy txvTitle) {
    // The local field count decides how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and never reassigned, since all of them are final.
    this.backButton = backButton;
    this.btnNext = btnNext;
    this.collection0 = collection0;
    this.linearLayout15 = linearLayout15;
    this.linearLayout6 = linearLayout6;
    this.presetButton1 = presetButton1;
    this.presetButton2 = presetButton2;
    this.presetButton3 = presetButton3;
    this.presetContainer = presetContainer;
    this.textViewAvHeavy0 = textViewAvHeavy0;
    this.textViewAvHeavy10 = textViewAvHeavy10;
    this.textViewAvHeavy2 = textViewAvHeavy2;
    this.textViewAvHeavy3 = textViewAvHeavy3;
    this.textViewAvHeavy4 = textViewAvHeavy4;
    this.textViewAvHeavy5 = textViewAvHeavy5;
    this.textViewAvHeavy6 = textViewAvHeavy6;
    this.textViewAvHeavy7 = textViewAvHeavy7;
    this.textViewAvHeavy8 = textViewAvHeavy8;
    this.textViewAvHeayy9 = textViewAvHeayy9;
    this.toolbar = toolbar;
    this.txvDecimalSeperator = txvDecimalSeperator;
    this.txvDelete = txvDelete;
    this.txvTitle = txvTitle;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only lends layout parameters and
   * may be null.
   */
  @NonNull
  public static DiscoverOrAmountSelectAmountFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes a caller-chosen component through to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static DiscoverOrAmountSelectAmountFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DiscoverOrAmountSelectAmountFragmentBinding>inflateInternal(inflater, R.layout.discover_or_amount_select_amount_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until it is attached.
   */
  @NonNull
  public static DiscoverOrAmountSelectAmountFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverOrAmountSelectAmountFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag make this the same as the three-argument form called
    // with no root.
    return ViewDataBinding.<DiscoverOrAmountSelectAmountFragmentBinding>inflateInternal(inflater, R.layout.discover_or_amount_select_amount_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view, which should be the root of this layout.
   */
  public static DiscoverOrAmountSelectAmountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverOrAmountSelectAmountFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the base bind creates a binding for this layout id.
    return (DiscoverOrAmountSelectAmountFragmentBinding)bind(component, view, R.layout.discover_or_amount_select_amount_fragment);
  }
}
