/*
 * Contract for a component that handles a back press and returns a Boolean.
 */
package net.fenvevio.droid2.baseelements

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
