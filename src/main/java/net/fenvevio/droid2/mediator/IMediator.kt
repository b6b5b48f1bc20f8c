/*
 * Contract for registering request pipeline components and sending a request whose result or
 * exception comes back through a completion callback.
 */
package net.fenvevio.droid2.mediator

import android.content.Context

interface IMediator {

  fun registerPreProcessor(processor: IRequestPreProcessor<out IRequest<*>, *>)

  fun registerHandler(handler: IRequestHandler<out IRequest<*>, *>)

  fun registerPostProcessor(processor: IRequestPostProcessor<out IRequest<*>, *>)

  fun registerExceptionHandler(handler: IRequestExceptionHandler<IRequest<*>, *, Exception>)

  fun <TResponse> sendAsync(request: IRequest<TResponse>, completion: (TResponse?, Exception?) -> Unit)
  /**
   * Same as sendAsync, but the caller picks the Context.
   */
  fun <TResponse> sendAsyncWithContext(request: IRequest<TResponse>, context: Context, completion: (TResponse?, Exception?) -> Unit)
}
