/*
 * Presents a swipeable introduction of four fragments and then sends the user to
 * EmailOnlyActivity, either from the button or by swiping past the last page.
 * DetailOnPageChangeListener remembers the selected page and the previous scroll state. Only an
 * idle state on the last page that was not reached by settling triggers the move. The line under
 * the pager combines two styled strings into one tappable text, which starts a login through
 * NavigationManager and then loads the main page.
 */
package net.fenvevio.droid2.activities.FirstUse

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.EmailOnlyActivity
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.services.InfraManager
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.widgets.CustomTypefaceSpan

class FirstUseActivity : BaseActivity() {

    /**
     * Both are set in onCreate. The listener reads the adapter's count through mViewPager when
     * deciding whether the last page is showing.
     */
    internal var mViewPager: ViewPager? = null
    internal var mFirstUsePagerAdapter: FirstUsePagerAdapter? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_use)
        (findViewById<View>(R.id.imageViewLogo) as ImageView).setImageDrawable(resources.getDrawable(R.mipmap.givt32h))
        // Create an adapter that when requested, will return a fragment representing an object in
        // the collection.
        mFirstUsePagerAdapter = FirstUsePagerAdapter(supportFragmentManager)

        mViewPager = findViewById<ViewPager>(R.id.pager) as ViewPager
        mViewPager!!.adapter = mFirstUsePagerAdapter
        mViewPager!!.setOnPageChangeListener(DetailOnPageChangeListener())

        findViewById<View>(R.id.button_lets_go).setOnClickListener {
            val intent = Intent(this, EmailOnlyActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slidein_from_right, R.anim.slideout_to_left)
        }

        val avenirLight = Typeface.createFromAsset(this@FirstUseActivity.assets,
                "fonts/AvenirLTStd-Light.otf")
        val avenirHeavy = Typeface.createFromAsset(this@FirstUseActivity.assets,
                "fonts/AvenirLTStd-Heavy.otf")

        val alreadyHaveAccount = findViewById<TextView>(R.id.alreadyHaveAccount)

        val firstText = getString(R.string.AlreadyAnAccount)
        val spannable = SpannableString(firstText)
        spannable.setSpan(
                CustomTypefaceSpan(avenirLight), 0, spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val secondText = getString(R.string.Login)
        val s = SpannableString(secondText)
        s.setSpan(
                CustomTypefaceSpan(avenirHeavy), 0, s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        s.setSpan(UnderlineSpan(), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(RelativeSizeSpan(1.06f), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // concat keeps the spans of both parts, so the result is cast to Spanned; the space
        // between them carries no span.
        alreadyHaveAccount.text = TextUtils.concat(spannable, " ", s) as Spanned
        alreadyHaveAccount.setOnClickListener(View.OnClickListener {
            // The nullable result is read three ways: false shows the no-internet dialog, while
            // true or null does nothing more here.
            val force = NavigationManager.getInstance(this).executeWithLogin(true, { _ ->
                NavigationManager.getInstance(this).loadMainPage()
            })

            if (force != null && !force) showNoInternetDialog()
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from EmailOnlyActivity; the !!
        // throws if no InfraManager instance is available.
        val infraManager = InfraManager.getInstance()!!
        infraManager.checkForUpdates()
    }

    /**
     * A [FragmentStatePagerAdapter] that returns a fragment representing an object in the
     * collection.
     */
    inner class FirstUsePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * Built once per adapter, so getItem hands out the same four instances for positions 0 to
         * 3.
         */
        internal var firstUseFragments: List<Fragment> = arrayListOf(FirstFirstUseFragment(), FirstUseRegisterFragment(), FirstUseGiveFragment(),FirstUseOrganisationFragment())

        override fun getItem(position: Int): Fragment {
            return firstUseFragments.get(position)
        }

        override fun getCount(): Int {

            return firstUseFragments.size
        }
    }

    inner class DetailOnPageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        private var currentPage: Int = 0
        private var mScrollState: Int = 0

        private val isScrollStateSettling: Boolean
            get() {

                // Holds the state from before the one being handled, because
                // onPageScrollStateChanged calls handleScrollState before storing the new state.
                return mScrollState == ViewPager.SCROLL_STATE_SETTLING
            }

        override fun onPageSelected(position: Int) {
            // Updated only on selection, so it still names the shown page when a drag ends without
            // moving the pager.
            currentPage = position
        }

        /**
         * A normal swipe usually goes DRAGGING, SETTLING, IDLE, so the IDLE check sees SETTLING
         * and does nothing. A drag on the last page that the pager cannot follow goes from
         * DRAGGING straight to IDLE and opens the next screen.
         */
        override fun onPageScrollStateChanged(state: Int) {

            handleScrollState(state)
            mScrollState = state
        }

        private fun handleScrollState(state: Int) {
            when (state) {
                ViewPager.SCROLL_STATE_IDLE -> setNextItemIfNeeded()
            }
        }

        private fun setNextItemIfNeeded() {
            if (!isScrollStateSettling) {
                handleSetNextItem()
            }
        }

        private fun handleSetNextItem() {
            // With the four fragments lastPage is 3, so only an idle on page 3 starts
            // EmailOnlyActivity.
            val lastPage = mViewPager?.adapter!!.count - 1
            if (currentPage == lastPage) {
                startActivity(Intent(this@FirstUseActivity, EmailOnlyActivity::class.java))
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
        }
    }
}
