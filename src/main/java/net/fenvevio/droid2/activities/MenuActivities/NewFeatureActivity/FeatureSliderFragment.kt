/*
 * Renders one page of a feature. The feature id and page index come from the fragment arguments
 * that NewFeatureActivity's pager adapter sets. The page is looked up in FeatureManager's feature
 * list, and its image, title, subtitle and background colour are bound into the inflated layout.
 */
package net.fenvevio.droid2.activities.MenuActivities.NewFeatureActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import net.fenvevio.droid2.R
import net.fenvevio.droid2.services.FeatureManager
import net.fenvevio.droid2.widgets.TextViewAvHeavy
import net.fenvevio.droid2.widgets.TextViewAvLight

class FeatureSliderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_feature_slider, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val featureId  = arguments?.getInt("feature")
        val pageIndex  = arguments?.getInt("featurePage")

        val features = FeatureManager.getInstance(context!!).features

        // first() throws if no feature has that id, and the index must lie within pages. A missing
        // argument key reads as 0, and absent arguments make pageIndex!! throw.
        val page = features.first { it.id == featureId }.pages[pageIndex!!]

        requireView().findViewById<ImageView>(R.id.imageView).setImageDrawable(ContextCompat.getDrawable(context!!, page.image))
        requireView().findViewById<TextViewAvHeavy>(R.id.txvFeatureTitle).text = page.title
        requireView().findViewById<TextViewAvLight>(R.id.txvFeatureSubtitle).text = page.subText
        requireView().findViewById<LinearLayout>(R.id.bottomHalf).setBackgroundColor(page.color)
        super.onViewCreated(view, savedInstanceState)
    }

}
