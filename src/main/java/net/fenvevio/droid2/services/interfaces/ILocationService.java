/*
 * Declares starting, stopping and querying a location search, and checking whether its provider is
 * enabled.
 */
package net.fenvevio.droid2.services.interfaces;

public interface ILocationService {
    boolean isLocationProviderEnabled();
    boolean startLookingForLocation();
    boolean stopLookingForLocation();
    boolean hasActiveGivtLocations();
    boolean isLookingForLocation();
}
