/*
 * Labels the running device as Android plus its integer SDK level.
 */
package net.fenvevio.codeshare

import android.os.Build

class Platform {
    val platform: String = "Android ${Build.VERSION.SDK_INT}"
}
