/*
 * Supplies the onboarding pages that follow the welcome page. The abstract fragment inflates one
 * shared layout and fills its picture, title and text from the three resource ids each subclass
 * passes. Adding a page only needs another subclass with its own ids.
 */
package net.fenvevio.droid2.activities.FirstUse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import net.fenvevio.droid2.R

/**
 * One onboarding page after the welcome page: a picture, a title and a short text.
 */
abstract class FirstUsePageFragment(private val image: Int, private val title: Int, private val text: Int) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_first_use_page, container, false)
        view.findViewById<ImageView>(R.id.imageViewFirstUse).setImageResource(image)
        view.findViewById<TextView>(R.id.textViewFirstUseTitle).setText(title)
        view.findViewById<TextView>(R.id.textViewFirstUseText).setText(text)
        return view
    }
}

/**
 * Every instance of a subclass shows the same page, because the ids are fixed in its constructor
 * call.
 */
class FirstUseRegisterFragment : FirstUsePageFragment(R.mipmap.givt_mobile, R.string.FirstUseRegisterTitle, R.string.FirstUseRegisterText)

class FirstUseGiveFragment : FirstUsePageFragment(R.mipmap.givecontextbeaconicon, R.string.FirstUseGiveTitle, R.string.FirstUseGiveText)

class FirstUseOrganisationFragment : FirstUsePageFragment(R.mipmap.churchiconlist, R.string.FirstUseOrganisationTitle, R.string.FirstUseOrganisationText)
