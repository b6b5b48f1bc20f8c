/*
 * Shows a selectable list of recipients that the user can narrow by typed text or by one of four
 * category buttons, then give to the chosen one. onCreate starts a loader with type 0, and
 * onLoadFinished stores the result, builds a MyAdapter and replays the current search text. A
 * preselection comes from the nearest-beacon JSON in the intent, or else from the service's latest
 * organisation, and lives in mBeacon and mSelectedBeacon. Those two fields are shared with the
 * adapter, which reads them while binding and rewrites them on taps. scrollToSelectedOrg waits for
 * both the load and the service connection, so whichever finishes second does the scroll.
 * changeList restarts the same loader with a category type, which leads back into onLoadFinished.
 */
package net.fenvevio.droid2.activities.GiveActivity.beaconlist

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
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import java.text.Normalizer
import java.util.Locale

import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseGiveActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupType
import net.fenvevio.droid2.services.BluetoothService
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.interfaces.Organisation
import net.fenvevio.droid2.widgets.CustomButton

/**
 * Acts as its own loader callback, so every list load, including reloads from changeList, arrives
 * in onLoadFinished, and as the SearchView listener that rebuilds the adapter on each text change.
 */
class SelectFromListActivity : BaseGiveActivity(), LoaderManager.LoaderCallbacks<List<OrgBeaconList.Organisation>>, SearchView.OnQueryTextListener {

    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: RecyclerView.Adapter<*>? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * The full result of the latest load, used as the source for text filtering; it stays null
     * until the first load finishes, and each filter branch checks for that.
     */
    private var originalDataSet: List<OrgBeaconList.Organisation>? = null
    /**
     * The list the current adapter shows, either the full load or a text-filtered subset; it is
     * lateinit, so scrollToSelectedOrg and disableFilterIfTypeNotPresent must run only after
     * onLoadFinished has assigned it.
     */
    private lateinit var dataSet: List<OrgBeaconList.Organisation>
    /**
     * Namespace handed to the give methods; it is kept in step with mBeacon, which holds the name
     * and celebration flag saved as the latest organisation.
     */
    private var mSelectedBeacon: String? = null
    private var mBeacon: Organisation? = null
    /**
     * This flag and the next each gate scrollToSelectedOrg, which needs both the data and the
     * service before it scrolls.
     */
    private var flagLoadFinished = false
    private var flagServiceConnected = false
    internal lateinit var sv: SearchView
    /**
     * The same id is used by initLoader and restartLoader, so a category change replaces the
     * existing loader instead of adding a second one.
     */
    private var ID_LOADER = 10
    /**
     * Type passed to the most recent loader, where 0 means all categories; onLoadFinished hides
     * category buttons only after a type 0 load.
     */
    private var loadedType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_from_list)
        sv = findViewById(R.id.searchview)
        sv.setOnQueryTextListener(this)
        // Expanding the view and then clearing its focus shows the search field at once without
        // giving it focus on start.
        sv.setOnClickListener { sv.isIconified = false }
        sv.isIconified = false
        sv.clearFocus()

        findViewById<View>(R.id.imageView_close_beacon_list).setOnClickListener { onBackPressed() }

        // get a reference to the recyclerView in the layout
        mRecyclerView = findViewById(R.id.beaconRecyclerView)

        // use this setting, if you are certain that the changes
        // in content reyclerView will not change its layout size
        mRecyclerView!!.setHasFixedSize(true)

        // ask the list to hide the keyboard when user slides through the list
        mRecyclerView!!.setOnTouchListener { v, _ ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Returning false leaves the touch unconsumed, so the list still scrolls after the
            // keyboard is hidden.
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
            false
        }

        // Type 0 asks BeaconListLoader for all categories; changeList later passes 1 to 4.
        val b = Bundle()
        b.putInt("type", 0)
        LoaderManager.getInstance(this).initLoader(ID_LOADER, b, this)

        // Each category button passes its constant from the companion object to changeList, and
        // shares the elevation listener for press feedback.
        findViewById<View>(R.id.Churches).setOnClickListener { changeList(Churches) }
        findViewById<View>(R.id.Churches).setOnTouchListener(elevationTouchListener)

        findViewById<View>(R.id.Organisations).setOnClickListener { changeList(Organisations) }
        findViewById<View>(R.id.Organisations).setOnTouchListener(elevationTouchListener)

        findViewById<View>(R.id.Actions).setOnClickListener { changeList(Actions) }
        findViewById<View>(R.id.Actions).setOnTouchListener(elevationTouchListener)

        findViewById<View>(R.id.Artists).setOnClickListener { changeList(Artists) }
        findViewById<View>(R.id.Artists).setOnTouchListener(elevationTouchListener)

        // Give stays disabled until a row is bound or tapped as selected, or until a text change
        // or reload resets the choice.
        findViewById<View>(R.id.button_give).isEnabled = false

        //try to get the nearest beacon and check if it exists in orgBeacondList. In that case, set mBeacon.
        val nearestBeaconString = intent.getStringExtra("nearestBeacon")
        // The extra is a JSON NearestBeacon; it is matched by checking whether its beaconId
        // contains a stored namespace, with no break, so the last matching entry wins. For
        // example, beaconId "AB12" with stored namespaces "AB" then "AB1" ends with "AB1".
        if (nearestBeaconString != null) {
            val nearestBeacon = Gson().fromJson(nearestBeaconString, BluetoothService.NearestBeacon::class.java)
            if (nearestBeacon != null) {
                // Assumes the stored beacon list has non-null orgBeacons, and each entry a
                // non-null namespace; a null there throws.
                val beaconList = Settings.getBeaconList(this).orgBeacons!!
                for (orgBeacon in beaconList) {
                    if (nearestBeacon.beaconId.contains(orgBeacon.eddyNameSpace!!)) {
                        mBeacon = Organisation()
                        mBeacon!!.orgName = orgBeacon.orgName
                        mBeacon!!.nameSpace = orgBeacon.eddyNameSpace
                        mBeacon!!.celebration = orgBeacon.celebrations
                        mSelectedBeacon = orgBeacon.eddyNameSpace
                    }
                }
            }
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide-out animation after the back navigation the superclass performs.
        overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right)
    }

    /**
     * Submitting only hides the keyboard; returning false keeps the SearchView's default submit
     * handling.
     */
    override fun onQueryTextSubmit(s: String): Boolean {
        sv.clearFocus()
        return false
    }

    /**
     * Rebuilds the adapter on every text change, so the adapter's own selected index starts over
     * at -1 each time.
     */
    override fun onQueryTextChange(s: String): Boolean {

        val nlist = ArrayList<OrgBeaconList.Organisation>()

        // Whitespace-only text counts as empty and restores the full list, keeping any current
        // selection.
        if (s.trim() == "") {
            if (originalDataSet != null)
                mAdapter = MyAdapter(originalDataSet!!, applicationContext)
        } else {
            // Any real search text drops the current choice and disables give, so the user has to
            // pick again from the filtered rows.
            if (mSelectedBeacon != null) {
                mBeacon = null
                mSelectedBeacon = null

                findViewById<CustomButton>(R.id.button_give).isEnabled = false
            }
            // Both name and query are lowercased with the root locale and NFD-normalised, then
            // matched with contains. For example, "Café" becomes "cafe" plus a combining accent,
            // so typing "cafe" still finds it.
            if (originalDataSet != null)
                for (pk in originalDataSet!!) {
                    var givtName = pk.orgName!!
                    givtName = Normalizer.normalize(givtName.lowercase(Locale.ROOT), Normalizer.Form.NFD)
                    var newTextNormalise = s.lowercase(Locale.ROOT)
                    newTextNormalise = Normalizer.normalize(newTextNormalise, Normalizer.Form.NFD)

                    if (givtName.contains(newTextNormalise)) {
                        nlist.add(pk)
                    }
                }

            dataSet = nlist
            mAdapter = MyAdapter(dataSet, applicationContext)
        }
        // Swapping in a new adapter rebinds every visible row, which reapplies the highlight from
        // mBeacon if it is still set.
        mRecyclerView!!.adapter = mAdapter
        return false
    }

    /**
     * Once the base class reports the service connection, this picks a fallback preselection,
     * checks it still exists, and wires the give button, which does nothing until this has run.
     */
    override fun onServiceConnected() {
        super.onServiceConnected()

        // A beacon found in onCreate takes priority; the latest organisation from the service is
        // used only when none matched.
        if (mBeacon == null) {
            // if no beacon was detected earlier, try to load latest give for preselecting
            val latestOrg = mGivtService?.latestOrganisation
            if (latestOrg != null) {
                mBeacon = latestOrg
                mSelectedBeacon = latestOrg.nameSpace
            }
        }
        //check if preselected orgnaisation exists
        if (mBeacon != null) {
            // A preselection whose namespace is missing from the stored list gets a toast, with
            // {0} replaced by its name, and is removed from the saved latest organisation.
            val list = Settings.getBeaconList(this)
            val ob = list.orgBeacons
            if (ob != null) {
                val itemIndex = ob.indexOfFirst { mBeacon!!.nameSpace == it.eddyNameSpace }
                if (itemIndex < 0) {
                    val msg = resources.getString(R.string.SuggestionNamespaceInvalid).replace("{0}", mBeacon!!.orgName.toString())
                    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                    Settings.deleteLatestOrganisation(this)
                }
            }
        }

        // give tapped
        findViewById<View>(R.id.button_give).setOnClickListener {
            // Assumes a selection exists; the button is enabled only while mBeacon is set by a
            // bind or a tap.
            LoggingService.instance!!.Info("Beacon selected from list.")
            // The celebration flag of the chosen organisation decides which give path runs; either
            // way the choice is saved afterwards as the latest organisation for the next visit.
            if (mBeacon!!.celebration!!)
                giveWithCelebration(mSelectedBeacon!!)
            else
                giveManually(mSelectedBeacon!!)
            Settings.saveLatestOrganisation(mBeacon, this)
        }
        // Setting the flag before the call lets scrollToSelectedOrg run now if the load has
        // already finished.
        flagServiceConnected = true
        scrollToSelectedOrg()
    }

    /**
     * A missing bundle falls back to type 0, which is all categories.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<List<OrgBeaconList.Organisation>> {
        var type = 0
        if (args != null)
            type = args.getInt("type")
        return BeaconListLoader(this, type)
    }

    /**
     * Runs for the first load and again after each restartLoader from changeList; a null result
     * throws at the non-null assertion.
     */
    override fun onLoadFinished(loader: Loader<List<OrgBeaconList.Organisation>>, data: List<OrgBeaconList.Organisation>?) {

        originalDataSet = data
        dataSet = data!!
        // specify an adapter
        mAdapter = MyAdapter(dataSet, applicationContext)
        // A fresh layout manager is created on every load and replaces the previous one.
        mRecyclerView!!.adapter = mAdapter
        // use a linear layout manager
        mLayoutManager = LinearLayoutManager(this)
        (mLayoutManager as LinearLayoutManager).isAutoMeasureEnabled = false

        mRecyclerView!!.layoutManager = mLayoutManager
        // Scrolls to the preselected organisation if the new list contains it; if there is none,
        // give is disabled.
        if (mBeacon != null) {
            for ((index, pk) in data.withIndex()) {
                if (mBeacon!!.nameSpace == pk.eddyNameSpace) {
                    mRecyclerView!!.scrollToPosition(index)
                    break
                }
            }
        } else {
            findViewById<View>(R.id.button_give).isEnabled = false
        }

        //redo search filter
        sv.setQuery(sv.query.toString() + " ", true)
        sv.setQuery(sv.query.subSequence(0, sv.query.length - 1), true)

        //disable the "filter type" buttons if no items of that type are present in the current list
        if (loadedType == 0)
            disableFilterIfTypeNotPresent()

        flagLoadFinished = true
        scrollToSelectedOrg()
    }

    /**
     * Uses dataSet, so after text filtering the index is within the filtered list.
     * notifyItemChanged rebinds that row, which makes the adapter mark it selected and enable
     * give.
     */
    private fun scrollToSelectedOrg() {
        if (flagLoadFinished && flagServiceConnected) {
            if (mBeacon != null) {
                for ((index, pk) in dataSet.withIndex()) {
                    if (mBeacon!!.nameSpace == pk.eddyNameSpace) {
                        mRecyclerView!!.scrollToPosition(index)
                        mAdapter?.notifyItemChanged(index)
                        break
                    }
                }
            }
        }
    }

    override fun onLoaderReset(loader: Loader<List<OrgBeaconList.Organisation>>) {
        TODO("Not yet implemented")
    }

    /**
     * Holds one selected index per adapter instance, while the selected organisation itself is the
     * activity's mBeacon, read and rewritten during binding and clicks.
     */
    inner class MyAdapter(private val mDataset: List<OrgBeaconList.Organisation>, private val context: Context) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        private var giveButton: Button? = null
        /**
         * -1 means no row is selected in this adapter.
         */
        private var pos = -1
        private var mRecyclerView: RecyclerView? = null

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTextView = v.findViewById<TextView>(R.id.textViewOrgName)
            var icon: TextView = v.findViewById(R.id.tvIcon)
            var rootView: ConstraintLayout = v.findViewById(R.id.rootview)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_beacon_list, parent, false)
            return ViewHolder(v)
        }

        /**
         * Finds the give button through the RecyclerView's parent, so the layout must keep that
         * parent a LinearLayout that contains button_give.
         */
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            mRecyclerView = recyclerView
            val v = mRecyclerView!!.parent as LinearLayout
            giveButton = v.findViewById(R.id.button_give)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val pk = mDataset.get(position)
            holder.mTextView.text = pk.orgName
            // The icon typeface is loaded from the assets on every bind.
            val iconFont = Typeface.createFromAsset(context.assets, "fonts/Font Awesome 5 Free-Solid-900.otf")
            holder.icon.typeface = iconFont

            // Each collect group type sets the icon text and stores its highlight colour as a tag;
            // selectVh later reads that tag as the row background.
            when (pk.collectGroupType) {
                CollectGroupType.Church -> {
                    holder.icon.text = "place-of-worship"
                    holder.rootView.setTag(R.id.colorWhenSelected, context.resources.getColor(R.color.givtLightBlue))
                }
                CollectGroupType.Charities -> {
                    holder.icon.text = "heart"
                    holder.rootView.setTag(R.id.colorWhenSelected, context.resources.getColor(R.color.givtYellow))
                }
                CollectGroupType.Campaign -> {
                    holder.icon.text = "hand-holding-heart"
                    holder.rootView.setTag(R.id.colorWhenSelected, context.resources.getColor(R.color.givtOrange))
                }
                CollectGroupType.Artists -> {
                    holder.icon.text = "guitar"
                    holder.rootView.setTag(R.id.colorWhenSelected, context.resources.getColor(R.color.givtDarkGreen))

                }
                else -> {
                }
            }
            // The row that matches the activity's choice becomes this adapter's selected index,
            // which enables give as soon as it is bound.
            if (mBeacon != null && mBeacon!!.nameSpace == pk.eddyNameSpace) {
                pos = position
                giveButton!!.isEnabled = true
            }

            // Rebuilding mBeacon from the bound row takes the name and celebration flag from the
            // current list entry, not from the preselection source.
            if (pos == position) {
                selectVh(holder)
                mBeacon = Organisation()
                mBeacon!!.celebration = pk.celebrations
                mBeacon!!.nameSpace = pk.eddyNameSpace
                mBeacon!!.orgName = pk.orgName
            } else {
                deselectVh(holder)

            }

            // Tapping toggles the row: an unselected row becomes the only selection, a selected
            // one clears the choice. The booleanRowSelected tag is always set by the select or
            // deselect call during binding.
            holder.rootView.setOnClickListener {
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(it.windowToken, 0)
                sv.clearFocus()
                val isRowSelected = holder.rootView.getTag(R.id.booleanRowSelected) as Boolean
                if (!isRowSelected) {
                    pos = position
                    val v = mDataset.get(position)
                    mBeacon = Organisation()
                    mBeacon!!.celebration = v.celebrations
                    mBeacon!!.nameSpace = v.eddyNameSpace
                    mBeacon!!.orgName = v.orgName
                    mSelectedBeacon = mDataset.get(position).eddyNameSpace
                    selectVh(holder)
                    // findViewHolderForAdapterPosition returns null for off-screen rows, which
                    // deselectVh ignores; those rows pick up the new pos when they are bound
                    // again.
                    for (i in 0 until mDataset.size) {
                        if (pos != i) {
                            deselectVh(mRecyclerView!!.findViewHolderForAdapterPosition(i) as ViewHolder?)
                        }
                    }
                    giveButton!!.isEnabled = true
                } else {
                    mBeacon = null
                    mSelectedBeacon = null
                    pos = -1
                    deselectVh(holder)
                    giveButton!!.isEnabled = false
                }
            }
        }

        /**
         * Marks the row selected in its tag, then styles it with its category colour, white text
         * and icon, and the heavy font.
         */
        private fun selectVh(holder: ViewHolder) {
            holder.rootView.setTag(R.id.booleanRowSelected, true)
            holder.rootView.setBackgroundColor(holder.rootView.getTag(R.id.colorWhenSelected) as Int)
            holder.mTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.icon.setTextColor(ContextCompat.getColor(context, R.color.white))
            val selectFont = Typeface.createFromAsset(context.assets, "fonts/AvenirLTStd-Heavy.otf")
            holder.mTextView.typeface = selectFont
        }

        /**
         * Tolerates null because off-screen rows have no holder when other rows are deselected.
         */
        private fun deselectVh(holder: ViewHolder?) {
            if (holder == null)
                return
            holder.rootView.setTag(R.id.booleanRowSelected, false)
            holder.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.mTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            holder.icon.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))

            val deSelectFont = Typeface.createFromAsset(context.assets, "fonts/AvenirLTStd-Medium.otf")
            holder.mTextView.typeface = deSelectFont

        }

        override fun getItemCount(): Int {
            return mDataset.size
        }
    }

    /**
     * Pressing lowers the button to 1dp and releasing raises it to 6dp; returning false still lets
     * the click listener run.
     */
    private val elevationTouchListener: View.OnTouchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                v.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
            }
            MotionEvent.ACTION_UP -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                v.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
            }
        }
        false
    }

    /**
     * Hides each category button whose type does not appear in the loaded list. Nothing here shows
     * it again, so a button stays hidden once gone.
     */
    private fun disableFilterIfTypeNotPresent() {
        if (!dataSet.any { it.collectGroupType == CollectGroupType.Church })
            findViewById<View>(R.id.Churches).visibility = View.GONE
        if (!dataSet.any { it.collectGroupType == CollectGroupType.Charities })
            findViewById<View>(R.id.Organisations).visibility = View.GONE
        if (!dataSet.any { it.collectGroupType == CollectGroupType.Campaign })
            findViewById<View>(R.id.Actions).visibility = View.GONE
        if (!dataSet.any { it.collectGroupType == CollectGroupType.Artists })
            findViewById<View>(R.id.Artists).visibility = View.GONE

    }

    /**
     * Tapping a category whose bottom bar is visible collapses it and reloads all types. Tapping
     * any other category expands it and reloads only that type, while every other button is
     * collapsed.
     */
    private fun changeList(id: Int) {
        class ButtonParams(val image: Drawable, val background: Drawable, val textColor: Int)

        class ButtonObject(val image: ImageView, val bottomLayout: View, val button: View, val label: TextView)

        // Converts dp to pixels for the current screen; at density 2.0, 90dp gives 180px and 52dp
        // gives 104px.
        val sizeSelected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90f, resources.displayMetrics).toInt()
        val heightSelected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, resources.displayMetrics).toInt()
        val sizeUnselected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, resources.displayMetrics).toInt()
        val heightUnselected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52f, resources.displayMetrics).toInt()

        val ivAdd_Chruches = findViewById<View>(R.id.Churches)
        val ivAdd_Organisations = findViewById<View>(R.id.Organisations)
        val ivAdd_Actions = findViewById<View>(R.id.Actions)
        val ivAdd_Artists = findViewById<View>(R.id.Artists)

        val chruchesButtonObject = ButtonObject(
                ivAdd_Chruches.findViewById(R.id.imageView),
                ivAdd_Chruches.findViewById(R.id.llBottom),
                ivAdd_Chruches,
                ivAdd_Chruches.findViewById(R.id.tvChurch)
        )
        val actionsButtonObject = ButtonObject(
                ivAdd_Actions.findViewById(R.id.imageView_actions),
                ivAdd_Actions.findViewById(R.id.llBottom_actions),
                ivAdd_Actions, ivAdd_Actions.findViewById(R.id.tvCampaign))
        val organisationsButtonObject = ButtonObject(
                ivAdd_Organisations.findViewById(R.id.imageView_organisations),
                ivAdd_Organisations.findViewById(R.id.llBottom_organisations),
                ivAdd_Organisations, ivAdd_Organisations.findViewById(R.id.tvOrganisation))
        val artistsButtonObject = ButtonObject(
                ivAdd_Artists.findViewById(R.id.imageView_artists),
                ivAdd_Artists.findViewById(R.id.llBottom_artists),
                ivAdd_Artists, ivAdd_Artists.findViewById(R.id.tvArtist))
        // Keyed by the companion constants 1 to 4, so the loop below can look up each button by
        // its number.
        val buttons = mapOf(
                Churches to chruchesButtonObject,
                Actions to actionsButtonObject,
                Organisations to organisationsButtonObject,
                Artists to artistsButtonObject)

        // As the code uses them, SelectedDrawables supplies the collapsed look and
        // NotSelectedDrawables the expanded one.
        val SelectedDrawables = mapOf(
                Churches to ButtonParams(resources.getDrawable(R.mipmap.churchiconlist), resources.getDrawable(R.drawable.background_give_different_blue), resources.getColor(R.color.white)),
                Actions to ButtonParams(resources.getDrawable(R.mipmap.actionswhite), resources.getDrawable(R.drawable.background_give_different_red), resources.getColor(R.color.white)),
                Organisations to ButtonParams(resources.getDrawable(R.mipmap.handssuggestion), resources.getDrawable(R.drawable.background_give_different_yellow), resources.getColor(R.color.white)),
                Artists to ButtonParams(resources.getDrawable(R.mipmap.artist), resources.getDrawable(R.drawable.background_give_different_green), resources.getColor(R.color.white)))

        val NotSelectedDrawables = mapOf(
                Churches to ButtonParams(resources.getDrawable(R.mipmap.churchsuggestion), resources.getDrawable(R.drawable.background_suggestion), resources.getColor(R.color.givtLightBlue)),
                Actions to ButtonParams(resources.getDrawable(R.mipmap.sugg_actions_white), resources.getDrawable(R.drawable.background_suggestion_red), resources.getColor(R.color.givtOrange)),
                Organisations to ButtonParams(resources.getDrawable(R.mipmap.stichting_white), resources.getDrawable(R.drawable.background_suggestion_yellow), resources.getColor(R.color.givtYellow)),
                Artists to ButtonParams(resources.getDrawable(R.mipmap.sugg_artiest_white), resources.getDrawable(R.drawable.background_suggestion_green), resources.getColor(R.color.givtDarkGreen)))


        val titles = mapOf(Churches to resources.getString(R.string.Churches),
                Actions to resources.getString(R.string.Acties), //Actions
                Organisations to resources.getString(R.string.Stichtingen),
                Artists to resources.getString(R.string.Artists))

        // One LayoutParams object is shared by every image view given that state.
        val selectedLayoutParams = LinearLayout.LayoutParams(sizeSelected, heightSelected)
        val unSelectedLayoutParams = LinearLayout.LayoutParams(sizeUnselected, heightUnselected)
        val b = Bundle()

        // Visits every category: the tapped one toggles, and the rest are reset to the collapsed
        // look.
        for (a in 1..4)
            if (id == a) {
                val o = buttons[a] ?: continue
                // A visible bottom bar marks this category as the active filter, so this tap turns
                // the filter off and restores the generic title.
                if (o.bottomLayout.visibility == View.VISIBLE) {
                    b.putInt("type", 0)

                    o.image.layoutParams = unSelectedLayoutParams
                    o.image.setImageDrawable(SelectedDrawables[a]?.image)
                    o.button.background = SelectedDrawables[a]?.background
                    o.bottomLayout.visibility = View.GONE
                    o.label.textSize = 11f
                    o.label.setTextColor(SelectedDrawables[a]!!.textColor)
                    findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.ChooseWhoYouWantToGiveTo)

                } else {
                    // Passes the category constant as the loader type and shows that category's
                    // title.
                    b.putInt("type", id)
                    o.image.layoutParams = selectedLayoutParams
                    o.image.setImageDrawable(NotSelectedDrawables[a]?.image)
                    o.button.background = NotSelectedDrawables[a]?.background
                    o.bottomLayout.visibility = View.VISIBLE
                    o.label.textSize = 12f
                    o.label.setTextColor(NotSelectedDrawables[a]!!.textColor)

                    findViewById<TextView>(R.id.tvTitle).text = titles[a]

                }
            } else {
                val o = buttons[a] ?: continue
                o.image.layoutParams = unSelectedLayoutParams
                o.image.setImageDrawable(SelectedDrawables[a]?.image)
                o.button.background = SelectedDrawables[a]?.background
                o.bottomLayout.visibility = View.GONE
                o.label.textSize = 11f
                o.label.setTextColor(SelectedDrawables[a]!!.textColor)

            }

        // The selection is cleared before reloading; onLoadFinished then rebuilds the adapter with
        // the filtered list.
        findViewById<Button>(R.id.button_give)?.isEnabled = false
        loadedType = b.getInt("type")
        // restartLoader replaces the loader under the same id, so the new type takes effect and
        // the result arrives in onLoadFinished.
        LoaderManager.getInstance(this).restartLoader(ID_LOADER, b, this)
    }

    /**
     * Category numbers 1 to 4 match the loop range in changeList; 0 stands for all categories.
     */
    companion object {
        private const val Churches = 1
        private const val Actions = 2
        private const val Organisations = 3
        private const val Artists = 4
    }
}
