package net.fenvevio.droid2.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the app's screens in Robolectric the way the launcher does: starts an activity from an
 * intent, then every activity that it (or the app) starts in turn, and tells what each shows.
 */
object Screens {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] (background work such as AsyncTasks posts back to it). */
    fun await(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        val looper = shadowOf(Looper.getMainLooper())
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // a bounded number of due tasks per turn, so an endless animation can't hold the wait
            repeat(200) { if (!looper.isIdle) looper.runOneTask() }
            Thread.sleep(10)
        }
    }

    /** The activities opened, in order, starting with [first]; intents that leave the app are reported through [log]. */
    fun follow(first: Intent, log: (String) -> Unit = {}, max: Int = 12): List<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val opened = mutableListOf<Activity>()
        val queue = ArrayDeque(listOf(first))
        while (queue.isNotEmpty() && opened.size < max) {
            val intent = queue.removeFirst()
            val name = intent.component?.className
            val cls = name?.let { runCatching { app.classLoader.loadClass(it) }.getOrNull() }
            if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
                log("-> leaves the app: $intent")
                continue
            }
            @Suppress("UNCHECKED_CAST")
            val activity = try {
                Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get().also { idle() }
            } catch (e: Exception) {
                log("!! ${cls.simpleName} failed: $e").also { e.stackTrace.take(3).forEach { log("     at $it") } }
                continue
            }
            opened += activity
            log(describe(activity))
            queue.addAll(generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()) // newest comes first
        }
        return opened
    }

    /** The activity's name, its visible texts, [buttons] and <fields>, and a showing dialog's. */
    fun describe(activity: Activity): String {
        val lines = mutableListOf("== ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finished)" else ""}")
        lines += texts(activity.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { lines += "  dialog: " + texts(it.window!!.decorView).joinToString(" ") }
        return lines.joinToString("\n")
    }

    private fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown || !v.getGlobalVisibleRect(Rect())) return
            when {
                v is EditText -> out += "  <${v.text.ifEmpty { v.hint ?: "" }}>"
                v is Button || (v is TextView && v.isClickable) -> out += "  [${(v as TextView).text}]"
                v is TextView && v.text.isNotBlank() -> out += "  ${v.text}"
                v is ImageButton -> out += "  [${runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("image")}]"
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
