package net.fenvevio.droid2.start

import android.content.Intent
import android.net.Uri
import java.io.File
import kotlin.system.exitProcess
import net.fenvevio.droid2.activities.SplashActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.usermanager.User
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * Starts the stand-in server and the app in Robolectric, as the launcher icon would (or a link:
 * -Dlaunch.link=<uri>; a notification: -Dlaunch.extras=Type=ShowMonthlySummary,...; a stored
 * user in the app, registered on the server with password Welkom123: -Dlaunch.user=<e-mail>), prints each screen it reaches and saves the last one
 * to -Dlaunch.screenshot (default target/screenshot.png).
 */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = StubServer.start(Integer.getInteger("stub.port", 0))
        System.setProperty("givt.server.url", server.url())
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        System.getProperty("launch.user")?.let { System.setProperty("launch.guid", server.addUser(it, "Welkom123").guid) }
        println("Stand-in server at ${server.url()}")
        val result = JUnitCore.runClasses(Run::class.java)
        result.failures.forEach { println(it.trace) }
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Run {
        @Test
        fun launch() {
            val app = RuntimeEnvironment.getApplication()
            System.getProperty("launch.user")?.let { email ->
                Settings.setUser(User().apply { this.email = email; guid = System.getProperty("launch.guid") }, app)
                Settings.setLoggedInApp(true, app)
            }
            val link = System.getProperty("launch.link")
            val intent = if (link != null) Intent(Intent.ACTION_VIEW, Uri.parse(link))
                else Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            intent.setClass(app, SplashActivity::class.java)
            System.getProperty("launch.extras")?.split(",")?.map { it.split("=", limit = 2) }
                ?.forEach { (k, v) -> intent.putExtra(k, v) }
            val opened = Screens.follow(intent, ::println)
            val file = File(System.getProperty("launch.screenshot", "target/screenshot.png"))
            Screens.screenshot(opened.last(), file)
            println("Screenshot of ${opened.last().javaClass.simpleName}: $file")
        }
    }
}
