/*
 * Two showcase flags, both false unless set.
 */
package net.fenvevio.droid2.models;

public class AppShowcasing {

    public boolean NextButtonSelectContext;
    public boolean CancelGivtSwipe;
}
