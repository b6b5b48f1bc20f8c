/*
 * Pairs a giving method with an enabled flag that stays true unless the two-argument constructor
 * sets it.
 */
package net.fenvevio.droid2.models;

public class GiveContext {

    public GiveContext(GiveContextType type){
        giveContextType = type;
    }

    public GiveContext(GiveContextType type, Boolean isEnabled){
        giveContextType = type;
        // A null isEnabled throws NullPointerException on unboxing.
        enabled = isEnabled;
    }

    public GiveContextType giveContextType;
    public boolean enabled = true;

    public enum GiveContextType{
        GiveWithBluetooth,
        GiveWithQR,
        GiveFromList,
        GiveToEvent,
    }

}
