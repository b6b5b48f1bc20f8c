package net.fenvevio.droid2.start

import android.content.Intent
import android.net.Uri
import java.io.File
import kotlin.system.exitProcess
import net.fenvevio.droid2.activities.SplashActivity
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.services.usermanager.tasks.LoginTask
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * Starts the stand-in server and the app in Robolectric, as the launcher icon would (or a link:
 * -Dlaunch.link=<uri>; a notification: -Dlaunch.extras=Type=ShowMonthlySummary,...; a user,
 * registered on the server and logged in first: -Dlaunch.user=<e-mail>), prints each screen it
 * reaches and saves the last one to -Dlaunch.screenshot (default target/screenshot.png).
 */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = StubServer.start(Integer.getInteger("stub.port", 0))
        System.setProperty("givt.server.url", server.url())
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        System.getProperty("launch.user")?.let { server.addUser(it, "Welkom123") }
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
            AndroidKeyStoreStandIn.install() // the home menu's fingerprint service asks the device key store
            System.getProperty("launch.user")?.let { email ->
                var answer: LoginTask.LoginMessage? = null
                UserManager.getInstance(app).login(email, "Welkom123") { answer = it }
                Screens.await { answer != null }
                println("Logged in $email: $answer")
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
