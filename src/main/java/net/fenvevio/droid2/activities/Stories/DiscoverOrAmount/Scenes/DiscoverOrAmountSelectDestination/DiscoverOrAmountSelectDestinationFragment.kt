/*
 * Lets the user pick a donation destination from a list of collect groups that can be searched and
 * filtered by category, then offers a bottom sheet to start a one-time or recurring donation. Each
 * fetch goes through the application mediator with the current category and search text. A "report
 * missing organisation" row is put in front of the results, and the list is pushed into the view
 * model, whose observer rebuilds the RecyclerView adapter. The fragment and its inner adapter
 * share the selection in currentSelectedCollectGroupDetailModel. The window's soft input mode is
 * ADJUST_NOTHING while the fragment is started and is set to ADJUST_RESIZE in onStop.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSelectDestination

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSelectAmountRoute.OpenAmountOrDiscoverSelectAmountRoute
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSelectDestinationRoute.CollectGroupFilterCategory
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenSetupRecurringDonationFromDiscoverOrAmountRoute.OpenSetupRecurringDonationFromDiscoverOrAmountRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToCreateRecurringDonationFromSelectDestinationRoute.GoBackToCreateRecurringDonationFromSelectDestinationRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.ReportMIssingOrganisation.ReportMissingOrganisationRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.SelectDestination.ViewModels.OrganisationBeaconListViewModel
import net.fenvevio.droid2.baseelements.IOnBackPressed
import net.fenvevio.droid2.databinding.DiscoverOrAmountSelectDestinationFragmentBinding
import net.fenvevio.droid2.helpers.CurrencyHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupDetailModel
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupType
import net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsQuery.GetCollectGroupsQuery
import net.fenvevio.droid2.requests.RecurringDonations.Commands.SetDestination.SetDestinationCommand

/**
 * Implements IOnBackPressed so the host can route back presses here; onBackPressed sends the
 * go-back route and returns true.
 */
class DiscoverOrAmountSelectDestinationFragment : Fragment(), IOnBackPressed {

	// Binding
	var _binding: DiscoverOrAmountSelectDestinationFragmentBinding? = null
	/**
	 * Throws when _binding is null, so it is only usable once onCreateView has assigned it; the
	 * mediator callbacks below also read it.
	 */
	val binding get() = _binding!!

	// MediatoR
	private val mediator = GivtApplication.mediator

	// ViewModel
	private val organisationBeaconListViewModel by viewModels<OrganisationBeaconListViewModel>()

	/**
	 * Shared by the fragment and BeaconListAdapter. A row tap sets it, and a bind sets it when the
	 * row's nameSpace matches. selectDestination and the bottom sheet handlers read it when they
	 * run.
	 */
	private var currentSelectedCollectGroupDetailModel: CollectGroupDetailModel? = null

	// Backing variables list
	private var mRecyclerView: RecyclerView? = null
	/**
	 * Adapter and layout manager are both replaced on every list emission from the view model.
	 */
	private var mAdapter: RecyclerView.Adapter<*>? = null
	private var mLayoutManager: RecyclerView.LayoutManager? = null
	/**
	 * Last list received by the observer, including the report row at index 0.
	 */
	private lateinit var dataSet: List<CollectGroupDetailModel>

	/**
	 * Assigned only in the fetchFilteredList callback, so it is uninitialised until the first
	 * query returns.
	 */
	private lateinit var originalDataSet: MutableList<CollectGroupDetailModel>

	/**
	 * Filter state: changeList sets the type and the query listener sets the text. Each is passed
	 * along when the other changes, so the two combine, e.g. Church plus "st" queries
	 * GetCollectGroupsQuery(Church, "st").
	 */
	private var currentSelectedType: CollectGroupType? = null
	private var currentSearchParam: String? = null

	/**
	 * Assigned in onCreateView; onStop and setFilterCategoryFromRoute use it afterwards and would
	 * throw if it were unassigned.
	 */
	internal lateinit var sv: SearchView

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		// attachToRoot is false because the fragment manager attaches the returned root itself.
		_binding = DiscoverOrAmountSelectDestinationFragmentBinding.inflate(inflater, container, false)

		mRecyclerView = binding.beaconRecyclerView
		mRecyclerView!!.setHasFixedSize(true)

		// Touching the list hides the keyboard; returning false lets the RecyclerView still handle
		// the scroll or tap.
		mRecyclerView!!.setOnTouchListener { v, _ ->
			val im = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
			im?.hideSoftInputFromWindow(v.windowToken, 0)
			false
		}

		// Bound to viewLifecycleOwner. Each new list builds a fresh adapter, and onBindViewHolder
		// restores the highlight from currentSelectedCollectGroupDetailModel rather than from any
		// old adapter state.
		organisationBeaconListViewModel.currentOrganisationBeaconList.observe(viewLifecycleOwner) { results ->
			dataSet = results
			mAdapter = BeaconListAdapter(dataSet, requireContext())
			mRecyclerView!!.adapter = mAdapter
			mLayoutManager = LinearLayoutManager(requireContext())
			mRecyclerView!!.layoutManager = mLayoutManager
		}

		// Hands the back tap to the activity, which can end up in this fragment's onBackPressed
		// through IOnBackPressed.
		binding.backButton.setOnClickListener {
			requireActivity().onBackPressed()
		}

		// Each category button both toggles its filter through changeList and gets the
		// press-elevation feedback.
		binding.Churches.setOnClickListener { changeList(CollectGroupType.Church) }
		binding.Churches.setOnTouchListener(elevationTouchListener)
		binding.Organisations.setOnClickListener { changeList(CollectGroupType.Charities) }
		binding.Organisations.setOnTouchListener(elevationTouchListener)
		binding.Actions.setOnClickListener { changeList(CollectGroupType.Campaign) }
		binding.Actions.setOnTouchListener(elevationTouchListener)
		binding.Artists.setOnClickListener { changeList(CollectGroupType.Artists) }
		binding.Artists.setOnTouchListener(elevationTouchListener)

		sv = binding.searchview
		val queryTextListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
			// Every keystroke starts a new query that keeps the current category, so the list
			// narrows as the user types.
			override fun onQueryTextChange(newText: String?): Boolean {
				currentSearchParam = newText
				fetchFilteredList(currentSelectedType, newText!!)
				return true
			}

			// Filtering already happened on text change, so submit only clears focus to dismiss
			// the keyboard.
			override fun onQueryTextSubmit(query: String?): Boolean {
				sv.clearFocus()
				return true
			}

		}
		sv.setOnQueryTextListener(queryTextListener)

		sv.setOnClickListener {
			sv.isIconified = false
		}
		// Expanded but then unfocused, so the search field shows without the keyboard opening on
		// entry.
		sv.isIconified = false

		sv.clearFocus()

		// ADJUST_NOTHING keeps the layout from resizing when the keyboard appears; onStop sets
		// ADJUST_RESIZE again.
		requireActivity().window?.let {
			it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
		}

		// Runs its own unfiltered query, separate from the list fetch, only to decide which
		// buttons to show.
		disableFilterButtonsWhenNeeded()

		return binding.root
	}

	/**
	 * Press feedback: ACTION_DOWN drops the view to 1dp elevation and ACTION_UP raises it to 6dp.
	 * At density 2.0 that is 2px and 12px. Returning false lets the click listener still fire.
	 */
	private val elevationTouchListener = View.OnTouchListener { v, event ->
		when (event.action) {
			MotionEvent.ACTION_DOWN -> {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					val newElevation =
						TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
					v.elevation = newElevation
				}
			}
			MotionEvent.ACTION_UP -> {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					val newElevation =
						TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
					v.elevation = newElevation
				}
			}
		}
		false
	}

	/**
	 * Queries with no type and no search text, then hides each of the four category buttons whose
	 * type appears in no result. A null result leaves all buttons visible.
	 */
	private fun disableFilterButtonsWhenNeeded() {
		val getCollectGroupsQuery = GetCollectGroupsQuery(null, null)
		mediator.sendAsync(getCollectGroupsQuery) { result, _ ->
			if (result == null) return@sendAsync
			if (!result.any { collectGroup -> collectGroup.collectGroupType == CollectGroupType.Artists }) {
				this.binding.Artists.visibility = View.GONE
			}

			if (!result.any { collectGroup -> collectGroup.collectGroupType == CollectGroupType.Church }) {
				this.binding.Churches.visibility = View.GONE
			}

			if (!result.any { collectGroup -> collectGroup.collectGroupType == CollectGroupType.Charities }) {
				this.binding.Organisations.visibility = View.GONE
			}

			if (!result.any { collectGroup -> collectGroup.collectGroupType == CollectGroupType.Campaign }) {
				this.binding.Actions.visibility = View.GONE
			}
		}
	}

	/**
	 * Reapplies ADJUST_NOTHING because onStop switched the mode, and applies an optional category
	 * preset passed as the "destinationCollectGroupType" int argument.
	 */
	override fun onStart() {
		super.onStart()
		requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
		if (requireArguments().containsKey("destinationCollectGroupType")) {
			val destinationCollectGroupType = requireArguments().getInt("destinationCollectGroupType")
			// fromInt's result is forced non-null, so the stored int must map to a known category.
			setFilterCategoryFromRoute(CollectGroupFilterCategory.fromInt(destinationCollectGroupType)!!)
		}
	}

	/**
	 * The four type categories reuse changeList as if their button had been tapped; Search instead
	 * expands and focuses the search field.
	 */
	private fun setFilterCategoryFromRoute(filterCategory: CollectGroupFilterCategory) {
		when (filterCategory) {
			CollectGroupFilterCategory.Campaign -> changeList(CollectGroupType.Campaign)
			CollectGroupFilterCategory.Church -> changeList(CollectGroupType.Church)
			CollectGroupFilterCategory.Charities -> changeList(CollectGroupType.Charities)
			CollectGroupFilterCategory.Artists -> changeList(CollectGroupType.Artists)
			CollectGroupFilterCategory.Search -> {
				sv.onActionViewExpanded()
				sv.requestFocus()
			}
			else -> {}
		}
		// Clearing the arguments makes the preset apply once. A later onStart therefore does not
		// call changeList again, which would toggle the filter back off.
		requireArguments().clear()
	}

	override fun onStop() {
		super.onStop()
		activity?.window?.let {
			// Undoes the ADJUST_NOTHING mode set in onCreateView and onStart.
			it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
		}

		// Drops search focus so the keyboard does not stay attached to a stopped screen.
		removeFocusFromSearchView()
	}

	private fun removeFocusFromSearchView() {
		if (sv.hasFocus()) {
			sv.clearFocus()
		}
	}

	/**
	 * Binds a fixed snapshot of the list; a new list arrives as a new adapter instance. pos holds
	 * the highlighted adapter position, or -1 when none is highlighted.
	 */
	inner class BeaconListAdapter(private val mDataset: List<CollectGroupDetailModel>, private val context: Context) :
		RecyclerView.Adapter<BeaconListAdapter.ViewHolder>() {

		private var mRecyclerView: RecyclerView? = null
		private var pos: Int = -1

		/**
		 * rootView carries two tags: colorWhenSelected, set in onBindViewHolder, and
		 * booleanRowSelected, set by selectVh and deselectVh.
		 */
		inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
			val mTextView: TextView = v.findViewById(R.id.textViewOrgName)
			var icon: TextView = v.findViewById(R.id.tvIcon)
			var specialIcon: TextView = v.findViewById(R.id.specialIcon)
			var rootView: ConstraintLayout = v.findViewById(R.id.rootview)
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeaconListAdapter.ViewHolder {
			val v: View = LayoutInflater.from(parent.context)
				.inflate(R.layout.row_beacon_list, parent, false)

			return ViewHolder(v)
		}

		/**
		 * Keeps the RecyclerView so a click can reach the other visible holders and deselect them.
		 */
		override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
			super.onAttachedToRecyclerView(recyclerView)
			mRecyclerView = recyclerView
		}

		override fun onBindViewHolder(holder: ViewHolder, position: Int) {
			val organisationBeacon = mDataset[position]
			val tf = Typeface.createFromAsset(context.assets, "fonts/Font Awesome 5 Free-Solid-900.otf")
			holder.mTextView.text = organisationBeacon.name
			holder.icon.typeface = tf
			holder.specialIcon.typeface = tf
			// Holders are reused, so the special icon is hidden on each bind and shown again only
			// for the report row.
			holder.specialIcon.visibility = View.GONE

			// Picks the icon glyph and the selection colour per type; the colour is stored as a
			// tag because selectVh reads it later.
			when (organisationBeacon.collectGroupType) {
				CollectGroupType.Church -> {
					holder.icon.text = "place-of-worship"
					holder.rootView.setTag(R.id.colorWhenSelected, ContextCompat.getColor(requireContext(), R.color.givtLightBlue))
				}
				CollectGroupType.Campaign -> {
					holder.icon.text = "hand-holding-heart"
					holder.rootView.setTag(R.id.colorWhenSelected, ContextCompat.getColor(requireContext(), R.color.givtOrange))
				}
				CollectGroupType.Charities -> {
					holder.icon.text = "heart"
					holder.rootView.setTag(R.id.colorWhenSelected, ContextCompat.getColor(requireContext(), R.color.givtYellow))
				}
				CollectGroupType.Artists -> {
					holder.icon.text = "guitar"
					holder.rootView.setTag(R.id.colorWhenSelected, ContextCompat.getColor(requireContext(), R.color.givtDarkGreen))
				}
				else -> {
					// Row without a type is the "report missing organisation" entry
					val tf = Typeface.createFromAsset(context.assets, "fonts/AvenirLTStd-MediumOblique.otf")
					holder.mTextView.typeface = tf
					holder.icon.visibility = View.INVISIBLE
					holder.specialIcon.visibility = View.VISIBLE
					holder.specialIcon.text = "plus"
					// Marking the report row's holder not recyclable keeps its oblique font and
					// hidden icon from being reused for a typed row.
					holder.setIsRecyclable(false)
				}
			}


			// Restores the highlight by nameSpace instead of position, so it survives a refetch
			// that shifts rows. For example, a group at position 3 that lands at position 1 after
			// a search sets pos to 1 on bind.
			if (currentSelectedCollectGroupDetailModel != null && currentSelectedCollectGroupDetailModel?.nameSpace == organisationBeacon.nameSpace) {
				pos = position
			}

			// Only typed rows get select or deselect styling, so the report row never receives a
			// booleanRowSelected tag.
			if (organisationBeacon.collectGroupType != null) {
				if (pos == position) {
					selectVh(holder)
					currentSelectedCollectGroupDetailModel = organisationBeacon
				} else {
					deselectVh(holder)
				}
			}

			holder.rootView.setOnClickListener {
				removeFocusFromSearchView()

				val im = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
				im.hideSoftInputFromWindow(it.windowToken, 0)

				// The visible special icon marks the report row, which opens the
				// missing-organisation route instead of selecting.
				if (holder.specialIcon.visibility == View.VISIBLE) {
					mediator.sendAsyncWithContext(ReportMissingOrganisationRoute(), this@DiscoverOrAmountSelectDestinationFragment.requireContext()) { _, _ ->
					}
				} else {
					// Relies on the booleanRowSelected tag that onBindViewHolder set through
					// selectVh or deselectVh.
					val rowWasSelected = holder.rootView.getTag(R.id.booleanRowSelected) as Boolean

					if (!rowWasSelected) {
						pos = position
						currentSelectedCollectGroupDetailModel = mDataset[position]
						selectVh(holder)
						// Deselects the other visible holders and skips position 0, the report
						// row. Off-screen rows pick up the change on their next bind because pos
						// has moved.
						for (i in 0 until mDataset.size) {
							if (pos != i && i != 0 ) {
								mRecyclerView!!.findViewHolderForAdapterPosition(i)?.let {
									deselectVh(it as ViewHolder)
								}
							}
						}
						// Selecting a row immediately opens the destination bottom sheet.
						selectDestination()
					} else {
						// Tapping the highlighted row again clears both pos and the shared
						// selection.
						pos = -1
						deselectVh(holder)
						this@DiscoverOrAmountSelectDestinationFragment.currentSelectedCollectGroupDetailModel = null
					}
				}

			}
		}

		/**
		 * Accepts null so callers can pass a holder lookup directly. Restores the white
		 * background, primary-coloured text and medium font.
		 */
		private fun deselectVh(holder: ViewHolder?) {
			if (holder == null) return
			holder.rootView.setTag(R.id.booleanRowSelected, false)
			holder.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
			holder.mTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
			holder.icon.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
			val tf = Typeface.createFromAsset(context.assets, "fonts/AvenirLTStd-Medium.otf")
			holder.mTextView.typeface = tf
		}

		/**
		 * Reads the colorWhenSelected tag as an Int, so it may only run after onBindViewHolder has
		 * set that tag on this holder.
		 */
		private fun selectVh(holder: ViewHolder) {
			holder.rootView.setTag(R.id.booleanRowSelected, true)
			holder.rootView.setBackgroundColor(holder.rootView.getTag(R.id.colorWhenSelected) as Int)
			holder.mTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
			holder.icon.setTextColor(ContextCompat.getColor(context, R.color.white))
			val tf = Typeface.createFromAsset(context.assets, "fonts/AvenirLTStd-Heavy.otf")
			holder.mTextView.typeface = tf
		}

		override fun getItemCount(): Int {
			return mDataset.size
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// First load has no category and no search text.
		fetchFilteredList()

		super.onViewCreated(view, savedInstanceState)
	}

	/**
	 * Both arguments default to null, meaning no filter. The callback replaces the whole list
	 * rather than merging.
	 */
	private fun fetchFilteredList(filterType: CollectGroupType? = null, searchParam: String? = null) {
		val getCollectGroupsQuery = GetCollectGroupsQuery(filterType, searchParam)
		mediator.sendAsync(getCollectGroupsQuery) { result, _ ->
			if (result == null) return@sendAsync
			// Results can arrive after the fragment is detached, and resources below needs it
			// attached, so late results are dropped.
			if (!isAdded) return@sendAsync
			originalDataSet = result.toMutableList()
			// First row lets the user report a missing organisation
			originalDataSet.add(0, CollectGroupDetailModel(resources.getString(R.string.ReportMissingOrganisationListItem), ""))
			// Goes through the view model so the observer in onCreateView rebuilds the adapter.
			organisationBeaconListViewModel.setCurrentOrganisationBeaconList(originalDataSet)
		}
	}

	/**
	 * Toggles the tapped category. If its button already shows as selected, all buttons reset and
	 * the filter clears; otherwise that button takes the selected style and the rest reset. Either
	 * way the list is fetched again with the current search text.
	 */
	private fun changeList(collectGroupType: CollectGroupType) {
		// Groups the four views that make up one category button.
		class ButtonObject {
			val image: ImageView
			val bottomLayout: View
			val button: View
			val label: TextView

			constructor(image: ImageView, bottomLayout: View, button: View, label: TextView) {
				this.image = image
				this.bottomLayout = bottomLayout
				this.button = button
				this.label = label
			}
		}

		// One visual state of a button: icon, background and label colour.
		class ButtonParams {
			val image: Drawable?
			val background: Drawable?

			val textColor: Int

			constructor(image: Drawable?, background: Drawable?, textColor: Int) {
				this.image = image
				this.background = background
				this.textColor = textColor
			}
		}

		// Set before the loop and reset to null below if this tap turns the filter off.
		currentSelectedType = collectGroupType
		// Unselected icons are 70x52dp and selected ones 90x70dp; at density 3.0 that is 210x156px
		// versus 270x210px.
		val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, resources.displayMetrics).toInt()
		val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52f, resources.displayMetrics).toInt()
		val bWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90f, resources.displayMetrics).toInt()
		val bHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, resources.displayMetrics).toInt()

		val churchButton: LinearLayout = binding.Churches
		val charitiesButton: LinearLayout = binding.Organisations
		val campaignButton: LinearLayout = binding.Actions
		val artistsButton: LinearLayout = binding.Artists
		// Keyed by CollectGroupType.value so whiteList, blueList and title can be looked up with
		// the same key.
		val pictures: Map<Int, ButtonObject> = mapOf(
			Pair(CollectGroupType.Church.value, ButtonObject(
				churchButton.findViewById(R.id.imageView),
				churchButton.findViewById(R.id.llBottom),
				churchButton,
				churchButton.findViewById(R.id.tvChurch)
			)),
			Pair(CollectGroupType.Campaign.value, ButtonObject(
				campaignButton.findViewById(R.id.imageView_actions),
				campaignButton.findViewById(R.id.llBottom_actions),
				campaignButton,
				campaignButton.findViewById(R.id.tvCampaign)
			)),
			Pair(CollectGroupType.Charities.value, ButtonObject(
				charitiesButton.findViewById(R.id.imageView_organisations),
				charitiesButton.findViewById(R.id.llBottom_organisations),
				charitiesButton,
				charitiesButton.findViewById(R.id.tvOrganisation)
			)),
			Pair(CollectGroupType.Artists.value, ButtonObject(
				artistsButton.findViewById(R.id.imageView_artists),
				artistsButton.findViewById(R.id.llBottom_artists),
				artistsButton,
				artistsButton.findViewById(R.id.tvArtist)
			))
		)

		// Unselected style: white label on a coloured background.
		val whiteList = mapOf(
			Pair(CollectGroupType.Church.value, ButtonParams(

				ContextCompat.getDrawable(requireContext(), R.mipmap.churchiconlist),
				ContextCompat.getDrawable(requireContext(), R.drawable.background_give_different_blue),
				ContextCompat.getColor(requireContext(), R.color.white)

			)),
			Pair(CollectGroupType.Campaign.value, ButtonParams(

				ContextCompat.getDrawable(requireContext(), R.mipmap.actionswhite),
				ContextCompat.getDrawable(requireContext(), R.drawable.background_give_different_red),
				ContextCompat.getColor(requireContext(), R.color.white)

			)),
			Pair(CollectGroupType.Charities.value, ButtonParams(

				ContextCompat.getDrawable(requireContext(), R.mipmap.handssuggestion),
				ContextCompat.getDrawable(requireContext(), R.drawable.background_give_different_yellow),
				ContextCompat.getColor(requireContext(), R.color.white)

			)),
			Pair(CollectGroupType.Artists.value, ButtonParams(

				ContextCompat.getDrawable(requireContext(), R.mipmap.artist),
				ContextCompat.getDrawable(requireContext(), R.drawable.background_give_different_green),
				ContextCompat.getColor(requireContext(), R.color.white)

			)))

		// Selected style: label in the category colour on the suggestion background.
		val blueList = mapOf(
			Pair(CollectGroupType.Church.value, ButtonParams(

				ContextCompat.getDrawable(requireContext(), R.mipmap.churchsuggestion),
				ContextCompat.getDrawable(requireContext(), R.drawable.background_suggestion),
				ContextCompat.getColor(requireContext(), R.color.givtLightBlue)
			)),
			Pair(CollectGroupType.Campaign.value, ButtonParams(

				ContextCompat.getDrawable(requireContext(), R.mipmap.sugg_actions_white),
				ContextCompat.getDrawable(requireContext(), R.drawable.background_suggestion_red),
				ContextCompat.getColor(requireContext(), R.color.givtOrange)
			)),
			Pair(CollectGroupType.Charities.value, ButtonParams(

				ContextCompat.getDrawable(requireContext(), R.mipmap.stichting_white),
				ContextCompat.getDrawable(requireContext(), R.drawable.background_suggestion_yellow),
				ContextCompat.getColor(requireContext(), R.color.givtYellow)
			)),
			Pair(CollectGroupType.Artists.value, ButtonParams(

				ContextCompat.getDrawable(requireContext(), R.mipmap.sugg_artiest_white),
				ContextCompat.getDrawable(requireContext(), R.drawable.background_suggestion_green),
				ContextCompat.getColor(requireContext(), R.color.givtDarkGreen)

			)))

		// Header text shown while a category filter is active.
		val title = mapOf(
			Pair(CollectGroupType.Church.value, this.resources.getString(R.string.Churches)),
			Pair(CollectGroupType.Campaign.value, this.resources.getString(R.string.Acties)),
			Pair(CollectGroupType.Charities.value, this.resources.getString(R.string.Stichtingen)),
			Pair(CollectGroupType.Artists.value, this.resources.getString(R.string.Artists))
		)

		val params = LinearLayout.LayoutParams(width, height)
		val buttonsParams = LinearLayout.LayoutParams(bWidth, bHeight)
		// Tapping the already selected filter again clears the filter
		var doubleChange = false
		// The bottomLayout's visibility acts as the selected marker. The tapped type flips it, and
		// every other type is forced back to the unselected style. Types with no pictures entry
		// are skipped.
		for (type in CollectGroupType.values()) {
			if (type == collectGroupType) {
				val buttonObject = pictures[collectGroupType.value] ?: continue

				if (buttonObject.bottomLayout.visibility == View.VISIBLE) {
					buttonObject.image.layoutParams = params
					buttonObject.image.setImageDrawable(whiteList[type.value]?.image)
					buttonObject.button.background = whiteList[type.value]?.background
					buttonObject.label.setTextColor(whiteList[type.value]?.textColor!!)
					buttonObject.bottomLayout.visibility = View.GONE
					buttonObject.label.textSize = 11F
					// Turning the filter off restores the generic header.
					binding.tvTitle.text = this.resources.getString(R.string.ChooseWhoYouWantToGiveTo)

					doubleChange = true
				} else {
					buttonObject.image.layoutParams = buttonsParams
					buttonObject.image.setImageDrawable(blueList[type.value]?.image)
					buttonObject.button.background = blueList[type.value]?.background
					buttonObject.label.setTextColor(blueList[type.value]?.textColor!!)
					buttonObject.bottomLayout.visibility = View.VISIBLE
					buttonObject.label.textSize = 12F
					binding.tvTitle.text = title[type.value]
				}
			} else {
				val buttonObject = pictures[type.value] ?: continue

				buttonObject.image.layoutParams = params
				buttonObject.image.setImageDrawable(whiteList[type.value]?.image)
				buttonObject.button.background = whiteList[type.value]?.background
				buttonObject.label.setTextColor(whiteList[type.value]?.textColor!!)
				buttonObject.bottomLayout.visibility = View.GONE
				buttonObject.label.textSize = 11F
			}

		}
		// doubleChange means the tapped filter was just turned off, so the list is fetched with no
		// category but the same search text.
		if (doubleChange) {
			currentSelectedType = null
			fetchFilteredList(null, currentSearchParam)
		} else {
			fetchFilteredList(collectGroupType, currentSearchParam)
		}
	}

	/**
	 * Does nothing without a selection. Otherwise it stores the destination through
	 * SetDestinationCommand and builds the bottom sheet in the command's callback, ignoring the
	 * result.
	 */
	fun selectDestination() {
		val organisation = currentSelectedCollectGroupDetailModel ?: return
		mediator.sendAsync(SetDestinationCommand(organisation)) { _, _ ->
			val dialog = BottomSheetDialog(requireActivity())
			val view = requireActivity().layoutInflater.inflate(R.layout.discover_or_amount_select_destination_bottom_sheet_fragment, null)
			dialog.setContentView(view)

			val background = dialog.findViewById<LinearLayout>(R.id.fragment_history_bottom_sheet_one_time)
			background!!.setOnClickListener {
				dialog.dismiss()

				// Reads the shared field when tapped, not the organisation captured when the sheet
				// was built.
				openOneTimeDonationRoute(currentSelectedCollectGroupDetailModel!!)
			}

			// The recurring option is hidden when the currency symbol is "$" and the MandateSigned
			// setting is false; in every other case it gets a click handler.
			if (CurrencyHelper.instance.getCurrencySymbol() == "$" && !Settings.getSetting(Settings.AppSetting.MandateSigned, requireContext())) {
				dialog.findViewById<LinearLayout>(R.id.fragment_history_bottom_sheet_recurring)!!.visibility = View.GONE
			} else {
				val recurringBackground = dialog.findViewById<LinearLayout>(R.id.fragment_history_bottom_sheet_recurring)
				recurringBackground!!.setOnClickListener {
					dialog.dismiss()

					openRecurringDonationRoute(currentSelectedCollectGroupDetailModel!!)
				}
			}

			val cancelBackground = dialog.findViewById<LinearLayout>(R.id.fragment_history_bottom_sheet_cancel)
			cancelBackground!!.setOnClickListener {
				dialog.dismiss()
			}

			dialog.show()
		}
	}

	/**
	 * Passes this fragment with the group's name and nameSpace to the one-time amount route.
	 */
	fun openOneTimeDonationRoute(currentSelectedCollectGroupDetailModel: CollectGroupDetailModel) {
		mediator.sendAsync(OpenAmountOrDiscoverSelectAmountRoute(this, currentSelectedCollectGroupDetailModel.name, currentSelectedCollectGroupDetailModel.nameSpace)) { _, _ -> }
	}

	/**
	 * Forces collectGroupType non-null; rows with a null type never call selectDestination,
	 * because their taps send the missing-organisation route.
	 */
	fun openRecurringDonationRoute(currentSelectedCollectGroupDetailModel: CollectGroupDetailModel) {
		mediator.sendAsync(OpenSetupRecurringDonationFromDiscoverOrAmountRoute(this, currentSelectedCollectGroupDetailModel.name, currentSelectedCollectGroupDetailModel.collectGroupType!!.value, currentSelectedCollectGroupDetailModel.nameSpace)) { _, _ -> }
	}

	/**
	 * Returns true to report the back press as handled after sending the route back to the
	 * recurring-donation setup.
	 */
	override fun onBackPressed(): Boolean {
		mediator.sendAsync(GoBackToCreateRecurringDonationFromSelectDestinationRoute(this)) { _, _ -> }
		return true
	}
}
