/*
 * Opens a feature by asking the FeatureManager instance for the context to show the request's
 * feature id. handle never calls the callback, so callers get no result.
 */
package net.fenvevio.droid2.requests.Infrastructure.Routes.OpenFeatureById

import android.content.Context
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.FeatureManager
import kotlin.reflect.KClass

class OpenFeatureByIdRouteHandler(override val requestType: KClass<OpenFeatureByIdRoute> = OpenFeatureByIdRoute::class): IRequestHandler<OpenFeatureByIdRoute, Boolean> {
    override fun handle(
        request: OpenFeatureByIdRoute,
        context: Context,
        callBack: (Boolean?, Exception?) -> Unit
    ) {
        FeatureManager.getInstance(context).showFeatures(request.featureId)
    }
}
