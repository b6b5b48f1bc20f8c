/*
 * Shows FAQ items as expandable ListView rows, where tapping a collapsed row opens its answer and
 * closes the others. One WebView is created hidden in init and shared by all rows. It is detached
 * from whichever LinearLayout holds it and appended to the expanded row when that item has a url.
 * Each item's answerVisible flag records which row is open, so getView can restore recycled rows.
 * Touching the embedded WebView opens a VideoFragment for the item's url on top of the
 * FAQActivity.
 */
package net.fenvevio.droid2.activities.FAQ

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import net.fenvevio.droid2.R
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.LoggingService
import org.json.JSONObject

class FAQAdapter(internal var mContext: Context, resource: Int, internal var items: List<FAQItem>) : ArrayAdapter<FAQItem>(mContext, resource, items) {

    /**
     * A view can have only one parent, so every addView of this shared WebView is preceded by
     * removing it from its current parent; otherwise addView throws.
     */
    internal var wv: WebView

    init {
        this.wv = WebView(context)
        this.wv.webViewClient = WebViewClient()
        this.wv.settings.javaScriptEnabled = true
        this.wv.settings.javaScriptCanOpenWindowsAutomatically = true
        this.wv.settings.pluginState = WebSettings.PluginState.ON
        this.wv.settings.mediaPlaybackRequiresUserGesture = false
        this.wv.webChromeClient = WebChromeClient()
        // Starts hidden and is only made visible when an expanded item with a url receives it.
        this.wv.visibility = View.GONE
        this.wv.id = R.id.webview
        // Width follows the row; height is fixed from a dimension resource.
        this.wv.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimension(R.dimen.webview_faq_height).toInt())
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView: View? = convertView

        val item = getItem(position)
        var wvParent: LinearLayout? = null

        // Only recycled rows have their answer visibility, background and WebView restored from
        // the item in the else branch; a freshly inflated row keeps the layout's defaults.
        if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            convertView = inflater.inflate(R.layout.faq_item, null)
        }
        else {
            // Records the current holder of the shared WebView so it can be detached before being
            // moved into this row.
            val p: ViewParent? = this.wv.parent


            if (p is LinearLayout) {
                wvParent = p
            }

            val answer = convertView.findViewById<View>(R.id.answer)
            answer.visibility = if (item!!.answerVisible) View.VISIBLE else View.GONE

            if (item!!.url != null && item.answerVisible) {
                if (wvParent != null)
                    wvParent.removeView(wv)
                (convertView as LinearLayout).addView(wv)
                wv.visibility = View.VISIBLE
            }

            if (!item.answerVisible)
                convertView.setBackgroundColor(mContext.resources.getColor(R.color.givtPurple))
            else
                convertView.setBackgroundColor(mContext.resources.getColor(R.color.givtLightPurple))

            // Hides the WebView only when this collapsed row is the one that currently holds it.
            if (item.answerVisible == false && wvParent == convertView) {
                wv.visibility = View.GONE
            }
        }
        // Lookup view for data population

        if (item != null) {

            val question = convertView!!.findViewById<TextView>(R.id.question)
            question.text = item.title
            val answer = convertView.findViewById<TextView>(R.id.answer)
            answer.text = item.content
        }

        convertView!!.setOnClickListener { v ->
            val layout = v as LinearLayout
            // The row's child at index 1 is treated as the answer view; its visibility decides
            // whether the tap collapses or expands.
            when (layout.getChildAt(1).visibility) {
                View.VISIBLE -> {
                    if (item!!.url != null) {
                        layout.removeView(wv)
                    }

                    item.answerVisible = false
                    layout.getChildAt(1).visibility = View.GONE
                    v.setBackgroundColor(mContext.resources.getColor(R.color.givtPurple))
                }
                View.GONE -> {
                    // The analytics event carries the tapped position as a string.
                    val data = JSONObject(mapOf("position" to position.toString()))

                    DeviceService.getInstance().mixpanel.track("OPEN_FAQ_QUESTION", data)

                    val loggingService = LoggingService.getInstance()
                    if (loggingService != null) {
                        loggingService.Info("OPEN_FAQ_QUESTION " + position)
                    }

                    // The click handler assumes the adapter's parent is a ListView.
                    val listView = parent as ListView
                    listView.setSelection(position)
                    var x = 0
                    // Walks only the on-screen children, painting each purple until it reaches the
                    // first one with a visible answer, then hides that answer and stops. With five
                    // children and child 2 open, children 0 to 2 are repainted and children 3 and
                    // 4 are left as they were.
                    while (x < listView.childCount) {
                        val child = listView.getChildAt(x).findViewById<View>(R.id.answer)
                        listView.getChildAt(x).setBackgroundColor(mContext.resources.getColor(R.color.givtPurple))
                        if (child.visibility == View.VISIBLE) {
                            child.visibility = View.GONE
                            break
                        }
                        x++
                    }

                    for (item in items) {
                        // Because false and anything is false, every item is collapsed before the
                        // tapped item is marked open.
                        item.answerVisible = false and item.answerVisible
                    }

                    wvParent = null
                    val webViewParent = wv.parent
                    if (webViewParent is LinearLayout) {
                        wvParent = webViewParent
                    }
                    if (wvParent != null)
                        wvParent!!.removeView(wv)


                    item!!.answerVisible = true
                    if (item!!.url != null) {
                        wv.visibility = View.VISIBLE
                        wv.loadUrl(item!!.url)
                        // Returning true consumes every touch, so the page itself never receives
                        // it. ACTION_UP adds the video fragment to rootView on the "faq" back
                        // stack, so Back returns to the list.
                        wv.setOnTouchListener { v, event ->
                            if (event.action == MotionEvent.ACTION_UP) {
                                // Start new fragment with video
                                val videoFragment = VideoFragment()

                                val bundle = Bundle()
                                bundle.putString("url", item.url)
                                videoFragment.arguments = bundle

                                // This cast throws unless the adapter was built with a FAQActivity
                                // as its context.
                                val fm = (mContext as FAQActivity).getSupportFragmentManager()
                                val fragmentTransaction = fm.beginTransaction()
                                fragmentTransaction.add(R.id.rootView, videoFragment)
                                fragmentTransaction.addToBackStack("faq")
                                (mContext as FAQActivity).hideToolbar()
                                fragmentTransaction.commit()
                            }
                            true
                        }
                        // Appended after the answer, so the WebView becomes the row's last child.
                        layout.addView(wv)
                    }

                    layout.getChildAt(1).visibility = View.VISIBLE
                    v.setBackgroundColor(mContext.resources.getColor(R.color.givtLightPurple))
                }
            }
        }

        return convertView
    }
}
