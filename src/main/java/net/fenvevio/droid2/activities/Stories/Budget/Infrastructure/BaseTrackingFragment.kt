/*
 * Base fragment that sends analytics events to Mixpanel. It sends LOADED when the view is created,
 * DISMISSED on destroy, CLICKED through logClickedEvent, and a LOADED testimonial event through
 * logTestimonial. Each event starts from a fresh string map and adds the constructor options as
 * strings, followed by any per-call arguments. The map is then wrapped in a JSONObject and passed
 * to DeviceService's mixpanel tracker. Subclasses supply screenName and options through the
 * constructor.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import net.fenvevio.droid2.services.DeviceService

import org.json.JSONObject

open class BaseTrackingFragment(private val screenName: String, private val options: Map<String, Any>? = null): Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val jsonMap: MutableMap<String, String> = mutableMapOf()
        jsonMap["SCREEN_NAME"] = screenName

        // Options are written after SCREEN_NAME, so an option keyed "SCREEN_NAME" replaces the
        // screen name; each value goes through toString().
        options?.forEach { opt ->
            jsonMap[opt.key] = opt.value.toString()
        }

        DeviceService.getInstance().mixpanel.track("LOADED", JSONObject(jsonMap as Map<Any, Any>?) )

        // Tracking happens before delegating, so LOADED is sent each time a view is created,
        // including after returning from the back stack.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        val jsonMap: MutableMap<String, String> = mutableMapOf()
        jsonMap["SCREEN_NAME"] = screenName

        options?.forEach { opt ->
            jsonMap[opt.key] = opt.value.toString()
        }

        DeviceService.getInstance().mixpanel.track("DISMISSED", JSONObject(jsonMap as Map<Any, Any>?) )

        // The event is sent before the superclass tears the fragment down.
        super.onDestroy()
    }

    fun logClickedEvent(buttonName: String, arguments: Map<String, String>? = null) {

        val jsonMap: MutableMap<String, String> = mutableMapOf()
        jsonMap["SCREEN_NAME"] = screenName
        jsonMap["BUTTON_NAME"] = buttonName

        options?.forEach { opt ->
            jsonMap[opt.key] = opt.value.toString()
        }

        // Per-call arguments are merged last, so they override options and BUTTON_NAME on matching
        // keys.
        arguments?.forEach { arg ->
            jsonMap[arg.key] = arg.value
        }

        DeviceService.getInstance().mixpanel.track("CLICKED", JSONObject(jsonMap as Map<Any, Any>?) )
    }

    fun logTestimonial(testimonialName: String, arguments: Map<String, String>? = null) {

        val jsonMap: MutableMap<String, String> = mutableMapOf()
        // There is no SCREEN_NAME here, and the event name is LOADED, the same as a screen load;
        // only the TESTIMONIAL_NAME key tells the two apart.
        jsonMap["TESTIMONIAL_NAME"] = testimonialName

        options?.forEach { opt ->
            jsonMap[opt.key] = opt.value.toString()
        }

        arguments?.forEach { arg ->
            jsonMap[arg.key] = arg.value
        }

        DeviceService.getInstance().mixpanel.track("LOADED", JSONObject(jsonMap as Map<Any, Any>?) )
    }
}
