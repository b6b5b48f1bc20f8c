package net.fenvevio.droid2.extensions

import android.content.res.Resources

/** Converts dp to px with the screen density. */
val Int.toPx: Float
    get() = this * Resources.getSystem().displayMetrics.density
