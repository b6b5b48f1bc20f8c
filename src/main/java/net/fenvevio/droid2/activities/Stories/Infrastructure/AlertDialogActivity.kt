/*
 * Exists only to show an update prompt as a dialog, with no layout of its own. "Ok" opens this
 * app's store listing, first through the market: scheme and, when nothing handles that, through
 * the web store URL. Both buttons finish the activity and dismiss the dialog.
 */
package net.fenvevio.droid2.activities.Stories.Infrastructure

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import net.fenvevio.droid2.R

class AlertDialogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AlertDialog.Builder(this, R.style.GivtDialogBox)
            .setTitle(applicationContext.getString(R.string.UpdateAlertTitle))
            .setMessage(applicationContext.getString(R.string.UpdateAlertMessage))
            .setPositiveButton(
                "Ok"
            ) { di, _ ->
                val packageName = applicationContext.packageName
                try {
                    val rateIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName)
                    )
                    // NEW_TASK is needed because the intent is started from the application
                    // context rather than an activity context.
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    applicationContext.startActivity(rateIntent)
                } catch (emuex: ActivityNotFoundException) {
                    // no store app available, fall back to the web store
                    val rateIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                    )
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    applicationContext.startActivity(rateIntent)
                }
                finish()
                di.dismiss()
            }.setNegativeButton(
                applicationContext.getString(R.string.Cancel)
            ) { di, _ ->
                finish()
                // Cancel opens nothing; it only ends this activity along with its dialog.
                di.dismiss()
            }
            .show()
    }
}
