/*
 * Callback contract that receives the previous and the new value after a change.
 */
package net.fenvevio.codeshare.infrastructure.listeners

interface ValueChangedListener<T> {
    fun onValueChanged(oldValue: T, newValue: T)
}
