/*
 * Gives screen code typed access to the views of the activity_sepa_mandate_verification layout, so
 * it can read and fill them without looking each one up by id. A concrete subclass finds the views
 * and hands them to the protected constructor, which stores each one in a final field. The static
 * inflate overloads build a new view tree from the layout, and the bind overloads wrap a tree that
 * already exists. Both return the binding that the data binding library associates with this
 * layout. No variables or observable fields are declared, so the binding only holds views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvLight;
import net.fenvevio.droid2.widgets.TextViewAvMedium;

public abstract class ActivitySepaMandateVerificationBinding extends ViewDataBinding {
  /**
   * Each view field is final, is set once in the constructor, and is annotated non-null for
   * callers.
   */
  @NonNull
  public final ConstraintLayout LLAddress;

  @NonNull
  public final LinearLayout LLAddressLLIcon;

  @NonNull
  public final ConstraintLayout LLEmail;

  @NonNull
  public final ConstraintLayout LLGiftAid;

  @NonNull
  public final ConstraintLayout LLIBAN;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomButton buttonDone;

  @NonNull
  public final ImageView givtLogo;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final LinearLayout layoutVerticalPersonal;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout linearLayout40;

  @NonNull
  public final ConstraintLayout llDetails;

  @NonNull
  public final TextViewAvHeavy questionMark;

  @NonNull
  public final TextViewAvMedium textViewAddress;

  @NonNull
  public final Toolbar toolbar9;

  @NonNull
  public final TextViewAvLight txvBacsBody;

  @NonNull
  public final TextViewAvMedium txvEmail;

  @NonNull
  public final TextViewAvMedium txvGiftAid;

  @NonNull
  public final TextViewAvMedium txvIBAN;

  @NonNull
  public final TextViewAvMedium txvName;

  @NonNull
  public final TextViewAvHeavy willSendSmsCodeTx3;

  /**
   * Receives the views in the order the subclass found them and stores each one in the field with
   * the same name. _localFieldCount goes to ViewDataBinding as the number of observables the
   * binding tracks, and the subclass passes 0 for it.
   */
  protected ActivitySepaMandateVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout LLAddress, LinearLayout LLAddressLLIcon,
      ConstraintLayout LLEmail, ConstraintLayout LLGiftAid, ConstraintLayout LLIBAN,
      ImageButton backButton, CustomButton buttonDone, ImageView givtLogo, ImageView imageView24,
      ImageView imageView25, ImageView imageView26, ImageView imageView31, ImageView imageView40,
      ImageView imageView41, LinearLayout layoutVerticalPersonal, LinearLayout linearLayout12,
      LinearLayout linearLayout20, LinearLayout linearLayout21, LinearLayout linearLayout40,
      ConstraintLayout llDetails, TextViewAvHeavy questionMark, TextViewAvMedium textViewAddress,
      Toolbar toolbar9, TextViewAvLight txvBacsBody, TextViewAvMedium txvEmail,
      TextViewAvMedium txvGiftAid, TextViewAvMedium txvIBAN, TextViewAvMedium txvName,
      TextViewAvHeavy willSendSmsCodeTx3) {
    // Java requires the super call to run before any field is assigned. It ties this binding to
    // the binding component and the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLAddress = LLAddress;
    this.LLAddressLLIcon = LLAddressLLIcon;
    this.LLEmail = LLEmail;
    this.LLGiftAid = LLGiftAid;
    this.LLIBAN = LLIBAN;
    this.backButton = backButton;
    this.buttonDone = buttonDone;
    this.givtLogo = givtLogo;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView31 = imageView31;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.layoutVerticalPersonal = layoutVerticalPersonal;
    this.linearLayout12 = linearLayout12;
    this.linearLayout20 = linearLayout20;
    this.linearLayout21 = linearLayout21;
    this.linearLayout40 = linearLayout40;
    this.llDetails = llDetails;
    this.questionMark = questionMark;
    this.textViewAddress = textViewAddress;
    this.toolbar9 = toolbar9;
    this.txvBacsBody = txvBacsBody;
    this.txvEmail = txvEmail;
    this.txvGiftAid = txvGiftAid;
    this.txvIBAN = txvIBAN;
    this.txvName = txvName;
    this.willSendSmsCodeTx3 = willSendSmsCodeTx3;
  }

  /**
   * Inflates a new view tree for this layout using the default binding component set through
   * DataBindingUtil, which can be null if none was set.
   */
  @NonNull
  public static ActivitySepaMandateVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate. When attachToRoot is false, root
   * only supplies layout parameters and the new tree is not added to it.
   */
  @NonNull
  @Deprecated
  public static ActivitySepaMandateVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySepaMandateVerificationBinding>inflateInternal(inflater, R.layout.activity_sepa_mandate_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree comes back detached, ready for
   * Activity.setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivitySepaMandateVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySepaMandateVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySepaMandateVerificationBinding>inflateInternal(inflater, R.layout.activity_sepa_mandate_verification, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example one set through setContentView,
   * instead of inflating a second copy.
   */
  public static ActivitySepaMandateVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySepaMandateVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, so the result is cast
    // here. The view must come from activity_sepa_mandate_verification for the cast to hold.
    return (ActivitySepaMandateVerificationBinding)bind(component, view, R.layout.activity_sepa_mandate_verification);
  }
}
