/*
 * Checks the order in which Mediator calls pre-processors, the handler, the caller's completion
 * and post-processors, and its failure for a request type with no handler. It runs under
 * Robolectric so that a real application Context can be passed through. Each test builds its own
 * Mediator and registers parts keyed by requestType. It then sends one request with
 * sendAsyncWithContext, and every part appends to the shared log list. One pre-processor is
 * registered for the Greeting interface rather than for Hello, so matching a request to processors
 * registered for its supertype is part of what is checked.
 */
package net.fenvevio.droid2.infrastructure

import android.content.Context
import org.robolectric.RuntimeEnvironment
import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.mediator.IRequestPostProcessor
import net.fenvevio.droid2.mediator.IRequestPreProcessor
import net.fenvevio.droid2.mediator.Mediator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClassifier

@RunWith(RobolectricTestRunner::class)
class MediatorTest {
    /**
     * Greeting is the supertype that lets a processor registered under it be matched against the
     * concrete Hello request.
     */
    interface Greeting : IRequest<String>
    class Hello(val name: String) : Greeting
    /**
     * No handler is ever registered for this type; it exists only for the failure test.
     */
    class Unhandled : IRequest<Int>

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Processors, handler and completion all append here, so the list order is the call order that
     * the first test compares as a whole.
     */
    private val log = mutableListOf<String>()

    /**
     * The caller chooses requestType, so the same logging body can be registered under Hello or
     * under its interface and told apart by tag.
     */
    private fun pre(tag: String, type: KClassifier) = object : IRequestPreProcessor<Hello, String> {
        override val requestType = type
        override fun handle(request: Hello, context: Context) { log += "pre $tag" }
    }

    @Test
    fun preProcessorsRunLastFirstThenTheHandlerThenTheCompletionThenPostProcessors() {
        val mediator = Mediator()
        mediator.registerPreProcessor(pre("exact", Hello::class))
        // This one is registered after the exact one, yet the expected log lists it first, so
        // pre-processors run in reverse registration order.
        mediator.registerPreProcessor(pre("interface", Greeting::class))
        mediator.registerHandler(object : IRequestHandler<Hello, String> {
            override val requestType: KClassifier = Hello::class
            override fun handle(request: Hello, context: Context, callBack: (String?, Exception?) -> Unit) {
                log += "handler"
                // The handler answers at once, and the assertion follows the send directly, so the
                // whole chain is expected to finish within the call.
                callBack("Hello ${request.name}", null)
            }
        })
        mediator.registerPostProcessor(object : IRequestPostProcessor<Hello, String> {
            override val requestType: KClassifier = Hello::class
            override fun handle(request: Hello, response: String?, context: Context) { log += "post $response" }
        })

        mediator.sendAsyncWithContext(Hello("Ann"), context) { response, error ->
            log += "completion $response $error"
        }

        // The completion runs before the post-processor, and the post-processor receives the same
        // response the handler produced.
        assertEquals(listOf("pre interface", "pre exact", "handler", "completion Hello Ann null", "post Hello Ann"), log)
    }

    @Test(expected = NoSuchElementException::class)
    fun aRequestWithoutHandlerThrows() {
        // No handler matches Unhandled, so the send throws NoSuchElementException and the empty
        // completion never runs.
        Mediator().sendAsyncWithContext(Unhandled(), context) { _, _ -> }
    }
}
