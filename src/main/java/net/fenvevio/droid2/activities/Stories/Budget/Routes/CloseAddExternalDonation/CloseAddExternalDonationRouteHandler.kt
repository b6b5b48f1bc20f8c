/*
 * Handles the close-donation request by popping the requesting fragment's navigation back stack,
 * but only when the device reports internet access. When offline it shows the no-internet dialog
 * instead.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.CloseAddExternalDonation

import android.content.Context

import androidx.navigation.fragment.findNavController

import kotlin.reflect.KClass

import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService

class CloseAddExternalDonationRouteHandler(override val requestType: KClass<CloseAddExternalDonationRoute> = CloseAddExternalDonationRoute::class) : IRequestHandler<CloseAddExternalDonationRoute, Boolean> {
    override fun handle(request: CloseAddExternalDonationRoute, context: Context, callBack: (Boolean?, Exception?) -> Unit) {
        // When offline, the context must be a BaseActivity, because the cast fails otherwise.
        if (!DeviceService.getInstance().isInternetAvailable()) {
            (context as BaseActivity).showNoInternetDialog()
        } else {
            request.fragment.findNavController().popBackStack()
        }
    }
}
