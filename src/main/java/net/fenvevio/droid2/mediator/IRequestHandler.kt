/*
 * Produces a request's response and reports either the result or an exception through the
 * callback.
 */
package net.fenvevio.droid2.mediator

import android.content.Context

import kotlin.reflect.KClassifier

interface IRequestHandler<TRequest, TResponse> where TRequest: IRequest<TResponse> {
  val requestType: KClassifier

  fun handle(request: TRequest, context: Context, callBack: (TResponse?, Exception?) -> Unit)
}
