/*
 * Declares the data-binding holder for testimonial_overlay: six public view fields, filled once by
 * a subclass constructor, and static ways to obtain one. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). Every path ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the testimonial_overlay layout id, which pick and construct the
 * concrete binding.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.itsronald.widget.ViewPagerIndicator;

import net.fenvevio.droid2.R;

public abstract class TestimonialOverlayBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout backgroundOverlay;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ViewPager testimonialViewpager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  /**
   * Protected: a concrete subclass calls it with views it has already resolved; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected TestimonialOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout backgroundOverlay, ImageView closeButton,
      ConstraintLayout mainView, ViewPager testimonialViewpager,
      ViewPagerIndicator viewPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.backgroundOverlay = backgroundOverlay;
    this.closeButton = closeButton;
    this.mainView = mainView;
    this.testimonialViewpager = testimonialViewpager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @NonNull
  public static TestimonialOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root may be null when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestimonialOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestimonialOverlayBinding>inflateInternal(inflater, R.layout.testimonial_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static TestimonialOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestimonialOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, then binds the result with the given
    // component.
    return ViewDataBinding.<TestimonialOverlayBinding>inflateInternal(inflater, R.layout.testimonial_overlay, null, false, component);
  }

  public static TestimonialOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestimonialOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument bind is the ViewDataBinding lookup keyed by layout id; its result is
    // cast to this abstract type.
    return (TestimonialOverlayBinding)bind(component, view, R.layout.testimonial_overlay);
  }
}
