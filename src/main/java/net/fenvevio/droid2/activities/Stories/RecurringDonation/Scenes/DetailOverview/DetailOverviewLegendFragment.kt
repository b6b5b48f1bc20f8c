/*
 * Inflates a legend screen with fixed circle and logo images, hides the Gift Aid section unless
 * the fragment arguments ask for it, and closes through the shared mediator. The caller must
 * supply an arguments bundle with a showGiftAid entry. The close button sends a route that holds
 * this fragment.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.DetailOverview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToRecurringDonationDetailsFromLegendRoute.GoBackToRecurringDonationDetailsFromLegendRoute
import net.fenvevio.droid2.databinding.FragmentOverviewInfoBinding
import net.fenvevio.droid2.mediator.Mediator

class DetailOverviewLegendFragment: Fragment() {
    //region Local variables
    var _binding: FragmentOverviewInfoBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    val binding get() = _binding!!

    val mediator: Mediator = GivtApplication.mediator
    //endregion

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws when no bundle was set. A missing key becomes the text null,
        // which parses to false, so only a value reading true in any letter case keeps Gift Aid
        // visible.
        val showGiftAid = requireArguments().get("showGiftAid").toString().toBoolean()

        _binding = FragmentOverviewInfoBinding.inflate(inflater, container, false)

        binding.imageView4.setImageDrawable(resources.getDrawable(R.mipmap.purplecircle))
        binding.imageView9.setImageDrawable(resources.getDrawable(R.mipmap.greencircle))
        binding.imageView10.setImageDrawable(resources.getDrawable(R.mipmap.greycircle))
        binding.imageView11.setImageDrawable(resources.getDrawable(R.mipmap.redcircle))
        binding.imageButtonClose.setImageDrawable(resources.getDrawable(R.mipmap.close))
        binding.imgvGiftAidLogo.setImageDrawable(resources.getDrawable(R.mipmap.giftaid_yellow_noborder))
        if (!showGiftAid) {
            binding.overviewInfoGiftAidDivider.visibility = View.GONE
            binding.overviewInfoGiftAidLayout.visibility = View.GONE
        }

        binding.imageButtonClose.setOnClickListener {
            // The empty callback discards whatever result the route reports.
            mediator.sendAsync(GoBackToRecurringDonationDetailsFromLegendRoute(this@DetailOverviewLegendFragment)){_,_->}

        }

        return binding.root
    }
    //endregion
}
