/*
 * Wraps the custom_menu_highlight layout: bind looks up four required child views by id under a
 * LinearLayout root and stores them in final fields, and inflate creates the layout before calling
 * bind. A missing view makes bind throw instead of returning a partly filled binding.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvRoman;

public final class CustomMenuHighlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout border;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextViewAvRoman textViewName;

  private CustomMenuHighlightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout border,
      @NonNull LinearLayout divider, @NonNull ImageView imageViewIcon,
      @NonNull TextViewAvRoman textViewName) {
    this.rootView = rootView;
    this.border = border;
    this.divider = divider;
    this.imageViewIcon = imageViewIcon;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMenuHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMenuHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards gives the root layout params from the
    // parent either way; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_menu_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMenuHighlightBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code; id is set before
    // each lookup so that, on a break, it holds the id of the first view not found, checked in the
    // order border, divider, imageViewIcon, textViewName.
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

      id = R.id.textViewName;
      TextViewAvRoman textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to LinearLayout, so a root
      // of another type throws ClassCastException here.
      return new CustomMenuHighlightBinding((LinearLayout) rootView, border, divider, imageViewIcon,
          textViewName);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing divider is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
