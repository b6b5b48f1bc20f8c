/*
 * Lets a holder swap the Context a shared service works with.
 */
package net.fenvevio.droid2.services.interfaces

import android.content.Context

interface INeedsContext {
    var context: Context
}
