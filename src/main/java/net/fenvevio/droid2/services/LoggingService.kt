/*
 * Writes log lines to android.util.Log under a single fixed tag, through one shared instance that
 * initInstance creates. log(message, level) routes a LogLevel to Info, Warning or Error. Debug is
 * reached only by calling it directly.
 */
package net.fenvevio.droid2.services

import android.content.Context
import android.util.Log

import net.fenvevio.droid2.services.interfaces.ILoggingService

/**
 * The app-wide logger. initInstance must run (GivtApplication.onCreate) before getInstance or
 * instance give a logger.
 */
class LoggingService : ILoggingService {

    enum class LogLevel { Info, Warning, Error }

    companion object {
        private const val TAG = "net.fenvevio.droid2"

        /**
         * Gives the getter the JVM name instance, so Java callers write LoggingService.instance().
         */
        @get:JvmName("instance")
        var instance: LoggingService? = null
            private set

        /**
         * Only the first call creates the logger. Later calls keep the existing instance.
         */
        fun initInstance(context: Context) {
            if (instance == null) instance = LoggingService()
        }

        /**
         * Returns null until initInstance has run.
         */
        fun getInstance(): LoggingService? = instance
    }

    override fun Error(exception: Exception) {
        // A null message falls back to toString(). Passing the exception as well makes Log print
        // its stack trace.
        Log.e(TAG, exception.message ?: exception.toString(), exception)
    }

    override fun Error(error: String) {
        Log.e(TAG, error)
    }

    override fun Warning(warning: String) {
        Log.w(TAG, warning)
    }

    override fun Info(info: String) {
        Log.i(TAG, info)
    }

    override fun Debug(debug: String) {
        Log.d(TAG, debug)
    }

    /**
     * There is no Debug level here, so debug text must go through Debug.
     */
    fun log(message: String, level: LogLevel) {
        when (level) {
            LogLevel.Info -> Info(message)
            LogLevel.Warning -> Warning(message)
            LogLevel.Error -> Error(message)
        }
    }
}
