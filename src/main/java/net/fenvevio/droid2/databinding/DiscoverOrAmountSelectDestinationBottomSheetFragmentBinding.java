/*
 * Wraps the destination bottom-sheet layout, whose root is a LinearLayout holding three required
 * LinearLayout children. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id and stops at the first one not found, throwing with that id's resource name.
 * Otherwise it returns an instance holding the found views, with the root stored both as rootView
 * and as fragmentHistoryMenuBottom.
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

public final class DiscoverOrAmountSelectDestinationBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentHistoryBottomSheetCancel;

  @NonNull
  public final LinearLayout fragmentHistoryBottomSheetOneTime;

  @NonNull
  public final LinearLayout fragmentHistoryBottomSheetRecurring;

  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  private DiscoverOrAmountSelectDestinationBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentHistoryBottomSheetCancel,
      @NonNull LinearLayout fragmentHistoryBottomSheetOneTime,
      @NonNull LinearLayout fragmentHistoryBottomSheetRecurring,
      @NonNull LinearLayout fragmentHistoryMenuBottom) {
    this.rootView = rootView;
    this.fragmentHistoryBottomSheetCancel = fragmentHistoryBottomSheetCancel;
    this.fragmentHistoryBottomSheetOneTime = fragmentHistoryBottomSheetOneTime;
    this.fragmentHistoryBottomSheetRecurring = fragmentHistoryBottomSheetRecurring;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverOrAmountSelectDestinationBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverOrAmountSelectDestinationBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent;
    // it is added by hand afterwards. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.discover_or_amount_select_destination_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always runs on the inflated root itself, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DiscoverOrAmountSelectDestinationBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to one shared error path; at that point,
    // id holds the id that failed.
    missingId: {
      id = R.id.fragment_history_bottom_sheet_cancel;
      // findChildViewById searches the root's descendants for this id, and null means no such view
      // exists.
      LinearLayout fragmentHistoryBottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryBottomSheetCancel == null) {
        break missingId;
      }

      id = R.id.fragment_history_bottom_sheet_one_time;
      LinearLayout fragmentHistoryBottomSheetOneTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryBottomSheetOneTime == null) {
        break missingId;
      }

      id = R.id.fragment_history_bottom_sheet_recurring;
      LinearLayout fragmentHistoryBottomSheetRecurring = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryBottomSheetRecurring == null) {
        break missingId;
      }

      // The root itself fills this field, so it and rootView are the same object. The cast fails
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      return new DiscoverOrAmountSelectDestinationBottomSheetFragmentBinding((LinearLayout) rootView,
          fragmentHistoryBottomSheetCancel, fragmentHistoryBottomSheetOneTime,
          fragmentHistoryBottomSheetRecurring, fragmentHistoryMenuBottom);
    }
    // Example: if the one-time child is absent, id still equals
    // R.id.fragment_history_bottom_sheet_one_time, and that id's full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
