/*
 * Holds a user's onboarding flags, Guid, Email and AmountLimit, and the constructor chosen decides
 * which flag set is filled in. The flags are boxed Booleans, so any that the chosen constructor
 * skips stay null rather than false.
 */
package net.fenvevio.droid2.models;

public class User {

    public User(){
        TempUser = false;
        MandateSigned = false;
        MaximumAmountRegistered = false;
        MultipleCollectsFirstBalloon = true;
        NeedsRegistration = true;
        MultipleCollectsSecondBalloon = true;
        PersonalInfoRegistered = false;
        PinSet = false;
        MultipleCollectsAccepted = false;
    }

    /**
     * With noNeedForRegister true nothing is set and every flag stays null; false gives the
     * no-argument defaults. A null argument throws NullPointerException on unboxing.
     */
    public User(Boolean noNeedForRegister){
        if (!noNeedForRegister){
            TempUser = false;
            MandateSigned = false;
            MaximumAmountRegistered = false;
            MultipleCollectsFirstBalloon = true;
            NeedsRegistration = true;
            MultipleCollectsSecondBalloon = true;
            PersonalInfoRegistered = false;
            PinSet = false;
            MultipleCollectsAccepted = false;
        }
    }

    public User(Boolean noNeedForRegister, Boolean showBalloons){
        // && short-circuits, so showBalloons is unboxed only when noNeedForRegister is false; this
        // set marks registration done, with personal info and maximum amount recorded.
        if (!noNeedForRegister && showBalloons){
            PinSet = false;
            TempUser = false;
            MandateSigned = false;
            MaximumAmountRegistered = true;
            MultipleCollectsFirstBalloon = true;
            MultipleCollectsSecondBalloon = true;
            NeedsRegistration = false;
            PersonalInfoRegistered = true;
            MultipleCollectsAccepted = false;
        }
    }

    public Boolean TempUser;
    public Boolean MandateSigned;
    public Boolean MaximumAmountRegistered;
    public Boolean MultipleCollectsFirstBalloon;
    public Boolean NeedsRegistration;
    public Boolean MultipleCollectsSecondBalloon;
    public Boolean PersonalInfoRegistered;
    public Boolean PinSet;
    public Boolean MultipleCollectsAccepted;

    public String Guid;
    public String Email;
    public int AmountLimit;

    public static String TempUserPass = "<TEMP_USER_PASSWORD>";

}
