/*
 * Returns a hello string naming the platform, building a new Platform each call.
 */
package net.fenvevio.codeshare

class Greeting {
    fun greeting(): String {
        return "Hello, ${Platform().platform}!"
    }
}
