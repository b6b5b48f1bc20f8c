/*
 * Wraps the row_time layout: a root LinearLayout, the linearLayoutCollect child and the
 * textViewTime label. inflate creates the tree and hands it to bind, which resolves the two
 * children by id in that order and throws a NullPointerException carrying the resource name of the
 * first one that is absent.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvMedium;

public final class RowTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutCollect;

  @NonNull
  public final TextViewAvMedium textViewTime;

  private RowTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutCollect, @NonNull TextViewAvMedium textViewTime) {
    this.rootView = rootView;
    this.linearLayoutCollect = linearLayoutCollect;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent may be null only when it is
    // false.
    View root = inflater.inflate(R.layout.row_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left with break as soon as a lookup returns null; the code after it
    // runs only in that case and turns the id still held in id into its resource name for the
    // message.
    missingId: {
      id = R.id.linearLayoutCollect;
      LinearLayout linearLayoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCollect == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextViewAvMedium textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with ClassCastException.
      return new RowTimeBinding((LinearLayout) rootView, linearLayoutCollect, textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
