/*
 * Turns an inflated yearly overview screen into a binding that holds its 57 id'd views and its
 * scrolling root. mapBindings fills a 58-slot array using the id-to-slot table built in the static
 * block. The private constructor casts each slot to the widget type the base class declares and
 * passes the views in the base's parameter order, which is not slot order. The root is then
 * untagged, linked to this binding and marked dirty, and executeBindings only clears the flag
 * because the layout has no variables.
 */
package net.fenvevio.droid2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fenvevio.droid2.R;

/**
 * Binding for R.layout.fragment_yearly_overview, which declares no variables. The layout's root
 * (superView, a ScrollView) carries the tag "layout/fragment_yearly_overview_0"; the other views
 * are found by their ids below.
 */
public class FragmentYearlyOverviewBindingImpl extends FragmentYearlyOverviewBinding {

    /**
     * Null because the layout declares no included layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each put pairs an id with a slot from 1 to 57, and slot 0 is reserved for the root.
        // Slots must stay unique, since two ids given the same slot would share one array cell and
        // one view would be lost.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amountAnbi, 1);
        sViewsWithIds.put(R.id.amount_grand_total, 2);
        sViewsWithIds.put(R.id.amount_not_via_givt, 3);
        sViewsWithIds.put(R.id.amount_via_givt, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.cardPerMonth, 6);
        sViewsWithIds.put(R.id.comparisonLastYear, 7);
        sViewsWithIds.put(R.id.comparisonLastYearAmount, 8);
        sViewsWithIds.put(R.id.comparisonLastYearLabel, 9);
        sViewsWithIds.put(R.id.donation_destination_overview, 10);
        sViewsWithIds.put(R.id.donationDestinationSectionWithGivt, 11);
        sViewsWithIds.put(R.id.downloadYearoverview, 12);
        sViewsWithIds.put(R.id.external_donation_destination_overview, 13);
        sViewsWithIds.put(R.id.given_in_year, 14);
        sViewsWithIds.put(R.id.givenInYearAmount, 15);
        sViewsWithIds.put(R.id.givenInYearLabel, 16);
        sViewsWithIds.put(R.id.giving_goal, 17);
        sViewsWithIds.put(R.id.giving_goal_amount, 18);
        sViewsWithIds.put(R.id.giving_goal_big, 19);
        sViewsWithIds.put(R.id.givingGoalBigText, 20);
        sViewsWithIds.put(R.id.givingGoalBigTitle, 21);
        sViewsWithIds.put(R.id.givingGoalLabel, 22);
        sViewsWithIds.put(R.id.givingGoalReached, 23);
        sViewsWithIds.put(R.id.givingGoalReachedGivyWrapper, 24);
        sViewsWithIds.put(R.id.givingGoalReachedText, 25);
        sViewsWithIds.put(R.id.giving_goal_remaining, 26);
        sViewsWithIds.put(R.id.giving_goal_remaining_amount, 27);
        sViewsWithIds.put(R.id.givingGoalRemainingLabel, 28);
        sViewsWithIds.put(R.id.greenSquare, 29);
        sViewsWithIds.put(R.id.labelAnbi, 30);
        sViewsWithIds.put(R.id.labelGrandTotal, 31);
        sViewsWithIds.put(R.id.labelNotViaGivt, 32);
        sViewsWithIds.put(R.id.labelViaGivt, 33);
        // monthlyTotalsOverview takes slot 34, which the constructor casts to RecyclerView. A
        // different view type in the layout would make that cast fail when the binding is built.
        sViewsWithIds.put(R.id.monthlyTotalsOverview, 34);
        sViewsWithIds.put(R.id.no_donations_text, 35);
        sViewsWithIds.put(R.id.noExternalDonationsText, 36);
        sViewsWithIds.put(R.id.not_via_givt_text, 37);
        sViewsWithIds.put(R.id.organisationSummary, 38);
        sViewsWithIds.put(R.id.organisationSummaryTitle, 39);
        sViewsWithIds.put(R.id.purpleSquare, 40);
        sViewsWithIds.put(R.id.setGivingGoal, 41);
        sViewsWithIds.put(R.id.setGivingGoalBig, 42);
        sViewsWithIds.put(R.id.setGivingGoalBigFig, 43);
        sViewsWithIds.put(R.id.setGivingGoalBigText, 44);
        sViewsWithIds.put(R.id.setGivingGoalBigTitle, 45);
        sViewsWithIds.put(R.id.setGivingGoalText, 46);
        sViewsWithIds.put(R.id.setGivingGoalTitle, 47);
        sViewsWithIds.put(R.id.split_line, 48);
        sViewsWithIds.put(R.id.text_edit_giving_goal, 49);
        sViewsWithIds.put(R.id.textView20, 50);
        sViewsWithIds.put(R.id.titleViaGivt, 51);
        // toolbar takes slot 52 and is cast to androidx.appcompat.widget.Toolbar, so the layout
        // must use that class or a subclass of it.
        sViewsWithIds.put(R.id.toolbar, 52);
        sViewsWithIds.put(R.id.tvTitle, 53);
        sViewsWithIds.put(R.id.via_givt_text, 54);
        sViewsWithIds.put(R.id.yearNumbersWrapper, 55);
        sViewsWithIds.put(R.id.yearlyOverviewMonthlyTotals, 56);
        // 57 is the highest slot, so the array needs 58 cells. Adding an id means adding a put,
        // raising that size and inserting a matching cast.
        sViewsWithIds.put(R.id.yearlyOverviewSummary, 57);
    }

    /**
     * All bits are set, so the binding reads as dirty from construction until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentYearlyOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the array size: slot 0 for the root plus slots 1 to 57 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    private FragmentYearlyOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, while each cast picks a slot by
        // number. A wrong index passes the wrong view or throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (android.widget.Button) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.view.View) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.view.View) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[47]
                , (android.view.View) bindings[48]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[51]
                , (androidx.appcompat.widget.Toolbar) bindings[52]
                , (net.fenvevio.droid2.widgets.TextViewAvHeavy) bindings[53]
                , (android.widget.TextView) bindings[54]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
        );
        // superView is the root. It is passed from bindings[0] between the split_line and
        // text_edit_giving_goal arguments rather than first, and there is no separate mboundView0
        // field. Its layout tag is cleared once mapBindings has used it.
        this.superView.setTag(null);
        setRootTag(root);
        // Queues the first rebind; because nothing is bound, that pass only resets mDirtyFlags to
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it, so several invalidations
        // before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // This returns true from construction until the first executeBindings, and again
                // after each invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // There are no variables, so every id is reported as set and the value is discarded.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the same lock as invalidateAll and hasPendingBindings keeps this reset from
        // interleaving with their access to mDirtyFlags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
