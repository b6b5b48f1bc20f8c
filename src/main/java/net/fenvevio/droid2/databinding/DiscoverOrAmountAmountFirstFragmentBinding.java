/*
 * Declares the data-binding type for the discover_or_amount_amount_first_fragment layout:
 * twenty-five views, among them three CollectionView instances, three preset buttons, a delete
 * ImageView and a next FrameLayout, kept as final fields set once by a subclass constructor. The
 * static inflate and bind overloads add DataBindingUtil's default component when none is given,
 * then call ViewDataBinding's inflateInternal or bind with this layout's id. The object returned
 * is the library's subclass for that layout, cast to this type.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CollectionView;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

public abstract class DiscoverOrAmountAmountFirstFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddCollection;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final CollectionView collection0;

  @NonNull
  public final CollectionView collection1;

  @NonNull
  public final CollectionView collection2;

  @NonNull
  public final ImageView imageView22;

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
  public final TextView textView36;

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
   * The field name textViewAvHeayy9 matches the id R.id.textViewAvHeayy9 mapped by the subclass,
   * so renaming one means renaming both.
   */
  @NonNull
  public final TextViewAvHeavy textViewAvHeayy9;

  @NonNull
  public final TextViewAvHeavy txvDecimalSeperator;

  @NonNull
  public final ImageView txvDelete;

  /**
   * Parameters follow the field order exactly; fourteen of them are TextViewAvHeavy, so a subclass
   * that passed two of those in swapped order would still compile but store views under the wrong
   * names.
   */
  protected DiscoverOrAmountAmountFirstFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAddCollection, FrameLayout btnNext,
      CollectionView collection0, CollectionView collection1, CollectionView collection2,
      ImageView imageView22, LinearLayout linearLayout15, LinearLayout linearLayout6,
      TextViewAvHeavy presetButton1, TextViewAvHeavy presetButton2, TextViewAvHeavy presetButton3,
      ConstraintLayout presetContainer, TextView textView36, TextViewAvHeavy textViewAvHeavy0,
      TextViewAvHeavy textViewAvHeavy10, TextViewAvHeavy textViewAvHeavy2,
      TextViewAvHeavy textViewAvHeavy3, TextViewAvHeavy textViewAvHeavy4,
      TextViewAvHeavy textViewAvHeavy5, TextViewAvHeavy textViewAvHeavy6,
      TextViewAvHeavy textViewAvHeavy7, TextViewAvHeavy textViewAvHeavy8,
      TextViewAvHeavy textViewAvHeayy9, TextViewAvHeavy txvDecimalSeperator,
      ImageView txvDelete) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCollection = btnAddCollection;
    this.btnNext = btnNext;
    this.collection0 = collection0;
    this.collection1 = collection1;
    this.collection2 = collection2;
    this.imageView22 = imageView22;
    this.linearLayout15 = linearLayout15;
    this.linearLayout6 = linearLayout6;
    this.presetButton1 = presetButton1;
    this.presetButton2 = presetButton2;
    this.presetButton3 = presetButton3;
    this.presetContainer = presetContainer;
    this.textView36 = textView36;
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
    this.txvDecimalSeperator = txvDecimalSeperator;
    this.txvDelete = txvDelete;
  }

  @NonNull
  public static DiscoverOrAmountAmountFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverOrAmountAmountFirstFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params; whether the inflated view is also added to it follows
    // attachToRoot.
    return ViewDataBinding.<DiscoverOrAmountAmountFirstFragmentBinding>inflateInternal(inflater, R.layout.discover_or_amount_amount_first_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverOrAmountAmountFirstFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverOrAmountAmountFirstFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container until a caller
    // adds it to one.
    return ViewDataBinding.<DiscoverOrAmountAmountFirstFragmentBinding>inflateInternal(inflater, R.layout.discover_or_amount_amount_first_fragment, null, false, component);
  }

  @NonNull
  public static DiscoverOrAmountAmountFirstFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverOrAmountAmountFirstFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id is passed to the base
    // bind.
    return (DiscoverOrAmountAmountFirstFragmentBinding)bind(component, view, R.layout.discover_or_amount_amount_first_fragment);
  }
}
