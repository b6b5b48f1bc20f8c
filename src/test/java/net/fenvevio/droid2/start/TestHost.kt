package net.fenvevio.droid2.start

import android.content.Context
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.usermanager.User
import net.fenvevio.droid2.services.usermanager.UserManager
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import stubserver.StubServer

/**
 * Makes Robolectric the app's host before each Application is created: bound services
 * (GivtService) are created and connected for real, as on a device, and the app reaches the
 * stand-in server (one per JVM, unless givt.server.url was set already).
 */
class TestHost : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        System.setProperty("robolectric.bindRealServices", "true")
        if (System.getProperty("givt.server.url") == null) System.setProperty("givt.server.url", server.url())
    }

    companion object {
        val server: StubServer by lazy { StubServer.start(0) }

        /** A new user (e-mail starting with [prefix]) registered on the server, stored in the app and logged in. */
        fun signIn(app: Context, prefix: String): StubServer.User {
            System.setProperty("givt.server.url", server.url())
            val user = server.addUser("$prefix${System.nanoTime()}@example.com", "Welkom123")
            Settings.setUser(User().apply { email = user.email; guid = user.guid }, app)
            Settings.setLoggedInApp(true, app)
            var done = false
            UserManager.getInstance(app).login(user.email, "Welkom123") { done = true }
            Screens.await { done }
            return user
        }
    }
}
