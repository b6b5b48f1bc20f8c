/*
 * Shows the screen that confirms a donation is being processed. onCreateView inflates the view
 * binding, wires the ready button to a route back home, and asks the mediator for a random
 * advertisement that either fills the advertisement panel or hides it. onResume then fills in the
 * success text from the fragment arguments "collectGroupName" and "donationType".
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSuccess

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.io.File
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverGoBackToHomeRoute.OpenAmountOrDiscoverGoBackToHomeRoute
import net.fenvevio.droid2.databinding.DiscoverOrAmountSuccessFragmentBinding
import net.fenvevio.droid2.requests.Advertisements.GetRandomAdvertisementQuery.GetRandomAdvertisementQuery
import net.fenvevio.droid2.widgets.TextViewAvLight

class DiscoverOrAmountSuccessFragment : Fragment() {
    /**
     * Assigned in onCreateView. The binding getter unwraps it with !!, so reading binding before
     * that assignment throws a NullPointerException.
     */
    var _binding: DiscoverOrAmountSuccessFragmentBinding? = null
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DiscoverOrAmountSuccessFragmentBinding.inflate(inflater, container, false)
        
        // The route callback ignores both its result and any error.
        binding.btnSuccessReady.setOnClickListener {
            GivtApplication.mediator.sendAsync(OpenAmountOrDiscoverGoBackToHomeRoute(this)
            ) { _, _ -> }
        }

        // If there is an error or no response, the panel is hidden. Otherwise the text and title
        // are filled in, and the image is set only when the file at imageLocation exists, so a
        // missing file leaves the image view as the layout defines it.
        GivtApplication.mediator.sendAsyncWithContext(GetRandomAdvertisementQuery(), requireContext()) { response, e ->
            if (e != null || response == null) {
                // GONE takes the panel out of the layout entirely, so it leaves no empty space.
                this.binding.advertisementView.visibility = View.GONE
            } else {
                this@DiscoverOrAmountSuccessFragment.binding.advertisementView.findViewById<TextView>(R.id.advertisement_text)
                    .text = response.text

                this@DiscoverOrAmountSuccessFragment.binding.advertisementView.findViewById<TextView>(R.id.advertisement_title)
                    .text = response.title

                val imageView = this@DiscoverOrAmountSuccessFragment.binding.advertisementView.findViewById<ImageView>(R.id.advertisement_image)
                // imageLocation is read as a local file path and decoded from disk, not fetched
                // over the network.
                val imgFile = File(response.imageLocation)
                if (imgFile.exists()) {
                    val myBitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                    imageView.setImageBitmap(myBitmap)
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        // requireArguments throws IllegalStateException when the fragment was created without an
        // argument bundle.
        val groupName = requireArguments().getString("collectGroupName")
        // donation type 1 is a recurring donation
        val donationType = requireArguments().getInt("donationType")

        // Any other value, including the 0 that getInt returns when the key is absent, takes the
        // one-off donation text.
        if (donationType == 1) {
            // The "{0}" placeholder in the string resource is replaced with the collect group
            // name.
            view!!.findViewById<TextViewAvLight>(R.id.textViewSuccess).text =
                getString(R.string.ReccurringGivtIsBeingProcessed)
                    .replace("{0}", groupName!!)
        } else {
            view!!.findViewById<TextViewAvLight>(R.id.textViewSuccess).text =
                getString(R.string.GivtIsBeingProcessed)
                    .replace("{0}", groupName!!)
        }
        super.onResume()
    }

}
