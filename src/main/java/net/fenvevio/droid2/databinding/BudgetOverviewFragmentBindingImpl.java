/*
 * Wires the budget overview layout to its binding: a static table maps each view id to a slot, the
 * public constructor has the library walk the inflated tree into an 88-slot array by that table,
 * and the private constructor casts each slot into the superclass fields. The layout declares no
 * variables or observable fields, so the dirty flag is the only state. invalidateAll sets it and
 * schedules a rebind, executeBindings only clears it, and hasPendingBindings reports whether it is
 * still set. Every read and write of the flag locks on the instance.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.fenvevio.droid2.R;

public class BudgetOverviewFragmentBindingImpl extends BudgetOverviewFragmentBinding {

    /**
     * Null here, so mapBindings attaches no included child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        // Each value is the array slot that mapBindings fills with the view carrying that id. Slot
        // 0 is kept for the root, which is why numbering starts at 1. Views are matched by id, so
        // an id that does not appear in the inflated tree leaves its slot null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.main_view, 4);
        sViewsWithIds.put(R.id.ScrollView_body, 5);
        sViewsWithIds.put(R.id.previous_month, 6);
        sViewsWithIds.put(R.id.month_switcher, 7);
        sViewsWithIds.put(R.id.next_month, 8);
        sViewsWithIds.put(R.id.header_wrapper, 9);
        sViewsWithIds.put(R.id.card_ThisMonthGiven, 10);
        sViewsWithIds.put(R.id.tV_ThisMonthGiven_amount, 11);
        sViewsWithIds.put(R.id.tV_ThisMonthGiven_text, 12);
        sViewsWithIds.put(R.id.placeholder_giving_goal, 13);
        sViewsWithIds.put(R.id.giving_goal, 14);
        sViewsWithIds.put(R.id.layout_giving_goal, 15);
        sViewsWithIds.put(R.id.giving_goal_amount, 16);
        sViewsWithIds.put(R.id.text_edit_giving_goal, 17);
        sViewsWithIds.put(R.id.remaining_giving_goal, 18);
        sViewsWithIds.put(R.id.image_goal_done, 19);
        sViewsWithIds.put(R.id.text_goal_done, 20);
        sViewsWithIds.put(R.id.giving_goal_remaining, 21);
        sViewsWithIds.put(R.id.giving_goal_remaining_amount, 22);
        sViewsWithIds.put(R.id.card_setup_goal, 23);
        sViewsWithIds.put(R.id.image_givy_goal, 24);
        sViewsWithIds.put(R.id.text_setup_goal_title, 25);
        sViewsWithIds.put(R.id.text_setup_goal_text, 26);
        sViewsWithIds.put(R.id.button_setup_goal, 27);
        sViewsWithIds.put(R.id.card_ThisMonthOverview, 28);
        sViewsWithIds.put(R.id.tV_ThisMonthOverview_title, 29);
        sViewsWithIds.put(R.id.card_ThisMonthOverview_body, 30);
        sViewsWithIds.put(R.id.tV_1, 31);
        sViewsWithIds.put(R.id.donation_destination_overview, 32);
        sViewsWithIds.put(R.id.split_line, 33);
        sViewsWithIds.put(R.id.textView20, 34);
        sViewsWithIds.put(R.id.external_donation_destination_overview, 35);
        sViewsWithIds.put(R.id.add_external_donation, 36);
        sViewsWithIds.put(R.id.textView46, 37);
        sViewsWithIds.put(2131297135, 38);
        sViewsWithIds.put(R.id.card_ThisMonthGraphOverview, 39);
        sViewsWithIds.put(R.id.tV_ThisMonthGraphOverview_title, 40);
        sViewsWithIds.put(R.id.card_ThisMonthGraphOverview_body, 41);
        sViewsWithIds.put(R.id.bar_chart_month, 42);
        sViewsWithIds.put(2131296911, 43);
        sViewsWithIds.put(2131296913, 44);
        sViewsWithIds.put(2131296919, 45);
        sViewsWithIds.put(2131296921, 46);
        sViewsWithIds.put(2131296923, 47);
        sViewsWithIds.put(2131296925, 48);
        sViewsWithIds.put(2131296927, 49);
        sViewsWithIds.put(2131296929, 50);
        sViewsWithIds.put(2131296931, 51);
        sViewsWithIds.put(2131296933, 52);
        sViewsWithIds.put(2131296914, 53);
        sViewsWithIds.put(2131296916, 54);
        sViewsWithIds.put(R.id.barchart_labels, 55);
        sViewsWithIds.put(2131296912, 56);
        sViewsWithIds.put(2131296918, 57);
        sViewsWithIds.put(2131296920, 58);
        sViewsWithIds.put(2131296922, 59);
        sViewsWithIds.put(2131296924, 60);
        sViewsWithIds.put(2131296926, 61);
        sViewsWithIds.put(2131296928, 62);
        sViewsWithIds.put(2131296930, 63);
        sViewsWithIds.put(2131296932, 64);
        sViewsWithIds.put(2131296934, 65);
        sViewsWithIds.put(2131296915, 66);
        sViewsWithIds.put(2131296917, 67);
        sViewsWithIds.put(2131296415, 68);
        sViewsWithIds.put(2131296414, 69);
        sViewsWithIds.put(R.id.card_ThisYearGraphOverview, 70);
        sViewsWithIds.put(R.id.tV_ThisYearGraphOverview_title, 71);
        sViewsWithIds.put(R.id.card_ThisYearGraphOverview_body, 72);
        sViewsWithIds.put(2131296487, 73);
        sViewsWithIds.put(2131297483, 74);
        sViewsWithIds.put(2131297481, 75);
        sViewsWithIds.put(2131297482, 76);
        sViewsWithIds.put(2131297490, 77);
        sViewsWithIds.put(2131297489, 78);
        sViewsWithIds.put(R.id.year2_given, 79);
        sViewsWithIds.put(2131297487, 80);
        sViewsWithIds.put(2131297485, 81);
        sViewsWithIds.put(2131297486, 82);
        sViewsWithIds.put(R.id.card_ThisYearGraphOverview_labels, 83);
        sViewsWithIds.put(2131297484, 84);
        sViewsWithIds.put(2131297491, 85);
        sViewsWithIds.put(2131297200, 86);
        // The highest slot in this table is 87, which is why the constructor sizes the array at
        // 88. Adding an entry means raising that size to one past the new highest slot.
        sViewsWithIds.put(2131297201, 87);
    }
    /**
     * The outermost LinearLayout, taken from slot 0; in this class it is used only to clear its
     * tag.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * mapBindings walks root and its descendants once, placing each view whose id is in
     * sViewsWithIds at that id's slot in a new array of 88 entries. It then hands the array to the
     * private constructor. Building the array inside the this() call lets it exist before super()
     * runs, which matters because the superclass takes the views as constructor arguments.
     */
    public BudgetOverviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the layout must have there and passes the views in the
     * order of the superclass constructor's parameters. A slot holding a different view type fails
     * with ClassCastException here. A reordered argument of the same type would silently bind the
     * wrong view to a field. The 0 is the count of observed local fields, which matches
     * onFieldChange never reacting.
     */
    private BudgetOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[55]
            , (net.fenvevio.droid2.widgets.CustomButton) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[73]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[56]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[53]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[66]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[54]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[67]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[57]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[46]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[59]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[60]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[61]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[62]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[63]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[51]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[64]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[65]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[71]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[3]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[75]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[76]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[74]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[84]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[81]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[82]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[80]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[79]
            , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[78]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[77]
            , (net.fenvevio.droid2.widgets.TextViewAvMedium) bindings[85]
            );
        // Slot 0 is the root view, which mapBindings places there rather than at an id-based slot.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked this view for mapping, so the view does not keep that
        // marker after binding.
        this.rootView.setTag(null);
        // Attaches this binding to root so a later DataBindingUtil.getBinding on the same view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind. It comes last, after every field
        // is assigned, because the rebind calls executeBindings on this object.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag this binding uses, replacing any other bits such as the
     * all-ones start value, then asks the library to schedule executeBindings. The write is locked
     * because executeBindings may clear the same flag from another thread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set: for example, 0x1 after invalidateAll and 0 once
     * executeBindings has run. The lock makes the read see the latest write from whichever thread
     * last changed the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is accepted, nothing is stored, and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, since the local field count passed to super is 0, so no
     * field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to apply, so a rebind only clears the flag. After that,
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
