/*
 * Builds the in-app "what's new" walkthroughs, decides when to announce unseen ones, and opens the
 * screen that shows them. Each Feature holds pages with an image, colour, title and text, and the
 * last page of each adds an action label and a click handler. checkUpdateState compares the
 * highest must-see feature id with the persisted lastSeenFeature and, after a short delay, slides
 * a NotificationFragment into the activity. Tapping it calls showFeatures, which launches
 * NewFeatureActivity with the ids to display. The last-seen id and the badge flag live in the
 * app's SharedPreferences.
 */
package net.fenvevio.droid2.services

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import java.util.Locale
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.CustomMenuItem
import net.fenvevio.droid2.activities.MenuActivities.NewFeatureActivity.NewFeatureActivity
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.Feature
import net.fenvevio.droid2.models.FeaturePageContent
import net.fenvevio.droid2.services.interfaces.IFeatureManager
import net.fenvevio.droid2.services.interfaces.INeedsContext
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.widgets.NotificationFragment

/**
 * Singleton holding the feature catalogue. Its constructor is private, so instances come from the
 * companion's SingletonHolder.
 */
class FeatureManager private constructor(var appContext: Context) :
    IFeatureManager, INeedsContext {

    /**
     * Every lambda in features reads this property when it runs rather than when it was built, so
     * assigning a new context changes what those later calls use.
     */
    override var context: Context
        get() = appContext
        set(value) {
            appContext = value
        }

    /**
     * Ids must rise in list order: checkUpdateState takes the last must-see entry as the highest
     * id and stores features.last().id as seen. Titles and messages are resolved once, at
     * construction, while action labels are lambdas evaluated each time they are shown.
     */
    override val features = arrayListOf(
        Feature(
            1,
            context.getString(R.string.Feature_push_inappnot),
            true,
            arrayListOf(
                FeaturePageContent(
                    R.mipmap.pushnot_scherm1,
                    Color.parseColor("#4D98CF"),
                    context.getString(R.string.Feature_push1_title),
                    context.getString(R.string.Feature_push1_message)
                ),
                FeaturePageContent(
                    R.mipmap.pushnot_scherm2,
                    Color.parseColor("#F4BF63"),
                    context.getString(R.string.Feature_push2_title),
                    context.getString(R.string.Feature_push2_message)
                ),
                FeaturePageContent(
                    R.mipmap.pushnot_scherm3,
                    Color.parseColor("#F17057"),
                    context.getString(R.string.Feature_push3_title),
                    context.getString(R.string.Feature_push3_message),
                    {
                        // Evaluated on display, so the button label follows the current
                        // notification permission state.
                        if (NotificationService.getInstance(context).notificationsEnabled)
                            context.getString(R.string.Feature_push_enabled_action)
                        else
                            context.getString(R.string.Feature_push_notenabled_action)
                    },
                    { activity: BaseActivity ->
                        if (!NotificationService.getInstance(context).notificationsEnabled) {
                            // Opens this app's system details screen so the user can turn
                            // notifications on. The activity is finished whether or not the screen
                            // is opened.
                            val intent = Intent()
                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            val uri = Uri.fromParts("package", context.packageName, null)
                            intent.data = uri
                            activity.startActivity(intent)
                        }
                        activity.finish()
                    }

                )
            )
        ),
        Feature(
            2,
            context.getString(R.string.Feature_newgui_inappnot),
            true,
            arrayListOf(
                FeaturePageContent(
                    R.mipmap.ui_new_scherm1_en,
                    Color.parseColor("#F4BF63"),
                    context.getString(R.string.Feature_newgui1_title),
                    context.getString(R.string.Feature_newgui1_message)
                ),
                FeaturePageContent(
                    R.mipmap.ui_new_scherm2,
                    Color.parseColor("#41C98E"),
                    context.getString(R.string.Feature_newgui2_title),
                    context.getString(R.string.Feature_newgui2_message)
                ),
                FeaturePageContent(
                    R.mipmap.ui_new_scherm3,
                    Color.parseColor("#4D98CF"),
                    context.getString(R.string.Feature_newgui3_title),
                    context.getString(R.string.Feature_newgui3_message),
                    { context.getString(R.string.Feature_newgui_action) },
                    { activity: BaseActivity -> activity.finish() }
                )
            )
        ),
        Feature(
            3,
            context.getString(R.string.Feature_RecurringDonations_Notification),
            true,
            arrayListOf(
                FeaturePageContent(
                    R.mipmap.recurring_donations_01_gb,
                    Color.parseColor("#F4BF63"),
                    context.getString(R.string.Feature_RecurringDonations_1_Title),
                    context.getString(R.string.Feature_RecurringDonations_1_Description)
                ),
                FeaturePageContent(
                    R.mipmap.recurring_donations_02_gb,
                    Color.parseColor("#41C98E"),
                    context.getString(R.string.Feature_RecurringDonations_2_Title),
                    context.getString(R.string.Feature_RecurringDonations_2_Description)
                ),
                FeaturePageContent(
                    R.mipmap.recurring_donations_03_gb,
                    Color.parseColor("#4D98CF"),
                    context.getString(R.string.Feature_RecurringDonations_3_Title),
                    context.getString(R.string.Feature_RecurringDonations_3_Description),
                    { context.getString(R.string.Feature_RecurringDonations_3_Button) },
                    { activity: BaseActivity ->
                        val user = UserManager.getInstance(context).inAppUser
                        // A null user gives null here, which is not true, so that case takes the
                        // else branch like a registered user.
                        if (user?.tempUser == true) {
                            // The negative button just closes the walkthrough. The positive one
                            // starts registration with the stored e-mail only when the device
                            // reports internet; otherwise it shows the no-internet dialog and
                            // leaves the walkthrough open.
                            activity.showDialogWithTitle(
                                context.getString(R.string.ImportantReminder),
                                context.getString(R.string.FinalizeRegistrationPopupText),
                                context.getString(R.string.AskMeLater),
                                { dialog, _ -> activity.finish() },
                                context.getString(R.string.FinalizeRegistration),
                                { dialog, _ ->
                                    if (DeviceService.getInstance().isInternetAvailable!!) {
                                        NavigationManager.getInstance(context).startRegistration(
                                            Settings.getUser(context).email!!
                                        )
                                        activity.finish()
                                    } else {
                                        activity.showNoInternetDialog()
                                    }
                                }
                            )
                        } else {
                            // finish() does not end this lambda, so the two NavigationManager
                            // updates below still run. They mark the recurring-subscriptions menu
                            // item for highlighting and set the amount screen's state to OpenMenu.
                            activity.finish()
                            NavigationManager.getInstance(context).toHighLightMenuItems.add(
                                CustomMenuItem.MenuItemName.RecurringSubscriptions
                            )
                            NavigationManager.getInstance(context).amountActivityState =
                                NavigationManager.AmountActivityState.OpenMenu
                        }
                    }
                )
            )
        )
    )

    /**
     * For a Dutch default locale, the init block swaps in Dutch screenshots. Pages are found by
     * comparing their already-resolved titles, and the image field of the matching page is
     * overwritten in place.
     */
    init {
        // Dutch locale gets localized screenshots
        if (Locale.getDefault().language == "nl") {
            features.firstOrNull { it.id == 2 }?.pages?.firstOrNull {
                it.title == context.getString(R.string.Feature_newgui1_title)
            }?.image = R.mipmap.ui_new_scherm1
            features.firstOrNull { it.id == 3 }?.pages?.firstOrNull {
                it.title == context.getString(R.string.Feature_RecurringDonations_1_Title)
            }?.image = R.mipmap.recurring_donations_01_nl
            features.firstOrNull { it.id == 3 }?.pages?.firstOrNull {
                it.title == context.getString(R.string.Feature_RecurringDonations_2_Title)
            }?.image = R.mipmap.recurring_donations_02_nl
            features.firstOrNull { it.id == 3 }?.pages?.firstOrNull {
                it.title == context.getString(R.string.Feature_RecurringDonations_3_Title)
            }?.image = R.mipmap.recurring_donations_03_nl
        }
    }

    /**
     * Returns true only when a notification has been scheduled. Example: lastSeenFeature 1 with
     * must-see ids 1, 2 and 3 gives max 3 > 1, so the banner is posted and true is returned. A
     * stored value of -1 means no user is in the app yet, and then nothing is announced.
     */
    override fun checkUpdateState(a: BaseActivity): Boolean {
        val featuresMustSee = features.filter { it.mustSee }
        if (features.isNotEmpty() && featuresMustSee.isNotEmpty()) {
            val max =
                featuresMustSee[if (featuresMustSee.isNotEmpty()) featuresMustSee.size - 1 else 0].id

            if ((lastSeenFeature != -1) && max > lastSeenFeature) {
                val handler = Handler()
                // Runs 1500 ms later on the Handler's looper. By then the user may have left the
                // activity, which is why isDestroyed is checked before committing.
                handler.postDelayed({

                    val transaction = a.fragmentManager.beginTransaction()
                    val n = NotificationFragment()

                    transaction.setCustomAnimations(R.anim.slidein_from_top, R.anim.noanim)
                    transaction.add(R.id.drawerLayout, n)
                    if (!a.isDestroyed)
                        // commitAllowingStateLoss lets the banner be added even if the activity
                        // has already saved its state.
                        transaction.commitAllowingStateLoss()

                    // Continuing the example: newFeatures is [2, 3], so count is 2 and no custom
                    // text is set. With only feature 3 new, the banner shows feature 3's
                    // notification text.
                    val newFeatures = featuresMustSee.filter { it.id > lastSeenFeature }
                    val firstNewFeature = lastSeenFeature + 1

                    if (newFeatures.count() == 1) {
                        n.setNotificationText(
                            featuresMustSee[if (featuresMustSee.isNotEmpty()) featuresMustSee.size - 1 else 0].notification
                        )
                    }

                    // This recomputes the same set as newFeatures, from the full list, so the
                    // badge turns on whenever at least one unseen must-see feature exists.
                    val mustShowBadgeFeatures =
                        features.filter { element -> (element.id > lastSeenFeature) && element.mustSee }
                    mustShowBadge = mustShowBadgeFeatures.any()
                    n.setNotificationClickListener {
                        val activityManager =
                            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        activityManager.getRunningTasks(Int.MAX_VALUE)
                        // The first new id is taken before lastSeenFeature is advanced below.
                        showFeatures(firstNewFeature, true)
                    }

                    // Everything is marked seen as soon as the banner is posted, not when it is
                    // tapped, so the banner appears once per new batch.
                    lastSeenFeature = features.last().id
                }, 1500)
                return true
            }
        }

        return false
    }

    /**
     * Chooses which ids NewFeatureActivity shows. A negative featureId shows every feature. From
     * the notification, it shows must-see ids at or above featureId, e.g. 2 gives [2, 3].
     * Otherwise it shows just [featureId].
     */
    override fun showFeatures(featureId: Int, comingFromNotification: Boolean) {
        val intent = Intent(context, NewFeatureActivity::class.java)
        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("comingFromNotification", comingFromNotification)
        if (featureId < 0)
            intent.putExtra("featuresToShow", features.map { it.id }.toIntArray())
        else {
            if (comingFromNotification)
                intent.putExtra(
                    "featuresToShow",
                    features.filter { it.mustSee }.filter { it.id >= featureId }.map { it.id }
                        .toIntArray()
                )
            else
                intent.putExtra("featuresToShow", intArrayOf(featureId))
        }

        // Opening the walkthrough by any route clears the persisted badge.
        mustShowBadge = false
        context.startActivity(intent)
    }

    /**
     * Stored under "showFeatureBadge" and defaulting to false. apply() writes asynchronously, but
     * later reads through the same preferences object see the new value at once.
     */
    override var mustShowBadge: Boolean
        get() = context.getSharedPreferences(context.getString(R.string.app_prefs), Context.MODE_PRIVATE)
            .getBoolean("showFeatureBadge", false)
        set(value) {
            context.getSharedPreferences(context.getString(R.string.app_prefs), Context.MODE_PRIVATE).edit()
                .putBoolean("showFeatureBadge", value).apply()
        }

    /**
     * Stored under "LastSeenFeature", where -1 means nothing has been stored.
     */
    override var lastSeenFeature: Int
        get() {
            val v = context.getSharedPreferences(context.getString(R.string.app_prefs), Context.MODE_PRIVATE)
                .getInt("LastSeenFeature", -1)
            // Nothing stored yet: a logged-in user has seen no feature
            return if (v == -1 && UserManager.getInstance(context).isUserInApp) 0 else v
        }
        set(featureId) {
            // Writing -1 stores the newest id instead (3 with the current list), marking all
            // features as seen. It stays -1 only when the list is empty.
            val v = if (featureId == -1 && features.size > 0) features.last().id else featureId
            context.getSharedPreferences(context.getString(R.string.app_prefs), Context.MODE_PRIVATE).edit()
                .putInt("LastSeenFeature", v).apply()
        }

    /**
     * Exposes the private constructor through SingletonHolder, which callers use as
     * FeatureManager.getInstance(context).
     */
    companion object:SingletonHolder<FeatureManager,Context>(::FeatureManager)
}
