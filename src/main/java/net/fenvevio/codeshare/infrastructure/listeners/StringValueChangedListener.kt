/*
 * Fixes the value type of ValueChangedListener to String for subclasses.
 */
package net.fenvevio.codeshare.infrastructure.listeners

abstract class StringValueChangedListener : ValueChangedListener<String> {
    abstract override fun onValueChanged(oldValue: String, newValue: String)
}
