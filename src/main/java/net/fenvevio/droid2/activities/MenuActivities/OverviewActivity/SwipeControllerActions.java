/*
 * Empty default callbacks that SwipeController notifies; subclasses override the ones they need.
 */
package net.fenvevio.droid2.activities.MenuActivities.OverviewActivity;

public abstract class SwipeControllerActions {

    public void onRightClicked(int position) {    }

    public void onSwiped(int position) {    }
}
