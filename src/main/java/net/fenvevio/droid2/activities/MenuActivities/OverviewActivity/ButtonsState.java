/*
 * Names three button visibility states: hidden, left shown, or right shown.
 */
package net.fenvevio.droid2.activities.MenuActivities.OverviewActivity;

enum ButtonsState {
    GONE,
    LEFT_VISIBLE,
    RIGHT_VISIBLE
}
