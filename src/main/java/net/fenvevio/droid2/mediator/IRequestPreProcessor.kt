/*
 * Runs before a request's handler, with the request and a Context; it returns nothing.
 */
package net.fenvevio.droid2.mediator

import android.content.Context

import kotlin.reflect.KClassifier

interface IRequestPreProcessor<TRequest, TResponse> where TRequest: IRequest<TResponse> {
  val requestType: KClassifier

  fun handle(request: TRequest, context: Context)
}
