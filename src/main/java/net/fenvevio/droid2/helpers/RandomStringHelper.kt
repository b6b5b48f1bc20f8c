/*
 * Builds a string of random digits and uppercase letters with java.util.Random.
 */
package net.fenvevio.droid2.helpers

import java.util.Random

class RandomStringHelper {
    fun getRandom(length: Int): String {
        val rnd = Random()
        val chars =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
        val sb = StringBuilder()
        // Runs length times, so zero or less gives an empty string.
        for (i in 0..length - 1) {
            sb.append(chars[rnd.nextInt(chars.size)])
        }
        return sb.toString()
    }
}
