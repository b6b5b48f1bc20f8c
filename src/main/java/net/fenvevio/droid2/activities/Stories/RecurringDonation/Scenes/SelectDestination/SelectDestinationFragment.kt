/*
 * Lets the user pick the organisation a recurring donation goes to, from a list fetched through
 * the mediator and narrowed by category buttons and a search field. fetchFilteredList sends
 * GetCollectGroupsQuery, puts a report-missing-organisation row first and hands the list to the
 * view model, whose observer builds a fresh BeaconListAdapter each time. The fragment and adapter
 * share currentSelectedCollectGroupDetailModel: tapping a row stores it there and enables
 * buttonGive, and rebinding highlights the row with the same nameSpace again. selectDestination
 * sends SetDestinationCommand with that model and leaves once it succeeds, while changeList
 * restyles the four category buttons and refetches.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.SelectDestination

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
import android.widget.Button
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

import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToCreateRecurringDonationFromSelectDestinationRoute.GoBackToCreateRecurringDonationFromSelectDestinationRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.ReportMIssingOrganisation.ReportMissingOrganisationRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.SelectDestination.ViewModels.OrganisationBeaconListViewModel
import net.fenvevio.droid2.baseelements.IOnBackPressed
import net.fenvevio.droid2.databinding.FragmentSelectDestinationForRecurringBinding
import net.fenvevio.droid2.mediator.Mediator
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupDetailModel
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupType
import net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsQuery.GetCollectGroupsQuery
import net.fenvevio.droid2.requests.RecurringDonations.Commands.SetDestination.SetDestinationCommand
import net.fenvevio.droid2.services.DeviceService

class SelectDestinationFragment : Fragment(), IOnBackPressed {
    /**
     * View model holding the current list; its LiveData drives the adapter rebuilds set up in
     * onCreateView.
     */
    private val organisationBeaconListViewModel: OrganisationBeaconListViewModel by viewModels()
    private val mediator: Mediator = GivtApplication.mediator

    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: RecyclerView.Adapter<*>? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * Last list delivered by the view model observer; being lateinit, reading it before the first
     * delivery throws.
     */
    private lateinit var dataSet: List<CollectGroupDetailModel>
    /**
     * Mutable copy of the latest query result, with the report-missing row inserted at index 0
     * before it is handed to the view model.
     */
    private lateinit var originalDataSet: MutableList<CollectGroupDetailModel>

    /**
     * Category currently expanded in the button bar, or null when none is; passed to every query
     * started by typing.
     */
    private var currentSelectedType: CollectGroupType? = null
    /**
     * Latest search text, kept so that switching category refetches with the same query.
     */
    private var currentSearchParam: String? = null
    /**
     * Row chosen by the user; set and cleared by BeaconListAdapter and read by selectDestination.
     * It outlives list rebuilds, and the adapter matches it against new rows by nameSpace.
     */
    private var currentSelectedCollectGroupDetailModel: CollectGroupDetailModel? = null

    internal lateinit var sv: SearchView

    var _binding: FragmentSelectDestinationForRecurringBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSelectDestinationForRecurringBinding.inflate(inflater, container, false)

        mRecyclerView = binding.beaconRecyclerView
        mRecyclerView!!.setHasFixedSize(true)

        // Any touch on the list hides the keyboard; returning false lets the RecyclerView still
        // scroll and deliver row clicks.
        mRecyclerView!!.setOnTouchListener { view, _ ->
            val imm: InputMethodManager? =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)

            false
        }

        // Every new list gets a new adapter and layout manager, so the adapter's selection index
        // starts at -1 again and the highlighted row is found anew from
        // currentSelectedCollectGroupDetailModel.
        organisationBeaconListViewModel.currentOrganisationBeaconList.observe(
            viewLifecycleOwner,
            {
                dataSet = it
                mAdapter = BeaconListAdapter(dataSet, requireContext())
                mRecyclerView!!.adapter = mAdapter
                mLayoutManager = LinearLayoutManager(requireContext())
                mRecyclerView!!.layoutManager = mLayoutManager
            })
        binding.buttonGive.setOnClickListener { selectDestination() }
        // False on first creation; true when the view is rebuilt while a destination is still
        // held.
        binding.buttonGive.isEnabled = this.currentSelectedCollectGroupDetailModel != null
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }

        binding.Churches.setOnClickListener { changeList(CollectGroupType.Church) }
        // The shared touch listener only changes elevation and returns false, so the click
        // listener above still fires.
        binding.Churches.setOnTouchListener(elevationTouchListener)

        binding.Organisations.setOnClickListener { changeList(CollectGroupType.Charities) }
        binding.Organisations.setOnTouchListener(elevationTouchListener)

        binding.Actions.setOnClickListener { changeList(CollectGroupType.Campaign) }
        binding.Actions.setOnTouchListener(elevationTouchListener)

        binding.Artists.setOnClickListener { changeList(CollectGroupType.Artists) }
        binding.Artists.setOnTouchListener(elevationTouchListener)

        sv = binding.searchview

        sv.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextChange(q: String?): Boolean {
                currentSearchParam = q
                // Every keystroke starts a new query using the currently expanded category, or no
                // category when none is expanded.
                fetchFilteredList(currentSelectedType, q!!)
                return true
            }

            override fun onQueryTextSubmit(q: String?): Boolean {
                // hide virtual keyboard
                sv.clearFocus()

                return true
            }
        })

        // Tapping anywhere on the search view expands it.
        sv.setOnClickListener {
            sv.isIconified = false
        }

        // Shows the search field expanded but without focus, so the keyboard does not open when
        // the screen appears.
        sv.isIconified = false
        sv.clearFocus()

        // With adjust-nothing the window is not resized when the keyboard opens, so the layout
        // stays in place beneath it.
        requireActivity().window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Reapplied here because onStop switches the window back to resize mode.
        activity?.window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onStop() {
        super.onStop()



        // Runs even when the fragment stops without being removed; `onStart` sets the
        // adjust-nothing mode again when the screen returns.
        activity?.window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }


    fun selectDestination(){
        // Does nothing while no row is selected.
        val model = this.currentSelectedCollectGroupDetailModel ?: return

        val command = SetDestinationCommand(model)
        // The event is tracked and the screen closes only when the command succeeded.
        mediator.sendAsync(command) { s, f ->
            if (f != null) return@sendAsync
            DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_CREATION_SELECT_RECIPIENT")
            // Leaves the screen through the activity's back handling.
            requireActivity().onBackPressed()
        }
    }

    /**
     * Lowers a pressed category button to 1dp elevation and raises it back to 6dp on release; dp
     * values are converted with the display density, so 6dp is 12px at density 2. Returning false
     * leaves the click to the button's own listener. Elevation exists only from Lollipop on, hence
     * the version checks.
     */
    private val elevationTouchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    v.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
                }
            }

            MotionEvent.ACTION_UP -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    v.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
                }
            }
        }

        false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // First load: no category and no search text.
        fetchFilteredList()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun fetchFilteredList(filterType: CollectGroupType? = null, searchParam: String? = null){
        // A failed query, or a result arriving after the fragment is detached, is dropped, since
        // reading resources and posting to the view model here need the attached fragment.
        mediator.sendAsync(GetCollectGroupsQuery(filterType, searchParam)){ s, f ->
            if (s == null || !isAdded) return@sendAsync
            this.originalDataSet = s.toMutableList()

            // The report-missing row always sits at index 0, the index the adapter's deselect loop
            // skips.
            this.originalDataSet.add(0, CollectGroupDetailModel( resources.getString(R.string.ReportMissingOrganisationListItem),""))

            // Posts the list to the LiveData observed in onCreateView, which rebuilds the adapter.
            organisationBeaconListViewModel.setCurrentOrganisationBeaconList(originalDataSet)
        }
    }

    /**
     * Toggles a category. Example: with nothing expanded, tapping Churches enlarges it, shows its
     * bottom strip, sets the title to the churches header and fetches only churches; tapping
     * Churches again restores its basic look and title and fetches all types. Tapping another
     * category while Churches is expanded expands that one and resets Churches. The search text is
     * kept in every case.
     */
    private fun changeList(collectGroupType: CollectGroupType) {
        // Views of one category button and the look applied to it, both looked up by the
        // category's value.
        class ButtonObject(val image: ImageView, val bottomLayout: View, val button: View, val label: TextView)
        class ButtonParams(val image: Drawable?, val background: Drawable?, val textColor: Int)

        currentSelectedType = collectGroupType
        // Collapsed buttons are 70x52dp and the expanded one 90x70dp; at density 2 that is
        // 140x104px and 180x140px.
        val normalSizeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, resources.displayMetrics).toInt()
        val normalSizeHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52f, resources.displayMetrics).toInt()

        val selectedSizeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90f, resources.displayMetrics).toInt()
        val selectedSizeHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, resources.displayMetrics).toInt()

        val imageParams = LinearLayout.LayoutParams(normalSizeWidth, normalSizeHeight)
        val selectedImageParams = LinearLayout.LayoutParams(selectedSizeWidth, selectedSizeHeight)

        // Set only when the tapped category was already expanded, which turns this call into a
        // collapse.
        var previousSelectionExistedBesidesTransport = false

        // =======get template elements from layout ======= //
        val churchLayout = binding.Churches
        val organisationLayout = binding.Organisations
        val actionsLayout = binding.Actions
        val artistsLayout = binding.Artists

        // Category value to the views inside its button layout.
        val buttonObjects = mapOf(
            CollectGroupType.Church.value to ButtonObject(
                churchLayout.findViewById(R.id.imageView),
                churchLayout.findViewById(R.id.llBottom),
                churchLayout,
                churchLayout.findViewById(R.id.tvChurch)
            ),
            CollectGroupType.Campaign.value to  ButtonObject(
                actionsLayout.findViewById(R.id.imageView_actions),
                actionsLayout.findViewById(R.id.llBottom_actions),
                actionsLayout,
                actionsLayout.findViewById(R.id.tvCampaign)
            ),
            CollectGroupType.Charities.value to ButtonObject(
                organisationLayout.findViewById(R.id.imageView_organisations),
                organisationLayout.findViewById(R.id.llBottom_organisations),
                organisationLayout,
                organisationLayout.findViewById(R.id.tvOrganisation)
            ),
            CollectGroupType.Artists.value to ButtonObject(
                artistsLayout.findViewById(R.id.imageView_artists),
                artistsLayout.findViewById(R.id.llBottom_artists),
                artistsLayout,
                artistsLayout.findViewById(R.id.tvArtist)
            )
        )

        // ======= set proper icons ======= //
        val whiteColor = ContextCompat.getColor(requireContext(), R.color.white)

        val transportImageBasic = ContextCompat.getDrawable(requireContext(), R.mipmap.churchiconlist)
        val transportBackgroundBasic = ContextCompat.getDrawable(requireContext(), R.drawable.background_give_different_blue)
        val transportTextColorBasic = whiteColor

        val verborgenImageBasic = ContextCompat.getDrawable(requireContext(), R.mipmap.actionswhite)
        val verborgenBackgroundBasic = ContextCompat.getDrawable(requireContext(), R.drawable.background_give_different_red)
        val verborgenTextColorBasic = whiteColor

        val zorgImageBasic = ContextCompat.getDrawable(requireContext(), R.mipmap.handssuggestion)
        val zorgBackgroundBasic = ContextCompat.getDrawable(requireContext(), R.drawable.background_give_different_yellow)
        val zorgTextColorBasic = whiteColor

        val milieuImageBasic = ContextCompat.getDrawable(requireContext(), R.mipmap.artist)
        val milieuBackgroundBasic = ContextCompat.getDrawable(requireContext(), R.drawable.background_give_different_green)
        val milieuTextColorBasic = whiteColor

        // Look of a collapsed button: white text on a coloured background.
        val basicParams = mapOf(
            CollectGroupType.Church.value to ButtonParams(transportImageBasic, transportBackgroundBasic, transportTextColorBasic),
            CollectGroupType.Campaign.value to ButtonParams(verborgenImageBasic, verborgenBackgroundBasic, verborgenTextColorBasic),
            CollectGroupType.Charities.value to ButtonParams(zorgImageBasic, zorgBackgroundBasic, zorgTextColorBasic),
            CollectGroupType.Artists.value to ButtonParams(milieuImageBasic, milieuBackgroundBasic, milieuTextColorBasic)
        )

        val transportImageTransp = ContextCompat.getDrawable(requireContext(), R.mipmap.churchsuggestion)
        val transportBackgroundTransp = ContextCompat.getDrawable(requireContext(), R.drawable.background_suggestion)
        val transportTextColorTransp = ContextCompat.getColor(requireContext(), R.color.givtLightBlue)

        val verborgenImageTransp = ContextCompat.getDrawable(requireContext(), R.mipmap.sugg_actions_white)
        val verborgenBackgroundTransp = ContextCompat.getDrawable(requireContext(), R.drawable.background_suggestion_red)
        val verborgenTextColorTransp = ContextCompat.getColor(requireContext(), R.color.givtOrange)

        val zorgImageTransp = ContextCompat.getDrawable(requireContext(), R.mipmap.stichting_white)
        val zorgBackgroundTransp = ContextCompat.getDrawable(requireContext(), R.drawable.background_suggestion_yellow)
        val zorgTextColorTransp = ContextCompat.getColor(requireContext(), R.color.givtYellow)

        val milieuImageTransp = ContextCompat.getDrawable(requireContext(), R.mipmap.sugg_artiest_white)
        val milieuBackgroundTransp = ContextCompat.getDrawable(requireContext(), R.drawable.background_suggestion_green)
        val milieuTextColorTransp = ContextCompat.getColor(requireContext(), R.color.givtDarkGreen)

        // Look of the expanded button: text in the category's colour on its suggestion background.
        val transpParams = mapOf(
            CollectGroupType.Church.value to ButtonParams(transportImageTransp, transportBackgroundTransp, transportTextColorTransp),
            CollectGroupType.Campaign.value to ButtonParams(verborgenImageTransp, verborgenBackgroundTransp, verborgenTextColorTransp),
            CollectGroupType.Charities.value to ButtonParams(zorgImageTransp, zorgBackgroundTransp, zorgTextColorTransp),
            CollectGroupType.Artists.value to ButtonParams(milieuImageTransp, milieuBackgroundTransp, milieuTextColorTransp)
        )

        // Title shown while a category is expanded.
        val transpHeaderText = mapOf(
            CollectGroupType.Church.value to resources.getString(R.string.Churches),
            CollectGroupType.Campaign.value to resources.getString(R.string.Acties),
            CollectGroupType.Charities.value to resources.getString(R.string.Stichtingen),
            CollectGroupType.Artists.value to resources.getString(R.string.Artists)
        )

        // => change button view size and icon + text color
        for (collectGroup in CollectGroupType.values()) {
            // For the tapped category a visible bottom strip means it is the one already expanded.
            if (collectGroup == collectGroupType) {
                // Types with no entry in buttonObjects are skipped.
                val obj = buttonObjects[collectGroupType.value] ?: continue

                if (obj.bottomLayout.visibility == View.VISIBLE) {
                    obj.image.layoutParams = imageParams
                    obj.image.setImageDrawable(basicParams[collectGroup.value]?.image)
                    obj.button.background = basicParams[collectGroup.value]?.background
                    obj.bottomLayout.visibility = View.GONE
                    obj.label.textSize = 11f
                    obj.label.setTextColor(basicParams[collectGroup.value]!!.textColor)
                    // The title view can be absent from the binding, in which case the title is
                    // left alone.
                    binding.tvTitle?.text = resources.getString(R.string.ChooseWhoYouWantToGiveTo)

                    previousSelectionExistedBesidesTransport = true
                } else {
                    // Expands the tapped button; if tvTitle is absent, the continue below ends
                    // this iteration after the restyling and leaves the title unchanged.
                    obj.image.layoutParams = selectedImageParams
                    obj.image.setImageDrawable(transpParams[collectGroup.value]?.image)
                    obj.button.background = transpParams[collectGroup.value]?.background
                    obj.bottomLayout.visibility = View.VISIBLE
                    obj.label.textSize = 12f
                    obj.label.setTextColor(transpParams[collectGroup.value]!!.textColor)
                    (binding.tvTitle ?: continue).text = transpHeaderText[collectGroup.value]
                }
            } else {
                // Every other category is reset to its collapsed look, whatever state it was in.
                val obj = buttonObjects[collectGroup.value] ?: continue
                obj.image.layoutParams = imageParams
                obj.image.setImageDrawable(basicParams[collectGroup.value]?.image)
                obj.button.background = basicParams[collectGroup.value]?.background
                obj.bottomLayout.visibility = View.GONE
                obj.label.textSize = 11f
                obj.label.setTextColor(basicParams[collectGroup.value]!!.textColor)
            }
        }

        // Disabled on every category change; the adapter enables it again if the held selection is
        // bound in the new list.
        binding.buttonGive.isEnabled = false

        // Collapsing clears the category so later typing queries all types.
        if(previousSelectionExistedBesidesTransport){
            currentSelectedType = null
            fetchFilteredList(null, currentSearchParam)
        }else{
            fetchFilteredList(collectGroupType, currentSearchParam)
        }
    }

    /**
     * Always reports the back press as handled and leaves navigation to the route sent through the
     * mediator; the route's result is ignored.
     */
    override fun onBackPressed(): Boolean {

        mediator.sendAsync(GoBackToCreateRecurringDonationFromSelectDestinationRoute(this)){ result, fail ->

        }

        return true
    }

    /**
     * Adapter for the list of collect groups
     */
    inner class BeaconListAdapter(
        private val mDataset: List<CollectGroupDetailModel>,
        private val context: Context
    ) : RecyclerView.Adapter<BeaconListAdapter.ViewHolder>() {
        /**
         * Set in onAttachedToRecyclerView; used to find the holders of other visible rows when a
         * new row is selected.
         */
        private var mRecyclerView: RecyclerView? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_beacon_list, parent, false)
            return ViewHolder(v)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            mRecyclerView = recyclerView
            // Assumes the RecyclerView's parent is a LinearLayout that contains button_give; the
            // cast throws otherwise.
            giveButton = (mRecyclerView!!.parent as LinearLayout).findViewById(R.id.button_give)
        }

        private var giveButton: Button? = null

        /**
         * Adapter position of the highlighted row, or -1 when none is; each new adapter starts at
         * -1.
         */
        private var pos = -1

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val name = mDataset[position]
            holder.mTextView.text = name.name

            // The icon views use this font and are given icon names as their text below.
            val tf = Typeface.createFromAsset(context.assets, "fonts/Font Awesome 5 Free-Solid-900.otf")
            holder.icon.typeface = tf
            holder.specialIcon.typeface = tf
            holder.specialIcon.visibility = View.GONE
            // Each of the four types gets an icon and the colour it is highlighted with, stored as
            // a view tag for selectVh. Any other type, null included, gets the special style that
            // the click handler treats as the report-missing action.
            when (name.collectGroupType) {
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
                    val tf = Typeface.createFromAsset(context.assets, "fonts/AvenirLTStd-MediumOblique.otf")
                    holder.mTextView.typeface = tf
                    holder.icon.visibility = View.INVISIBLE
                    holder.specialIcon.visibility = View.VISIBLE
                    holder.specialIcon.text = "plus"
                    // Keeps this holder, whose normal icon is hidden, out of the recycling pool so
                    // no other row is bound into it.
                    holder.setIsRecyclable(false)
                }
            }


            // Restores the highlight after a rebuild: the row whose nameSpace matches the held
            // selection becomes pos and re-enables the give button.
            this@SelectDestinationFragment.currentSelectedCollectGroupDetailModel?.let { collectGroupModel ->
                if(collectGroupModel.nameSpace == name.nameSpace){
                    pos = position

                    giveButton!!.isEnabled = true
                }
            }

            // Special rows are never highlighted. Because a holder can be reused for another
            // position, every typed row is explicitly selected or deselected here, which also sets
            // the booleanRowSelected tag the click handler reads.
            if (name.collectGroupType != null) {
                if (pos == position) {
                    selectVh(holder)
                    // Points the held selection at this list's instance of the same destination.
                    this@SelectDestinationFragment.currentSelectedCollectGroupDetailModel = name
                } else {
                    deselectVh(holder)
                }
            }

            holder.rootView.setOnClickListener {
                val imm: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)

                // The visible plus icon marks the special row, whose tap opens the
                // report-missing-organisation route instead of selecting.
                if (holder.specialIcon.visibility == View.VISIBLE) {
                    mediator.sendAsyncWithContext(ReportMissingOrganisationRoute(), requireContext()) { s, f ->
                    }
                } else {
                    // Set by selectVh or deselectVh during binding, so every typed row carries it.
                    val rowSelected = holder.rootView.getTag(R.id.booleanRowSelected) as Boolean
                    if (!rowSelected) {

                        // Example: with row 3 highlighted, tapping row 5 sets pos to 5, highlights
                        // row 5 and deselects every other laid-out row except index 0; rows off
                        // screen get the right look when next bound, since pos no longer matches
                        // them.
                        pos = position
                        this@SelectDestinationFragment.currentSelectedCollectGroupDetailModel = mDataset[position]

                        selectVh(holder)

                        for (i in mDataset.indices) {
                            if (pos != i && i != 0) {
                                // Returns null for rows not currently laid out; deselectVh ignores
                                // null.
                                val lastSelectedHolder = mRecyclerView!!.findViewHolderForAdapterPosition(i) as ViewHolder?
                                deselectVh(lastSelectedHolder)
                            }
                        }

                        giveButton!!.isEnabled = true

                    } else {
                        // Tapping the highlighted row clears the selection and disables the give
                        // button.
                        pos = -1
                        deselectVh(holder)
                        giveButton!!.isEnabled = false
                        this@SelectDestinationFragment.currentSelectedCollectGroupDetailModel = null
                    }

                }
            }
        }

        /**
         * Marks the row selected and paints it in the category colour stored by onBindViewHolder,
         * with white text and icon in the heavy font.
         */
        private fun selectVh(holder: ViewHolder) {
            holder.rootView.setTag(R.id.booleanRowSelected, true)
            holder.rootView.setBackgroundColor(holder.rootView.getTag(R.id.colorWhenSelected) as Int)
            holder.mTextView.setTextColor(ContextCompat.getColor(context, R.color.white))

            holder.icon.setTextColor(ContextCompat.getColor(context, R.color.white))

            val tf = Typeface.createFromAsset(context.assets, "fonts/AvenirLTStd-Heavy.otf")
            holder.mTextView.typeface = tf
        }

        /**
         * Reverses selectVh: white background, primary-colour text and icon, medium font. Null
         * holders, for rows not on screen, are ignored.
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

        override fun getItemCount(): Int {
            return mDataset.size
        }

        /**
         * Holds the name, the category icon, the special plus icon and the row root that carries
         * the selection tags.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val mTextView: TextView = v.findViewById(R.id.textViewOrgName)
            var icon: TextView = v.findViewById(R.id.tvIcon)
            var specialIcon: TextView = v.findViewById(R.id.specialIcon)
            var rootView: ConstraintLayout = v.findViewById(R.id.rootview)
        }
    }
}
