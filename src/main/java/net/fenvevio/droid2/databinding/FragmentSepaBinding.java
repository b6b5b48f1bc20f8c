/*
 * View binding for fragment_sepa: inflate builds the layout, and bind finds the ibanTextView
 * EditText and the textInputLayoutIban by id, throwing if either is absent. The root must be a
 * FrameLayout, since bind casts it unchecked.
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

public final class FragmentSepaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText ibanTextView;

  @NonNull
  public final TextInputLayout textInputLayoutIban;

  private FragmentSepaBinding(@NonNull FrameLayout rootView, @NonNull EditText ibanTextView,
      @NonNull TextInputLayout textInputLayoutIban) {
    this.rootView = rootView;
    this.ibanTextView = ibanTextView;
    this.textInputLayoutIban = textInputLayoutIban;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSepaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSepaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout parameters, and adding
    // happens below; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sepa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSepaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view not found and
    // falls through to the throw.
    missingId: {
      id = R.id.ibanTextView;
      EditText ibanTextView = ViewBindings.findChildViewById(rootView, id);
      if (ibanTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayoutIban;
      TextInputLayout textInputLayoutIban = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutIban == null) {
        break missingId;
      }

      return new FragmentSepaBinding((FrameLayout) rootView, ibanTextView, textInputLayoutIban);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
