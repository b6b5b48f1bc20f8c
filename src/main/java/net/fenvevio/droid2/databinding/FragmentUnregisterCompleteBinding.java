/*
 * Binds the fragment_unregister_complete layout through plain view binding: there is no dirty flag
 * or rebind, only four child views looked up once and a FrameLayout root. inflate always inflates
 * without attaching and adds the root to the parent itself when asked. It then hands the root to
 * bind, which finds each required child by id and throws if one is absent.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvHeavy;

public final class FragmentUnregisterCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView givtLogo;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextViewAvHeavy textViewAvHeavy;

  @NonNull
  public final Toolbar toolbar3;

  private FragmentUnregisterCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView givtLogo, @NonNull ImageView imageView6,
      @NonNull TextViewAvHeavy textViewAvHeavy, @NonNull Toolbar toolbar3) {
    this.rootView = rootView;
    this.givtLogo = givtLogo;
    this.imageView6 = imageView6;
    this.textViewAvHeavy = textViewAvHeavy;
    this.toolbar3 = toolbar3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnregisterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnregisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs; the explicit addView then does the attaching.
    View root = inflater.inflate(R.layout.fragment_unregister_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnregisterCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found;
    // only when all four are present does the block return a binding.
    missingId: {
      id = R.id.givt_logo;
      ImageView givtLogo = ViewBindings.findChildViewById(rootView, id);
      if (givtLogo == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textViewAvHeavy;
      TextViewAvHeavy textViewAvHeavy = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvHeavy == null) {
        break missingId;
      }

      id = R.id.toolbar3;
      Toolbar toolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentUnregisterCompleteBinding((FrameLayout) rootView, givtLogo, imageView6,
          textViewAvHeavy, toolbar3);
    }
    // For example, if no view with R.id.imageView6 is found, the block exits with id still set to
    // it, and the message carries its resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
