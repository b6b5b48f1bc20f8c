/*
 * Wraps one inflated beacon-list row and checks at bind time that every required child exists.
 * inflate builds the row from its layout and calls bind. bind looks up the four children by id in
 * a fixed order and either returns a binding holding all of them or throws naming the first id not
 * found. The root is cast to ConstraintLayout, so a row with another root type fails with
 * ClassCastException.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.widgets.TextViewAvMedium;

public final class RowBeaconListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rootview is the same ConstraintLayout object as rootView: bind passes the one root for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final LinearLayout rowBeaconListLine;

  @NonNull
  public final TextView specialIcon;

  @NonNull
  public final TextViewAvMedium textViewOrgName;

  @NonNull
  public final TextView tvIcon;

  private RowBeaconListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootview, @NonNull LinearLayout rowBeaconListLine,
      @NonNull TextView specialIcon, @NonNull TextViewAvMedium textViewOrgName,
      @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.rootview = rootview;
    this.rowBeaconListLine = rowBeaconListLine;
    this.specialIcon = specialIcon;
    this.textViewOrgName = textViewOrgName;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBeaconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBeaconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only for layout parameters, so root is the row itself rather
    // than the parent. That lets bind search the row, and the row is added to the parent
    // afterwards. When attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.row_beacon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBeaconListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a wrong root type throws ClassCastException even when
      // children are also missing.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.rowBeaconListLine;
      LinearLayout rowBeaconListLine = ViewBindings.findChildViewById(rootView, id);
      if (rowBeaconListLine == null) {
        break missingId;
      }

      id = R.id.specialIcon;
      TextView specialIcon = ViewBindings.findChildViewById(rootView, id);
      if (specialIcon == null) {
        break missingId;
      }

      id = R.id.textViewOrgName;
      TextViewAvMedium textViewOrgName = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrgName == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      return new RowBeaconListBinding((ConstraintLayout) rootView, rootview, rowBeaconListLine,
          specialIcon, textViewOrgName, tvIcon);
    }
    // This is reached only through a break, and id still holds the failed lookup. For example, if
    // rowBeaconListLine is found but specialIcon is not, the message names specialIcon.
    // getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
