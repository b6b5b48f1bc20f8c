/*
 * Wraps the balloon layout: a FrameLayout root holding a background layout, an overlay frame, a
 * triangle image and a text view. inflate loads R.layout.fragment_balloon and binds its root. bind
 * checks each of the four children in turn and throws on the first one that is absent. The
 * resulting fields are fixed for the binding's life.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;

public final class FragmentBalloonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final FrameLayout balloonOverlay;

  @NonNull
  public final ImageView imageTriangle;

  @NonNull
  public final TextView multipleCollectBalloon;

  /**
   * Reached only from bind, after all four child views have been found.
   */
  private FragmentBalloonBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout background,
      @NonNull FrameLayout balloonOverlay, @NonNull ImageView imageTriangle,
      @NonNull TextView multipleCollectBalloon) {
    this.rootView = rootView;
    this.background = background;
    this.balloonOverlay = balloonOverlay;
    this.imageTriangle = imageTriangle;
    this.multipleCollectBalloon = multipleCollectBalloon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument-free form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true the
    // view is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalloonBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, control jumps past the return to the throw, with id naming the failed
    // lookup.
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.balloonOverlay;
      // balloonOverlay is a child FrameLayout found by id, separate from the FrameLayout root that
      // getRoot returns.
      FrameLayout balloonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (balloonOverlay == null) {
        break missingId;
      }

      id = R.id.imageTriangle;
      ImageView imageTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imageTriangle == null) {
        break missingId;
      }

      id = R.id.multipleCollectBalloon;
      TextView multipleCollectBalloon = ViewBindings.findChildViewById(rootView, id);
      if (multipleCollectBalloon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException for a root of any other
      // type.
      return new FragmentBalloonBinding((FrameLayout) rootView, background, balloonOverlay,
          imageTriangle, multipleCollectBalloon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name, for example the name of R.id.imageTriangle
    // when that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
