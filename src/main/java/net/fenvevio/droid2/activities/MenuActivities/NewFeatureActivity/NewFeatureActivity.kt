/*
 * Shows one feature from a caller-chosen list as a swipeable ViewPager of pages, with a step title
 * and a button that either runs a page's action or skips ahead. Moving to another feature never
 * swaps the pager's adapter: it starts a fresh instance of this activity with the neighbouring
 * index and finishes the current one. featuresToShow, currentFeatureIndex and
 * comingFromNotification are passed on through intent extras at each relaunch, so every screen in
 * the walk shares the same list.
 */
package net.fenvevio.droid2.activities.MenuActivities.NewFeatureActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import kotlinx.android.synthetic.main.activity_new_feature.*

import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.models.Feature
import net.fenvevio.droid2.services.FeatureManager

class NewFeatureActivity : BaseActivity() {

    private lateinit var featuresToShow: IntArray
    private var currentFeatureIndex: Int = 0
    private var comingBackFromFeature: Boolean = false
    private var comingFromNotification: Boolean = false
    private lateinit var features: List<Feature>
    private lateinit var currentFeature: Feature
    private var featureManager = FeatureManager.getInstance(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_feature)

        // The featuresToShow extra must be present, or the !! throws; an empty array falls back to
        // a fixed default list of ids.
        featuresToShow = intent.getIntArrayExtra("featuresToShow")!!

        if (featuresToShow.isEmpty()){
            featuresToShow = intArrayOf(1,2,3)
        }

        currentFeatureIndex = intent.getIntExtra("currentFeatureIndex", 0)

        // features keeps FeatureManager's order, while featuresToShow keeps the caller's order
        // minus ids with no loaded feature. For example, requesting [3, 1, 9] with features 1, 2
        // and 3 loaded gives features [1, 3] and featuresToShow [3, 1]; the index walks
        // featuresToShow and the step total counts features.
        features = featureManager.features.filter { featuresToShow.contains(it.id) }
        featuresToShow = featuresToShow.filter { id -> features.any { it.id == id } }.toIntArray()

        comingBackFromFeature = intent.getBooleanExtra("comingBack", false)
        comingFromNotification = intent.getBooleanExtra("comingFromNotification", false)

        // Indexes featuresToShow, not the filtered features list. Ids with no loaded feature were
        // dropped above, and an index past the array end closes the activity.
        currentFeature = features.firstOrNull { it.id == featuresToShow.getOrNull(currentFeatureIndex) } ?: run {
            finish()
            return
        }

        // The pager holds only the current feature's pages, each built from this feature id and
        // its position.
        val adapter = FeaturePageAdapter(supportFragmentManager, applicationContext, currentFeature.id)
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter

        val pageChangeListener = DetailOnPageChangeListener()
        viewPager.addOnPageChangeListener(pageChangeListener)
        // {0} becomes the 1-based step and {1} the feature total, so index 1 of three features
        // reads as step 2 of 3.
        txvFeatureTitle.text = getString(R.string.FeatureStepTitle).replace("{0}", (currentFeatureIndex + 1).toString())
        txvFeatureTitle.text = txvFeatureTitle.text.toString().replace("{1}", features.count().toString())

        // Outside a notification launch the button starts hidden; onPageSelected shows it again
        // for pages that carry an action.
        if (!comingFromNotification) {
            customButton2.visibility = View.INVISIBLE
        }

        btnClose.setOnClickListener {
            finish()
        }

        customButton2.setOnClickListener(skipClickListener)

        // Arriving backwards from the following feature opens on this feature's last page.
        if (comingBackFromFeature) {
            viewPager.currentItem = currentFeature.pages.lastIndex
        }
        // Called by hand so the button matches the page shown at start, before any swipe.
        pageChangeListener.onPageSelected(viewPager.currentItem)
    }

    /**
     * Opens the next feature in the list if there is one, then closes this screen either way, so
     * on the last feature it only closes. The button uses this on pages without an action.
     */
    val skipClickListener = View.OnClickListener {
        if (currentFeatureIndex + 1 < features.count()) {
            val intent = Intent(this@NewFeatureActivity, NewFeatureActivity::class.java)
            intent.putExtra("featuresToShow", featuresToShow)
            intent.putExtra("currentFeatureIndex", currentFeatureIndex + 1)
            intent.putExtra("comingFromNotification", comingFromNotification)
            startActivity(intent)
        }
        finish()
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    private inner class FeaturePageAdapter(fm: FragmentManager, val context: Context, val featureId: Int) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            // Looks the feature up again on every call; onCreate has already confirmed the id is
            // loaded, so first() finds it.
            return FeatureManager.getInstance(context).features.filter { it.id == featureId }.first().pages.count()
        }

        override fun getItem(position: Int): Fragment {
            val frag = FeatureSliderFragment()
            val args = Bundle()
            args.putInt("feature", featureId)
            args.putInt("featurePage", position)
            frag.arguments = args
            return frag
        }
    }

    inner class DetailOnPageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        private var currentPage: Int = 0
        private var mScrollState: Int = 0

        private fun isScrollStateSettling(): Boolean {
            return mScrollState == ViewPager.SCROLL_STATE_SETTLING
        }

        override fun onPageSelected(position: Int) {
            currentPage = position

            // A page with an action turns customButton2 into that action's button, labelled by
            // actionText; any other page restores the skip behaviour and label.
            if (currentFeature.pages[position].action != null) {
                if (customButton2.visibility != View.VISIBLE) {
                    customButton2.visibility = View.VISIBLE
                }
                customButton2.setOnClickListener {
                    currentFeature.pages[position].action?.run(this@NewFeatureActivity)
                }
                customButton2.text = currentFeature.pages[position].actionText?.call()
            } else {
                if (!comingFromNotification) {
                    customButton2.visibility = View.INVISIBLE
                }
                customButton2.setOnClickListener(skipClickListener)
                customButton2.text = getString(R.string.FeatureButtonSkip)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // handleScrollState runs before mScrollState is updated, so it sees the previous
            // state: reaching IDLE right after SETTLING is ignored, while reaching it from any
            // other state checks the page edges.
            handleScrollState(state)
            mScrollState = state
        }

        private fun handleScrollState(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                setNextItemIfNeeded()
            }
        }

        private fun setNextItemIfNeeded() {
            if (!isScrollStateSettling()) {
                handleSetNextItem()
            }
        }

        // Swiping past the last page opens the next feature, past the first page the previous one
        private fun handleSetNextItem() {
            val lastPosition = viewPager.adapter!!.count - 1
            // A single-page feature passes both position tests: it moves forward if a later
            // feature exists, otherwise it falls to the backward branch.
            if (currentPage == lastPosition && currentFeatureIndex + 1 < features.count()) {
                val intent = Intent(this@NewFeatureActivity, NewFeatureActivity::class.java)
                intent.putExtra("featuresToShow", featuresToShow)
                intent.putExtra("currentFeatureIndex", currentFeatureIndex + 1)
                intent.putExtra("comingFromNotification", comingFromNotification)
                startActivity(intent)
                overridePendingTransition(R.anim.enter, R.anim.exit)
                finish()
            }else if(currentPage == 0){
                if(currentFeatureIndex > 0) {
                    val intent = Intent(this@NewFeatureActivity, NewFeatureActivity::class.java)
                    intent.putExtra("featuresToShow", featuresToShow)
                    intent.putExtra("currentFeatureIndex", currentFeatureIndex - 1)
                    // comingBack makes the previous feature open on its last page.
                    intent.putExtra("comingBack", true)
                    intent.putExtra("comingFromNotification", comingFromNotification)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right)
                    finish()
                }else {
                    // On the first page of the first feature, a backward swipe leaves through the
                    // normal back handling.
                    onBackPressed()
                    overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right)
                }
            }
        }
    }
}
