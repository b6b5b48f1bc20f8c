package net.fenvevio.droid2.extensions

import android.view.View

fun View.changeHeight(heightInDp: Int) {
    val params = this.layoutParams
    // Unchanged sizes are left alone, so a layout listener that calls this settles.
    if (params.height == heightInDp) return
    // The value is stored as given, with no unit conversion.
    params.height = heightInDp
    // Setting layoutParams again makes the view lay itself out with the new size.
    this.layoutParams = params
}

fun View.changeWidth(widthInDp: Int) {
    val params = this.layoutParams
    if (params.width == widthInDp) return
    params.width = widthInDp
    this.layoutParams = params
}
