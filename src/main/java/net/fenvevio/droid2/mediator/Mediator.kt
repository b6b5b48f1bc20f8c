/*
 * Dispatches each request to registered pre-processors, one handler, post-processors and exception
 * handlers, chosen at send time by comparing their requestType with the request's class.
 * Registration only appends to lists, so components must be registered before a matching request
 * is sent. A send blocks the calling thread in runBlocking while the pre-processors run and then
 * the handler. The handler's callback passes the result to the completion and then runs the
 * post-processors. Exceptions raised before the completion fires go to the exception handlers and
 * then to the completion.
 */
package net.fenvevio.droid2.mediator

import android.content.Context

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import net.fenvevio.droid2.GivtApplication

class Mediator: IMediator {
  private var requestPreProcessors: MutableList<IRequestPreProcessor<IRequest<*>, *>> = ArrayList()
  private var requestHandlers: MutableList<IRequestHandler<IRequest<*>, *>> = ArrayList()
  private var requestPostProcessors: MutableList<IRequestPostProcessor<IRequest<*>, *>> = ArrayList()
  private var requestExceptionHandlers: MutableList<IRequestExceptionHandler<IRequest<*>, *, Exception>> = ArrayList()

  @Suppress("UNCHECKED_CAST")
  override fun registerPreProcessor(processor: IRequestPreProcessor<out IRequest<*>, *>) {
    // The cast drops the out projection so all processors share one list; each only receives
    // requests after its requestType matches.
    requestPreProcessors.add(processor as IRequestPreProcessor<IRequest<*>, *>)
  }

  @Suppress("UNCHECKED_CAST")
  override fun registerHandler(handler: IRequestHandler<out IRequest<*>, *>) {
    requestHandlers.add(handler as IRequestHandler<IRequest<*>, *>)
  }

  @Suppress("UNCHECKED_CAST")
  override fun registerPostProcessor(processor: IRequestPostProcessor<out IRequest<*>, *>) {
    requestPostProcessors.add(processor as IRequestPostProcessor<IRequest<*>, *>)
  }

  override fun registerExceptionHandler(handler: IRequestExceptionHandler<IRequest<*>, *, Exception>) {
    requestExceptionHandlers.add(handler)
  }

  override fun <TResponse> sendAsync(request: IRequest<TResponse>, completion: (TResponse?, Exception?) -> Unit) {
    sendAsyncWithContext(request, GivtApplication.context, completion)
  }

  @Suppress("UNCHECKED_CAST")
  override fun <TResponse> sendAsyncWithContext(request: IRequest<TResponse>, context: Context, completion: (TResponse?, Exception?) -> Unit) {
    // Only direct supertypes are collected, so an interface further up the hierarchy is not
    // matched.
    // (Read through Java reflection: kotlin-reflect is not on the class path.)
    val requestInterfaces = (request.javaClass.interfaces.toList() + listOfNotNull(request.javaClass.superclass)).map { (it as Class<Any>).kotlin }
    // A pre-processor keyed on an interface the request class implements directly, or on its
    // direct superclass, also runs.
    val preProcessors = requestPreProcessors.filter { it.requestType == request::class || it.requestType in requestInterfaces }
    // first throws NoSuchElementException when no handler matches; this happens before the try, so
    // the caller gets it, not the completion.
    val handler = requestHandlers.first { it.requestType == request::class }
    val postProcessors = requestPostProcessors.filter { it.requestType == request::class }

    // Pre-processors run first, then the handler; post-processors run after the completion callback
    var completed = false
    try {
    runBlocking {
      // LAZY start keeps each job idle until awaited, which fixes the order: pre-processors, then
      // the handler.
      val preProcessorJob = async(start = CoroutineStart.LAZY) {
        // The last registered runs first.
        preProcessors.reversed().forEach {
          it.handle(request, context)
        }
      }
      val handlerJob = async(start = CoroutineStart.LAZY) {
        handler.handle(request, context) { response, exception ->
          completed = true
          completion(response as TResponse?, exception)
          postProcessors.reversed().forEach {
            (it as IRequestPostProcessor<IRequest<*>, Any?>).handle(request, response, context)
          }
        }
      }
      preProcessorJob.await()
      handlerJob.await()
    }
    } catch (e: Exception) {
      // An exception from the completion or a post-processor is not reported to the completion again.
      if (completed) throw e
      // Exception handlers are chosen by exact request class, and each one receives the exception
      // before the completion gets it with a null response.
      requestExceptionHandlers.filter { it.requestType == request::class }.forEach { it.handle(request, context, e) }
      completion(null, e)
    }
  }
}
