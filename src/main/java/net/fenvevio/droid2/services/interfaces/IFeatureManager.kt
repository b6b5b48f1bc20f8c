package net.fenvevio.droid2.services.interfaces

import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.models.Feature

/**
 * Note that checkUpdateState returns true on failure and false on success, including when the nag
 * screen is shown.
 */
interface IFeatureManager {
    /**
     * Manages the 'new' badge on the Nav_account icon.
     */
    var mustShowBadge: Boolean
    /**
     * The features which are either always available
     * or those unlocked by the user in Profile > Features
     */
    val features:ArrayList<Feature>
    /**
     * Shows the next 'new' feature
     */
    fun showFeatures(featureId: Int = -1, comingFromNotification: Boolean = false)
    /**
     * Registers available features to the AppConfig file
     * then calls appController.showRoot
     *
     * @return false if no errors or the nagscreen is called, true if failed.
     */
    fun checkUpdateState(activity: BaseActivity): Boolean
    /**
     * 0: Initialisation
     * 1: Header images
     */
    var lastSeenFeature: Int
}
