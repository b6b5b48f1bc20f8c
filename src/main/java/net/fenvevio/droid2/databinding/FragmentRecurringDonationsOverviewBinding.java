/*
 * Declares the typed view fields of the recurring donations overview layout and the static ways to
 * obtain a binding for it. The fields cover the toolbar and back button, the create-subscription
 * area, the empty-state image and text, and the list. Callers inflate a new tree or bind an
 * existing one. The non-deprecated overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads that accept one. Those rely on the library's inflateInternal
 * and bind, keyed by R.layout.fragment_recurring_donations_overview, which produce the concrete
 * subclass.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public abstract class FragmentRecurringDonationsOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout createSubscription;

  @NonNull
  public final ImageView noDonationsImage;

  @NonNull
  public final TextViewAvHeavy noDonationsText;

  @NonNull
  public final ListView subscriptionList;

  @NonNull
  public final TextViewAvLight textViewCreate;

  @NonNull
  public final Toolbar toolbar4;

  /**
   * Stores the seven views exactly as received; _localFieldCount goes to the superclass and limits
   * how many observables it can watch.
   */
  protected FragmentRecurringDonationsOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ConstraintLayout createSubscription,
      ImageView noDonationsImage, TextViewAvHeavy noDonationsText, ListView subscriptionList,
      TextViewAvLight textViewCreate, Toolbar toolbar4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.createSubscription = createSubscription;
    this.noDonationsImage = noDonationsImage;
    this.noDonationsText = noDonationsText;
    this.subscriptionList = subscriptionList;
    this.textViewCreate = textViewCreate;
    this.toolbar4 = toolbar4;
  }

  /**
   * Builds a new tree with the default component; root may be null only when attachToRoot is
   * false.
   */
  @NonNull
  public static FragmentRecurringDonationsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the caller's component and the attach choice to inflateInternal along with this
   * layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentRecurringDonationsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecurringDonationsOverviewBinding>inflateInternal(inflater, R.layout.fragment_recurring_donations_overview, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentRecurringDonationsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecurringDonationsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the detached path above, but with a caller-supplied component.
    return ViewDataBinding.<FragmentRecurringDonationsOverviewBinding>inflateInternal(inflater, R.layout.fragment_recurring_donations_overview, null, false, component);
  }

  /**
   * For a tree already inflated from this layout; uses the default component.
   */
  public static FragmentRecurringDonationsOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the library bind is cast, so a view from an unrelated layout would not yield
   * this type.
   */
  @Deprecated
  public static FragmentRecurringDonationsOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to construct.
    return (FragmentRecurringDonationsOverviewBinding)bind(component, view, R.layout.fragment_recurring_donations_overview);
  }
}
