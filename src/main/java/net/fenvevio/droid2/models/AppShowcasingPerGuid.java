/*
 * Pairs a user's Guid with that user's AppShowcasing flags.
 */
package net.fenvevio.droid2.models;

public class AppShowcasingPerGuid {

    public AppShowcasingPerGuid(String guid, AppShowcasing appShowcasing){
        Guid = guid;
        Showcasing = appShowcasing;
    }
    public AppShowcasing Showcasing;
    public String Guid;
}
