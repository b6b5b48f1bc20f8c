/*
 * Reacts to an exception raised while a request is processed; the mediator selects it by
 * requestType.
 */
package net.fenvevio.droid2.mediator

import android.content.Context

import kotlin.reflect.KClassifier

interface IRequestExceptionHandler<TRequest, TResponse, TException> where TRequest: IRequest<TResponse> {
  val requestType: KClassifier
  val exceptionType: KClassifier
  fun handle(request: TRequest, context: Context, exception: TException)
}
