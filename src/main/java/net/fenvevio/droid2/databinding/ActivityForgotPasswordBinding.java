/*
 * Holds direct references to the eight required views of the forgot-password layout, so the screen
 * can read the email entry and wire its back and send buttons without findViewById calls. inflate
 * creates the view tree from the layout resource and passes it to bind, and bind can also wrap a
 * tree that was inflated elsewhere. Every field is set once in the private constructor and is
 * non-null, because bind refuses to build the holder when any lookup fails.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.CustomButton;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

@SuppressWarnings("unused")
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final CustomButton buttonSend;

  @NonNull
  public final ImageView givtLogo;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextViewAvHeavy textView29;

  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Looked up directly from the root by its own id, separately from textInputLayout that surrounds
   * it.
   */
  @NonNull
  public final TextInputEditText txvEmail;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull CustomButton buttonSend,
      @NonNull ImageView givtLogo, @NonNull ImageView imageView21,
      @NonNull TextInputLayout textInputLayout, @NonNull TextViewAvHeavy textView29,
      @NonNull Toolbar toolbarTop, @NonNull TextInputEditText txvEmail) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSend = buttonSend;
    this.givtLogo = givtLogo;
    this.imageView21 = imageView21;
    this.textInputLayout = textInputLayout;
    this.textView29 = textView29;
    this.toolbarTop = toolbarTop;
    this.txvEmail = txvEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching is done separately so it
    // can be skipped when the caller adds the view itself.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first is reported,
      // buttonBack ahead of txvEmail.
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      CustomButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.givtLogo;
      ImageView givtLogo = ViewBindings.findChildViewById(rootView, id);
      if (givtLogo == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextViewAvHeavy textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // The resource id toolbar_top differs from the field name toolbarTop; renaming the id in the
      // layout must be mirrored on this line.
      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txvEmail;
      TextInputEditText txvEmail = ViewBindings.findChildViewById(rootView, id);
      if (txvEmail == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, buttonBack, buttonSend,
          givtLogo, imageView21, textInputLayout, textView29, toolbarTop, txvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a view tree from another layout fails
    // here on its first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
