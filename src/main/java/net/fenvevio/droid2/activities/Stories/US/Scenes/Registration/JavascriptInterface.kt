/*
 * Bridge object the registration WebView exposes to its page script, which calls these methods to
 * report a card token, a tokenization error, or that work has begun. Each call is forwarded either
 * to the owning fragment or to the progress and dialog helpers of its hosting BaseActivity.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes.Registration

import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.services.LoggingService

class JavascriptInterface(private val usRegFragment: USRegistrationFragment) {

    @android.webkit.JavascriptInterface
    fun processWePayResponse(response: String) {
        // The response string is parsed as JSON into WepayResponse and only its token field is
        // passed on; text that is not valid JSON makes Gson throw.
        usRegFragment.processWePayToken(
            GsonHelper.getGson().fromJson(response, WepayResponse::class.java).token
        )
    }

    @android.webkit.JavascriptInterface
    fun showError(error: String) {
        LoggingService.instance?.log(
            "There was an error during tokenization: $error",
            LoggingService.LogLevel.Error
        )
        (usRegFragment.activity as BaseActivity).hideProgress()
        (usRegFragment.activity as BaseActivity).showDialog("Please check your credit card credentials.")
    }

    @android.webkit.JavascriptInterface
    fun showLoading() {
        (usRegFragment.activity as BaseActivity).showProgress()
    }

}
