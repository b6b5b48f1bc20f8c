/*
 * Runs after a request's handler has answered, receiving the request, its possibly null response
 * and a Context.
 */
package net.fenvevio.droid2.mediator

import android.content.Context

import kotlin.reflect.KClassifier

interface IRequestPostProcessor<TRequest, TResponse> where TRequest: IRequest<TResponse> {
  val requestType: KClassifier

  fun handle(request: TRequest, response: TResponse?, context: Context)
}
