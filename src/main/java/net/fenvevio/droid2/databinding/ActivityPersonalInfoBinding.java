/*
 * Declares the typed view fields for the personal-info screen and the static entry points that
 * produce them through the data binding runtime. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.activity_personal_info, and both bind overloads
 * resolve to ViewDataBinding.bind with that layout id. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The class is abstract, so views reach these fields
 * only through a subclass constructor, such as ActivityPersonalInfoBindingImpl, that casts them
 * out of its slot array and passes them to the protected constructor.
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
import net.fenvevio.droid2.widgets.TextViewAvHeavy;
import net.fenvevio.droid2.widgets.TextViewAvMedium;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once in the constructor; its declared type must match
   * the cast the subclass applies to the same slot, or construction fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout LLAddress;

  @NonNull
  public final ImageView LLAddressArrow;

  @NonNull
  public final LinearLayout LLAddressLLIcon;

  @NonNull
  public final ConstraintLayout LLEmail;

  @NonNull
  public final ConstraintLayout LLGiftAid;

  @NonNull
  public final ConstraintLayout LLIBAN;

  @NonNull
  public final ConstraintLayout LLPassword;

  @NonNull
  public final ConstraintLayout LLPhone;

  @NonNull
  public final ConstraintLayout LLShareUserData;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView44;

  /**
   * layoutVerticalPersonal is the LinearLayout the subclass takes from slot 1, the first id in its
   * map.
   */
  @NonNull
  public final LinearLayout layoutVerticalPersonal;

  /**
   * Typed as ConstraintLayout although the other linearLayout fields are LinearLayout; the
   * subclass casts slot 7 to ConstraintLayout to match.
   */
  @NonNull
  public final ConstraintLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout linearLayout40;

  @NonNull
  public final LinearLayout linearLayout41;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * textView24 uses TextViewAvHeavy while the other text fields use TextViewAvMedium; changing the
   * widget in the layout means changing this type and the subclass cast together.
   */
  @NonNull
  public final TextViewAvHeavy textView24;

  @NonNull
  public final TextViewAvMedium textView25;

  @NonNull
  public final TextViewAvMedium textViewAddress;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, per the
   * import.
   */
  @NonNull
  public final Toolbar toolbar4;

  @NonNull
  public final TextViewAvMedium txvEmail;

  @NonNull
  public final TextViewAvMedium txvGiftAid;

  @NonNull
  public final TextViewAvMedium txvIBAN;

  @NonNull
  public final TextViewAvMedium txvName;

  @NonNull
  public final TextViewAvMedium txvPassword;

  @NonNull
  public final TextViewAvMedium txvPhone;

  @NonNull
  public final TextViewAvMedium txvShareUserData;

  /**
   * Parameters arrive in the same order as the fields are declared, and the subclass passes its
   * casts in that order, so inserting or reordering a parameter must be mirrored there.
   * _localFieldCount goes to the superclass as the number of observed fields; the subclass passes
   * 0.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout LLAddress, ImageView LLAddressArrow, LinearLayout LLAddressLLIcon,
      ConstraintLayout LLEmail, ConstraintLayout LLGiftAid, ConstraintLayout LLIBAN,
      ConstraintLayout LLPassword, ConstraintLayout LLPhone, ConstraintLayout LLShareUserData,
      ImageButton backButton, ImageView imageView12, ImageView imageView23, ImageView imageView24,
      ImageView imageView25, ImageView imageView26, ImageView imageView30, ImageView imageView31,
      ImageView imageView32, ImageView imageView33, ImageView imageView34, ImageView imageView35,
      ImageView imageView40, ImageView imageView41, ImageView imageView43, ImageView imageView44,
      LinearLayout layoutVerticalPersonal, ConstraintLayout linearLayout11,
      LinearLayout linearLayout12, LinearLayout linearLayout20, LinearLayout linearLayout21,
      LinearLayout linearLayout22, LinearLayout linearLayout23, LinearLayout linearLayout40,
      LinearLayout linearLayout41, LinearLayout linearLayout9, TextViewAvHeavy textView24,
      TextViewAvMedium textView25, TextViewAvMedium textViewAddress, Toolbar toolbar4,
      TextViewAvMedium txvEmail, TextViewAvMedium txvGiftAid, TextViewAvMedium txvIBAN,
      TextViewAvMedium txvName, TextViewAvMedium txvPassword, TextViewAvMedium txvPhone,
      TextViewAvMedium txvShareUserData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLAddress = LLAddress;
    this.LLAddressArrow = LLAddressArrow;
    this.LLAddressLLIcon = LLAddressLLIcon;
    this.LLEmail = LLEmail;
    this.LLGiftAid = LLGiftAid;
    this.LLIBAN = LLIBAN;
    this.LLPassword = LLPassword;
    this.LLPhone = LLPhone;
    this.LLShareUserData = LLShareUserData;
    this.backButton = backButton;
    this.imageView12 = imageView12;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.imageView43 = imageView43;
    this.imageView44 = imageView44;
    this.layoutVerticalPersonal = layoutVerticalPersonal;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout20 = linearLayout20;
    this.linearLayout21 = linearLayout21;
    this.linearLayout22 = linearLayout22;
    this.linearLayout23 = linearLayout23;
    this.linearLayout40 = linearLayout40;
    this.linearLayout41 = linearLayout41;
    this.linearLayout9 = linearLayout9;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textViewAddress = textViewAddress;
    this.toolbar4 = toolbar4;
    this.txvEmail = txvEmail;
    this.txvGiftAid = txvGiftAid;
    this.txvIBAN = txvIBAN;
    this.txvName = txvName;
    this.txvPassword = txvPassword;
    this.txvPhone = txvPhone;
    this.txvShareUserData = txvShareUserData;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; attachToRoot is forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the runtime creates for that layout.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this goes to the overload that passes a null root and false, leaving
    // the inflated view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_personal_info, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning this binding type for
    // R.layout.activity_personal_info.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
