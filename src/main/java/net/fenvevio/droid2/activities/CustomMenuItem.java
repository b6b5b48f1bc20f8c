/*
 * Holds one menu entry: its label, icon, enum key and two flags, notification and highlight.
 * MenuAdapter reads these fields to choose and fill a row layout.
 */
package net.fenvevio.droid2.activities;

import android.graphics.drawable.Drawable;

public class CustomMenuItem {
    public String displayName;
    public Drawable imageDrawable;
    public Boolean showNotification;
    public MenuItemName name;
    public Boolean highlight = false;

    public CustomMenuItem(String displayName, Drawable imageDrawable, MenuItemName name){
        this.displayName = displayName;
        this.imageDrawable = imageDrawable;
        this.name = name;
        this.showNotification = false;

        // Highlight is true only when the enum constant's name contains "Highlight", which among
        // the listed constants is OverViewHighlight alone.
        highlight = this.name.name().contains("Highlight");
    }

    /**
     * This constructor leaves highlight at its false default, whatever the name.
     */
    public CustomMenuItem(String displayName, Drawable imageDrawable, MenuItemName name, Boolean showNotification){
        this.displayName = displayName;
        this.imageDrawable = imageDrawable;
        this.name = name;
        this.showNotification = showNotification;
    }

    public enum MenuItemName {
        Budget,
        Donations,
        FinishRegistration,
        SwitchAccounts,
        ChangeGiveLimit,
        ChangePresets,
        ChangePersonalnfo,
        Pincode,
        Fingerprint,
        Unregister,
        AboutUs,
        Share,
        OverViewHighlight,
        ShowFeatures,
        RecurringSubscriptions,
    }
}
