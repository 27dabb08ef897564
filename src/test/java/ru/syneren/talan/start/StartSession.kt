package ru.syneren.talan.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader

/**
 * The app's start outside a device: the host's part only. `main` starts the backend stand-in on a free
 * loopback port and points the app at it (system property talan.api.basePath), then this runs the launcher
 * activity under Robolectric and reads commands from standard input (or the file in -Dtalan.script), printing
 * the visible views after each:
 *   tap <id|text>   type <id> <text>   back   wait [ms]   print   png <file>   quit
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartSession {

    private lateinit var activity: Activity

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val intent = System.getProperty("talan.deeplink")?.let { Intent(Intent.ACTION_VIEW, android.net.Uri.parse(it)) } ?: launcher
        val controller = Robolectric.buildActivity(
            Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), intent
        ).setup()
        activity = controller.get()
        settle(3000)
        print()
        val script = System.getProperty("talan.script")
        val input = BufferedReader(if (script != null) File(script).reader() else InputStreamReader(System.`in`))
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            try {
                when (word) {
                    "tap" -> tap(rest)
                    "type" -> type(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                    "back" -> activity.onBackPressed()
                    "wait" -> settle(rest.toLongOrNull() ?: 1000)
                    "print" -> Unit
                    "png" -> png(rest)
                    "quit" -> break
                    else -> println("unknown command: $word")
                }
            } catch (e: Exception) {
                println("failed: $e")
            }
            settle(500)
            print()
        }
    }

    /** Runs the main looper for about [ms] real milliseconds, so background work can post its results. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun root(): View = activity.window.decorView

    private fun views(view: View = root()): Sequence<View> = sequence {
        if (view.visibility != View.VISIBLE) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun find(key: String): View =
        views().firstOrNull { idName(it) == key }
            ?: views().firstOrNull { it is TextView && it.text.toString().equals(key, ignoreCase = true) }
            ?: views().firstOrNull { it is TextView && it.text.toString().contains(key, ignoreCase = true) }
            ?: error("no visible view with id or text \"$key\"")

    private fun tap(key: String) {
        var view: View? = find(key)
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: find(key)).performClick()
    }

    private fun type(key: String, text: String) {
        val view = find(key) as? TextView ?: views().filterIsInstance<EditText>().first()
        view.requestFocus()
        view.text = ""
        (view as? EditText)?.append(text) ?: run { view.text = text }
    }

    private fun png(path: String) {
        val view = root()
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(path.ifEmpty { "screen.png" }).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${path.ifEmpty { "screen.png" }}")
    }

    private fun print() {
        println("--- screen")
        fun walk(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
            val id = idName(view)?.let { " #$it" } ?: ""
            if (id.isNotEmpty() || text.isNotEmpty()) println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(root(), 0)
        System.out.flush()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            args.firstOrNull { it.isNotBlank() }?.let { System.setProperty("talan.script", it) }
            if (System.getProperty("talan.api.basePath") == null) {
                System.setProperty("talan.api.basePath", backend.Backend.start(0))
            }
            val result = JUnitCore.runClasses(StartSession::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
