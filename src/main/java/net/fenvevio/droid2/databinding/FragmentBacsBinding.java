/*
 * Wraps the BACS layout: two EditText fields, each paired with its TextInputLayout, under a
 * FrameLayout root. inflate loads the layout and passes its root to bind. bind looks up the four
 * children in a fixed order and builds the binding only if all are found, otherwise it throws
 * naming the first missing one. The fields are final, so a binding always refers to the views
 * found at bind time.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import net.fenvevio.droid2.R;

public final class FragmentBacsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText accountNumberTextView;

  @NonNull
  public final EditText sortCodeTextView;

  @NonNull
  public final TextInputLayout textInputLayoutAccountnumber;

  @NonNull
  public final TextInputLayout textInputLayoutSortcode;

  /**
   * Private, so every instance passes through bind's presence checks first.
   */
  private FragmentBacsBinding(@NonNull FrameLayout rootView, @NonNull EditText accountNumberTextView,
      @NonNull EditText sortCodeTextView, @NonNull TextInputLayout textInputLayoutAccountnumber,
      @NonNull TextInputLayout textInputLayoutSortcode) {
    this.rootView = rootView;
    this.accountNumberTextView = accountNumberTextView;
    this.sortCodeTextView = sortCodeTextView;
    this.textInputLayoutAccountnumber = textInputLayoutAccountnumber;
    this.textInputLayoutSortcode = textInputLayoutSortcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBacsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, and therefore without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBacsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and addView does the attaching. That means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bacs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBacsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If both the sort code field and its layout
    // are missing, only R.id.sortCodeTextView appears in the message.
    missingId: {
      // findChildViewById searches the root's descendants for the id and gives null when no view
      // has it.
      id = R.id.accountNumberTextView;
      EditText accountNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTextView == null) {
        break missingId;
      }

      id = R.id.sortCodeTextView;
      EditText sortCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortCodeTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAccountnumber;
      TextInputLayout textInputLayoutAccountnumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAccountnumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSortcode;
      TextInputLayout textInputLayoutSortcode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSortcode == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view tree with another root type throws
      // ClassCastException.
      return new FragmentBacsBinding((FrameLayout) rootView, accountNumberTextView, sortCodeTextView,
          textInputLayoutAccountnumber, textInputLayoutSortcode);
    }
    // id holds the last id tried, which is the one that failed, and it is shown by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
