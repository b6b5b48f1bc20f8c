/*
 * Wraps a single token string as a distinct type, inlined to the String where possible.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes.Registration

@JvmInline
value class WepayResponse(
    val token: String,
)
