package net.fenvevio.droid2.start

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
    }
}
