/*
 * Wraps the custom_menu_item layout, whose root is a LinearLayout holding seven required child
 * views: bind finds each by id and stores it in a final field, and the inflate overloads create
 * the layout and then call bind. A lookup that fails stops the search and throws, so a returned
 * binding always has every field set.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvRoman;

public final class CustomMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout border;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final ImageView imageViewSelect;

  /**
   * The view with id linearLayout13 must be a ConstraintLayout; assigning the generic lookup
   * result throws ClassCastException otherwise.
   */
  @NonNull
  public final ConstraintLayout linearLayout13;

  @NonNull
  public final TextViewAvRoman textViewName;

  private CustomMenuItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout border,
      @NonNull LinearLayout divider, @NonNull ImageView imageViewIcon,
      @NonNull ImageView imageViewNotification, @NonNull ImageView imageViewSelect,
      @NonNull ConstraintLayout linearLayout13, @NonNull TextViewAvRoman textViewName) {
    this.rootView = rootView;
    this.border = border;
    this.divider = divider;
    this.imageViewIcon = imageViewIcon;
    this.imageViewNotification = imageViewNotification;
    this.imageViewSelect = imageViewSelect;
    this.linearLayout13 = linearLayout13;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards gives the root layout params from the
    // parent either way; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when one returns null and the block is left, id names
    // that view; lookups run in field order, so with both imageViewSelect and textViewName absent
    // the error reports imageViewSelect.
    missingId: {
      id = R.id.border;
      LinearLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageViewNotification;
      ImageView imageViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotification == null) {
        break missingId;
      }

      id = R.id.imageViewSelect;
      ImageView imageViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelect == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      ConstraintLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextViewAvRoman textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast to LinearLayout throws
      // for any other root type.
      return new CustomMenuItemBinding((LinearLayout) rootView, border, divider, imageViewIcon,
          imageViewNotification, imageViewSelect, linearLayout13, textViewName);
    }
    // The id is turned into its resource name so the NullPointerException message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
