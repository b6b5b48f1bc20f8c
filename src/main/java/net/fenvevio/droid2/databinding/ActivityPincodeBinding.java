/*
 * View-binding wrapper for the pincode layout, whose root is itself the FrameLayout exposed as
 * pincodeFrame, so getRoot() and pincodeFrame return the same object.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenvevio.droid2.R;

public final class ActivityPincodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout pincodeFrame;

  private ActivityPincodeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout pincodeFrame) {
    this.rootView = rootView;
    this.pincodeFrame = pincodeFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so the returned root is always the
    // inflated view; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPincodeBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null argument is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root view is not a FrameLayout.
    FrameLayout pincodeFrame = (FrameLayout) rootView;

    return new ActivityPincodeBinding((FrameLayout) rootView, pincodeFrame);
  }
}
