/*
 * Binding for spinner_standard, a layout made of a single TextViewAvLight; the root and textView
 * both refer to that one view, so bind needs no lookups.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public final class SpinnerStandardBinding implements ViewBinding {
  @NonNull
  private final TextViewAvLight rootView;

  @NonNull
  public final TextViewAvLight textView;

  private SpinnerStandardBinding(@NonNull TextViewAvLight rootView,
      @NonNull TextViewAvLight textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextViewAvLight getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built with attach set to false; addView attaches it only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.spinner_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerStandardBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException with the message rootView instead of failing later
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    TextViewAvLight textView = (TextViewAvLight) rootView;

    return new SpinnerStandardBinding((TextViewAvLight) rootView, textView);
  }
}
