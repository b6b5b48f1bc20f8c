/*
 * Keeps one lazily created instance per holder. Under a lock, it builds the instance from the
 * first argument and hands each later argument to that instance as its new context.
 */
package net.fenvevio.droid2.services

import android.content.Context
import net.fenvevio.droid2.services.interfaces.INeedsContext

open class SingletonHolder<out T : INeedsContext, in A : Context>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        synchronized(this) {
            if (instance == null) {
                instance = creator(arg)
            } else instance?.context = arg
            return instance!!
        }
    }
}
