/*
 * Serves as an entry point that reads deep-link query parameters and notification extras, then
 * forwards them to MainActivity. It binds GivtService at once, and the connection callback hands
 * the parsed medium id and app id to the service. Query parameter names are matched
 * case-insensitively, and the notification type chooses which custom screen MainActivity is asked
 * to open. The activity finishes right away unless the intent carries both a collect group id and
 * a type, in which case it broadcasts that id.
 */
package net.fenvevio.droid2.activities

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import java.nio.charset.StandardCharsets
import net.fenvevio.droid2.services.GivtService
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.interfaces.IGivtService

class SplashActivity : AppCompatActivity() {
    private lateinit var mGivtService: IGivtService
    /**
     * Set from bindService's result and again on connection; onDestroy unbinds only while this is
     * true.
     */
    private var mBound = false
    /**
     * Parsed from the launching link in onCreate and read later in onServiceConnected.
     */
    private var mediumId : String? = null
    private var appid : String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(this@SplashActivity, GivtService::class.java)
        // BIND_AUTO_CREATE starts the service if needed; the returned flag tells whether the bind
        // request was accepted.
        mBound = bindService(intent, mGivtServiceConnection, BIND_AUTO_CREATE)
        val mainIntent = Intent(this@SplashActivity, MainActivity::class.java)
        val data = this.intent
        if (Intent.ACTION_VIEW == data.action) {
            // Example: a link with ?MediumID=x matches because each name is lowercased before
            // comparing, and the value is then read with the name's original spelling.
            val mediumIdTag = data.data!!.queryParameterNames.firstOrNull { it.lowercase().equals("mediumid") }
            if (mediumIdTag.isNullOrEmpty()) {
                // Without a medium id the medium id may be passed Base64-encoded in "code"
                val param = data.data!!.queryParameterNames.firstOrNull { it.lowercase().equals("code") }
                if (!param.isNullOrEmpty()) {
                    val code = data.data!!.getQueryParameter(param)
                    try {
                        // Base64.decode throws IllegalArgumentException on malformed input, and
                        // the catch leaves mediumId null.
                        val mediumIdBuilt = Base64.decode(code,Base64.DEFAULT)
                        mediumId = String(mediumIdBuilt, StandardCharsets.UTF_8)
                    } catch (e: IllegalArgumentException) {
                        mediumId = null
                    }
                }
            }else {
                mediumId = data.data!!.getQueryParameter(mediumIdTag)
            }

            val appIdTag = data.data!!.queryParameterNames.firstOrNull{it.lowercase().equals("appid")}
            if(!appIdTag.isNullOrEmpty()) {
                appid = data.data!!.getQueryParameter(appIdTag)
            }

            // The from value is logged and passed to MainActivity as ComingFrom only when it is
            // non-empty.
            val data = data.data!!.queryParameterNames.firstOrNull{it.lowercase().equals("from")}
            if(!data.isNullOrEmpty()) {
                val from = this.intent.data!!.getQueryParameter(data)
                if (!from.isNullOrEmpty()){
                    LoggingService.getInstance()!!.Info(String.format("Opening the app from another app with link %s",this.intent.data!!.getQueryParameter("from")))
                    mainIntent.putExtra("ComingFrom", this.intent.data!!.getQueryParameter("from"))
                }
            }
        }
        // Each notification type maps to an OpenCustom target; the recurring donation types also
        // forward the donation id and organisation, and any other type adds nothing.
        if (getIntent().getStringExtra("Type") == "RecurringDonationTurnCreated" || getIntent().getStringExtra("Type") == "RecurringDonationAboutToExpire") {
            mainIntent.putExtra("OpenCustom", "RecurringDonations")
            mainIntent.putExtra("Type", getIntent().getStringExtra("Type"))
            mainIntent.putExtra("RecurringDonationId", getIntent().getStringExtra("RecurringDonationId"))
            mainIntent.putExtra("Organisation", getIntent().getStringExtra("Organisation"))
        } else if (getIntent().getStringExtra("Type") == "ShowFeatureUpdate") {
            mainIntent.putExtra("OpenCustom", "ShowFeatureUpdate")
            mainIntent.putExtra("Type", "ShowFeatureUpdate")
            mainIntent.putExtra("FeatureId", getIntent().getStringExtra("FeatureId"))
        } else if (getIntent().getStringExtra("Type") == "ShowMonthlySummary") {
            mainIntent.putExtra("OpenCustom", "ShowMonthlySummary")
            mainIntent.putExtra("Type", "ShowMonthlySummary")
        } else if (getIntent().getStringExtra("Type") == "ShowYearlySummary") {
            mainIntent.putExtra("OpenCustom", "ShowYearlySummary")
            mainIntent.putExtra("Type", "ShowYearlySummary")
        }
        // MainActivity is started in every case, before the decision whether to finish.
        startActivity(mainIntent)
        // With both a collect group id and a type present, this activity stays open and broadcasts
        // the id; otherwise it finishes so back does not return to the splash.
        if (getIntent()
                .getStringExtra("CollectGroupId") != null && getIntent().getStringExtra("Type") != null
        ) {
            val broadcastIntent = Intent("give.with.celebration.notification.received")
            broadcastIntent.putExtra("CollectGroupId", getIntent().getStringExtra("CollectGroupId"))
            sendBroadcast(broadcastIntent)
        } else {
            finish()
        }
    }

    private val mGivtServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            // The binding stays registered until onDestroy unbinds it.
        }

        // Delivered on the main thread after onCreate has returned, so the values parsed from the
        // link are already set when copied into the service.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mBound = true
            val binder = service as GivtService.LocalBinder
            mGivtService = binder.givtServiceInstance
            mGivtService.mediumId = mediumId
            mGivtService.comingFromOrgId = appid
        }
    }

    /**
     * Unbinds only when a bind is recorded, and clears the flag so unbindService is not called
     * twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mBound) {
            unbindService(mGivtServiceConnection)
            mBound = false
        }

    }
}
