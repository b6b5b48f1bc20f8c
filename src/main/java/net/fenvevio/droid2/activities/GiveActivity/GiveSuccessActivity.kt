/*
 * Shows the confirmation screen after a gift and loads a random advertisement into a side panel.
 * onCreate sends the advertisement query through the application mediator, then fills the panel or
 * hides it if the query fails. When the base class reports the service connected, the screen sets
 * its message and tracks the finished-giving event. The message comes from the orgName intent
 * extra, then the service's latest organisation, and changes with internet availability. Back is
 * disabled, so the ready button, which loads the main page, is the way out.
 */
package net.fenvevio.droid2.activities.GiveActivity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.gson.Gson

import java.io.File

import org.json.JSONObject

import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseGiveActivity
import net.fenvevio.droid2.databinding.ActivityGiveSuccessBinding
import net.fenvevio.droid2.requests.Advertisements.GetRandomAdvertisementQuery.GetRandomAdvertisementQuery
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.widgets.CustomButton
import net.fenvevio.droid2.widgets.TextViewAvLight

class GiveSuccessActivity : BaseGiveActivity()
{
    internal var gson: Gson = Gson()

    public override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_give_success)
        // Casts to the binding class generated for this layout so the advertisement view can be
        // reached directly.
        val activitySuccessViewModel = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_give_success
        ) as ActivityGiveSuccessBinding

        val query = GetRandomAdvertisementQuery()
        // An error or a null result hides the whole advertisement view. Otherwise title, text and
        // image are filled from the result.
        GivtApplication.mediator.sendAsyncWithContext(query, applicationContext) { result, e ->
            if (e != null || result == null)
            {
                //just hide the advertisement view
                activitySuccessViewModel.advertisementView.visibility = View.GONE
            }
            else
            {
                val title = activitySuccessViewModel.advertisementView.findViewById<TextView>(R.id.advertisement_title)
                title.text = result.title
                val text = activitySuccessViewModel.advertisementView.findViewById<TextView>(R.id.advertisement_text)
                text.text = result.text

                val image = activitySuccessViewModel.advertisementView.findViewById<ImageView>(R.id.advertisement_image)
                //only show the image when the file exists
                val file = File(result.imageLocation)
                // If the image file is missing, the image view keeps whatever the layout gives it.
                if (file.exists())
                {
                    image.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
                }
            }
        }
    }

    public override fun onServiceConnected()
    {
        super.onServiceConnected()

        val mGivtService = mGivtService
        // Null when the service is not bound or has no latest organisation.
        val org = mGivtService?.latestOrganisation

        val btnReady = findViewById<CustomButton>(R.id.btnSuccessReady)
        btnReady.setOnClickListener { NavigationManager.getInstance(this@GiveSuccessActivity).loadMainPageAfterGiving() }

        // The extra takes priority over the service's organisation when choosing the name to show.
        val orgName = intent.getStringExtra("orgName")

        // Both values are strings. When org is null, Kotlin's nullable toString yields the text
        // "null" for namespace.
        val event = mapOf<String, String>(
            "online" to DeviceService.getInstance().isInternetAvailable!!.toString(),
            "namespace" to org?.nameSpace.toString()
        )

        // Three cases, each split by internet availability. With no name from either source, a
        // generic message is shown. If the extra is present, it is used. Otherwise the service
        // organisation's name is used.
        if (org?.orgName == null && orgName == null)
        {
            if (DeviceService.getInstance().isInternetAvailable!!)
            {
                (findViewById<View>(R.id.textViewSuccess) as TextViewAvLight).text = getString(R.string.GivingSuccess)
            }
            else
            {
                (findViewById<View>(R.id.textViewSuccess) as TextViewAvLight).text = getString(R.string.OfflineGegevenGivtMessage)
            }
        }
        else if (orgName != null)
        {
            if (DeviceService.getInstance().isInternetAvailable!!)
            {
                (findViewById<View>(R.id.textViewSuccess) as TextViewAvLight).text = getString(R.string.GivtIsBeingProcessed).replace("{0}", orgName)
            }
            else
            {
                (findViewById<View>(R.id.textViewSuccess) as TextViewAvLight).text = getString(R.string.OfflineGegevenGivtMessageWithOrg).replace("{0}", orgName)
            }
        }
        else
        {
            // Reached only when org.orgName is non-null, because the first branch covers both
            // names being null and the second covers a present extra.
            if (DeviceService.getInstance().isInternetAvailable!!)
            {
                (findViewById<View>(R.id.textViewSuccess) as TextViewAvLight).text = getString(R.string.GivtIsBeingProcessed)
                    .replace("{0}", org?.orgName!!)
            }
            else
            {
                (findViewById<View>(R.id.textViewSuccess) as TextViewAvLight).text = getString(R.string.OfflineGegevenGivtMessageWithOrg)
                    .replace("{0}", org?.orgName!!)
            }
        }

        DeviceService.getInstance().mixpanel.track("GIVING_FINISHED", JSONObject(event))
    }

    /**
     * An empty body ignores the back button, keeping the user on this screen until they press
     * ready.
     */
    override fun onBackPressed()
    {
        //disable back button
    }
}
