/*
 * Hosts the recurring-donation navigation graph in nav_host_fragment_recurring. When the activity
 * is started with a "RecurringDonationId" extra, it loads that donation's detail through the
 * mediator while a progress indicator shows. It then routes the fragment on display to the detail
 * overview, or shows an error dialog if no result came back. Back presses are offered to that
 * first child fragment before the default handling runs.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonations.OpenRecurringDonationDetailOverviewRoute
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.baseelements.IOnBackPressed
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.requests.RecurringDonations.Models.RecurringDonationDetail
import net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationDetail.GetRecurringDonationDetailQuery
import net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationDetail.GetRecurringDonationDetailQueryHandler

class InitialActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.setup_recurring_subscription_initial_activity)
        // The incoming screen plays the enter animation, and the outgoing one gets noanim.
        overridePendingTransition(R.anim.enter, R.anim.noanim)
    }
    /**
     * Runs on every start; the extra is removed once read, so the detail query is not sent again
     * when the activity returns.
     */
    override fun onStart() {
        super.onStart()

        if (intent != null) {

            // a recurring donation id in the intent opens its detail overview directly
            if (intent.hasExtra("RecurringDonationId")) {
                val recurringDonationId = intent.getStringExtra("RecurringDonationId")
                val collectGroupName = intent.getStringExtra("CollectGroupName")
                // Both extras are read before the id is removed. CollectGroupName stays in the
                // intent.
                intent.removeExtra("RecurringDonationId")

                // The callback calls hideProgress first, so the indicator is cleared whether the
                // query succeeds or fails.
                showProgress()

                GivtApplication.mediator.sendAsync(GetRecurringDonationDetailQuery(recurringDonationId!!)) { response: ResponseModel<GetRecurringDonationDetailQueryHandler.RecurringDonationDetailResponse>?, e: Exception? ->
                    hideProgress()

                    // Only the presence of a result decides the branch. The exception e is not
                    // inspected, so an error with no result leads to the dialog. The inner result
                    // is the RecurringDonationDetail passed to the route.
                    if (response?.result != null) {
                        openRecurringDonationDetailRouteFromIntent(response.result!!.result, collectGroupName!!)
                    } else {
                        showDialog(
                            getString(R.string.ErrorContactGivt),
                            getString(R.string.SomethingWentWrong)
                        )
                    }
                }

            }
        }
    }

    private fun openRecurringDonationDetailRouteFromIntent(recurringDonationDetailModel: RecurringDonationDetail, collectGroupName: String) {
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_recurring) as NavHostFragment
        // The first child of the nav host is taken as the fragment on display. Indexing throws if
        // the host has no child fragments yet.
        val currentFragment = fragment.childFragmentManager.fragments[0]

        // Copies the detail fields plus the group name into the route. The callback ignores both
        // outcome and error.
        GivtApplication.mediator!!.sendAsync(OpenRecurringDonationDetailOverviewRoute(
            currentFragment,
            recurringDonationDetailModel.id,
            recurringDonationDetailModel.endsAfterTurns,
            recurringDonationDetailModel.amountPerTurn,
            recurringDonationDetailModel.cronExpression,
            recurringDonationDetailModel.startDate,
            collectGroupName
        )) { _, _ -> }
    }

    /**
     * Lets the current fragment handle the back press if it can
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_recurring) as NavHostFragment
        val fragments: List<Fragment> = fragment.childFragmentManager.fragments
        val backPressableFragment = fragments[0] as? IOnBackPressed
        // A null result, when the first fragment does not implement IOnBackPressed, counts as not
        // handled.
        val backPressed = backPressableFragment?.onBackPressed() ?: false
        if (backPressed) {
            // The fragment consumed the press, so only the slide-out transition is set and the
            // activity's own back handling is skipped.
            overridePendingTransition(R.anim.noanim, R.anim.slideout_to_right)
        } else {
            super.onBackPressed()
        }
    }

}
