package net.fenvevio.droid2.registration

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.EditText
import java.time.Duration
import java.util.UUID
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.services.usermanager.tasks.LoginTask.LoginMessage
import net.fenvevio.droid2.start.Screens
import net.fenvevio.droid2.start.TestHost
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubServer

/** What the login/registration tests share: the app, the stand-in server, starting screens and waiting. */
object Reg {
    val app get() = RuntimeEnvironment.getApplication()
    val server: StubServer get() = TestHost.server

    fun email() = "u" + UUID.randomUUID().toString().take(8) + "@example.com"

    /** A registered user on the server (password Welkom123). */
    fun user(configure: StubServer.User.() -> Unit = {}): StubServer.User = server.addUser(email(), "Welkom123").apply(configure)

    /** Logs [u] in through the app's UserManager, as the registration does. */
    fun loginAs(u: StubServer.User) {
        var result: LoginMessage? = null
        var done = false
        UserManager.getInstance(app).login(u.email, u.password) { result = it; done = true }
        Screens.await { done }
        assertEquals(LoginMessage.NoError, result)
    }

    fun <T : Activity> start(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        val activity = Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()
        Screens.idle()
        return activity
    }

    /** Waits until the app starts an activity of [cls] (others started on the way are skipped). */
    fun awaitStarted(cls: Class<*>): Intent {
        var found: Intent? = null
        Screens.await {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }?.let { found = it }
            found != null
        }
        return found!!
    }

    /** Waits for a showing dialog and answers its message. */
    fun awaitDialog(): String {
        var dialog: AlertDialog? = null
        Screens.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            dialog = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing && it !is ProgressDialog }
            dialog != null
        }
        return shadowOf(dialog!!).message.toString()
    }

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
    fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()
    fun setting(s: Settings.AppSetting): Boolean = Settings.getSetting(s, app)

    /** Collects the LoginMessages broadcast on "net.fenvevio.droid2.login". */
    fun loginBroadcasts(): MutableList<LoginMessage> {
        val got = mutableListOf<LoginMessage>()
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { got += i.getSerializableExtra("loggedin") as LoginMessage }
        }, IntentFilter("net.fenvevio.droid2.login"), Context.RECEIVER_NOT_EXPORTED)
        return got
    }
}

/** A valid Dutch IBAN (check digits computed) that no other test uses. */
fun uniqueIban(): String {
    val bban = "ABNA" + (1_000_000_000L + (Math.random() * 8_999_999_999L).toLong())
    val digits = (bban + "NL00").map { if (it.isDigit()) "$it" else "${it - 'A' + 10}" }.joinToString("")
    return "NL" + "%02d".format(98 - digits.toBigInteger().mod(97.toBigInteger()).toInt()) + bban
}
