/*
 * Outcome of an update: ok starts false and error starts at -1 until set.
 */
package net.fenvevio.droid2.models

class UserExtUpdateResult {
    var ok: Boolean = false
    var error: Int = -1
}
