/*
 * Exposes the views of discover_or_amount_home_fragment: a DrawerLayout, an AppBarLayout, a
 * Toolbar with title and question-mark texts, a ViewPager2 with a selector view, two medium-weight
 * labels, and a NavigationView with a menu ListView. Every static factory resolves to
 * ViewDataBinding.inflateInternal or the base bind with this layout id. The instance returned is a
 * concrete subclass that fills the public final fields through the protected constructor.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvMedium;

public abstract class DiscoverOrAmountHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView lstMenuItems;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextViewAvHeavy questionMark;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewAvMedium tvAmountFirst;

  @NonNull
  public final TextViewAvMedium tvDiscoverFirst;

  @NonNull
  public final TextViewAvHeavy txvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewPagerSelector;

  /**
   * Fields are assigned in parameter order. Two TextViewAvHeavy and two TextViewAvMedium
   * parameters sit close together, so swapping one pair still compiles but attaches the wrong
   * view.
   */
  protected DiscoverOrAmountHomeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, DrawerLayout drawerLayout,
      ListView lstMenuItems, NavigationView navView, TextViewAvHeavy questionMark, Toolbar toolbar,
      TextViewAvMedium tvAmountFirst, TextViewAvMedium tvDiscoverFirst, TextViewAvHeavy txvTitle,
      ViewPager2 viewPager, View viewPagerSelector) {
    // The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.drawerLayout = drawerLayout;
    this.lstMenuItems = lstMenuItems;
    this.navView = navView;
    this.questionMark = questionMark;
    this.toolbar = toolbar;
    this.tvAmountFirst = tvAmountFirst;
    this.tvDiscoverFirst = tvDiscoverFirst;
    this.txvTitle = txvTitle;
    this.viewPager = viewPager;
    this.viewPagerSelector = viewPagerSelector;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only lends layout parameters and
   * may be null.
   */
  @NonNull
  public static DiscoverOrAmountHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component.
   */
  @Deprecated
  @NonNull
  public static DiscoverOrAmountHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverOrAmountHomeFragmentBinding>inflateInternal(inflater, R.layout.discover_or_amount_home_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters yet.
   */
  @NonNull
  public static DiscoverOrAmountHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverOrAmountHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the three-argument form called with no root.
    return ViewDataBinding.<DiscoverOrAmountHomeFragmentBinding>inflateInternal(inflater, R.layout.discover_or_amount_home_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view, which should be the root of this layout.
   */
  public static DiscoverOrAmountHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverOrAmountHomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout id.
    return (DiscoverOrAmountHomeFragmentBinding)bind(component, view, R.layout.discover_or_amount_home_fragment);
  }
}
