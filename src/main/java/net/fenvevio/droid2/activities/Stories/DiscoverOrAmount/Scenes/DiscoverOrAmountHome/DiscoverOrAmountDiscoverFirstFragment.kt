/*
 * Shows the discover-first home page: one tile per collect group category plus see-all and search
 * buttons. Each of them sends a select-destination route carrying its filter category. While the
 * view is created, an async query loads all collect groups. Any category tile with no matching
 * group is blanked and made unclickable. The see-all and search buttons are never blanked.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountHome

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment

import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSelectDestinationRoute.CollectGroupFilterCategory
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSelectDestinationRoute.OpenAmountOrDiscoverSelectDestinationRoute
import net.fenvevio.droid2.databinding.DiscoverOrAmountDiscoverFirstFragmentBinding
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupType
import net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsQuery.GetCollectGroupsQuery

class DiscoverOrAmountDiscoverFirstFragment : Fragment() {

    /**
     * Set in onCreateView. Code in this class never clears it.
     */
    var _binding: DiscoverOrAmountDiscoverFirstFragmentBinding? = null
    /**
     * Throws if read before onCreateView has set the backing field.
     */
    val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DiscoverOrAmountDiscoverFirstFragmentBinding.inflate(inflater, container, false)

        binding.churchTile.setOnClickListener {
            navigate(CollectGroupFilterCategory.Church)
        }

        binding.charityTile.setOnClickListener {
            navigate(CollectGroupFilterCategory.Charities)
        }

        binding.campaignTile.setOnClickListener {
            navigate(CollectGroupFilterCategory.Campaign)
        }

        binding.artistTile.setOnClickListener {
            navigate(CollectGroupFilterCategory.Artists)
        }

        binding.seeAllButton.setOnClickListener {
            navigate(CollectGroupFilterCategory.All)
        }

        binding.searchButton.setOnClickListener {
            navigate(CollectGroupFilterCategory.Search)
        }

        // Both filters are null. The results are only used to find which categories are empty.
        var query = GetCollectGroupsQuery(null, null)
        // Hide the tiles of categories that have no collect groups
        GivtApplication.mediator.sendAsync(query) { response, _ ->
            if (response == null) return@sendAsync
            // Example: a response holding only Church and Charities groups blanks the artist and
            // campaign tiles.
            if(response.none { r -> r.collectGroupType == CollectGroupType.Artists}){
                makeTransparent(binding.artistTile)
            }
            if(response.none { r -> r.collectGroupType == CollectGroupType.Church}){
                makeTransparent(binding.churchTile)
            }
            if(response.none { r -> r.collectGroupType == CollectGroupType.Charities}){
                makeTransparent(binding.charityTile)
            }
            if(response.none { r -> r.collectGroupType == CollectGroupType.Campaign}){
                makeTransparent(binding.campaignTile)
            }
        }

        return binding.root
    }

    /**
     * The callback ignores both the result and any error, so a failed route gives no feedback.
     */
    fun navigate(type: CollectGroupFilterCategory){
        GivtApplication.mediator.sendAsync(OpenAmountOrDiscoverSelectDestinationRoute(this, type)){_, _ ->}
    }

    /**
     * The tile keeps its place in the layout. Its children are set to GONE, its background becomes
     * transparent, and its click listener is removed so the empty category cannot be opened.
     */
    private fun makeTransparent(layout: ConstraintLayout){
        layout.children.forEach { v -> v.visibility = View.GONE }
        layout.background = ColorDrawable(Color.TRANSPARENT)
        layout.setOnClickListener(null)
    }
}
