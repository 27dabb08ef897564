package ru.syneren.talan.start

import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

/**
 * The app's start outside a device: the host's part only. `main` starts the backend stand-in on a free
 * loopback port and points the app at it (system property talan.api.basePath), then this runs the launcher
 * activity under Robolectric and reads commands from standard input (or the script file given as argument),
 * printing the visible views after each (a captcha page the app loaded gets its token as the page would give it):
 *   tap <id|text>   type <id|text> <text>   back   wait [ms]   print   png <file>   quit
 *   fill <containerId|hint> <text>   tapIn <parentId> <text>   pull [id|text]   longtap <id|text>
 *   swipe <id|text> left|right|up|down   scroll <id|text>   select <spinnerId> <item>   touch <id|text>
 * A clickable view with neither id nor text is listed (and found) as <id>/<n>: the n-th clickable inside the view #id.
 * The device's part (Device): pick <file>   screenshot   push key=value …   open-notification   notifications off|on.
 * The device runs in Russian, the app's language, and decodes images as the job tests do (ShadowNativeMemoryChunk);
 * its screen is a common phone's (360×640 dp), and frames run after each command.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Fresco pools the fetched pictures' bytes in native memory; the shadow holds them on the host (see ShadowNativeMemoryChunk).
@Config(qualifiers = "ru-rRU-w360dp-h640dp", shadows = [ShadowNativeMemoryChunk::class], instrumentedPackages = ["com.facebook.imagepipeline.memory"])
class StartSession {

    @Test
    fun run() {
        java.util.Locale.setDefault(java.util.Locale("ru", "RU"))
        val app = AppDriver(System.getProperty("talan.deeplink")?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }).apply { modal = true }
        val device = Device(app)
        device.afterCommand()
        println("--- screen\n" + app.screen())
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
                    "tap" -> app.tap(rest)
                    "type" -> app.type(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                    "fill" -> app.fill(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                    "tapIn" -> app.tapIn(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                    "pull" -> app.pullToRefresh(rest.ifEmpty { null })
                    "longtap" -> app.longTap(rest)
                    "swipe" -> app.root().let { w ->
                        val (dx, dy) = when (rest.substringAfterLast(' ')) { "left" -> -w.width / 2f to 0f; "right" -> w.width / 2f to 0f
                            "up" -> 0f to -w.height / 3f; "down" -> 0f to w.height / 3f; else -> error("left, right, up or down") }
                        app.gesture(rest.substringBeforeLast(' '), dx, dy) }
                    "scroll" -> app.scroll(rest)
                    "select" -> app.select(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                    "touch" -> app.gesture(rest)
                    // A device's back closes a showing dialog or bottom sheet first.
                    "back" -> org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { it.onBackPressed(); app.settle() } ?: app.back()
                    // The device's clock moves with the wait (100 ms at a time), so delayed posts due by then run.
                    "wait" -> repeat(((rest.toLongOrNull() ?: 1000) / 100).toInt()) {
                        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); app.settle(100) }
                    "print" -> Unit
                    "png" -> app.png(rest.ifEmpty { "screen.png" }).also { println("saved ${rest.ifEmpty { "screen.png" }}") }
                    "pick" -> device.pick(rest)
                    "screenshot" -> device.screenshot()
                    "push" -> device.push(rest)
                    "open-notification" -> device.openNotification()
                    "notifications" -> device.notifications(rest != "off")
                    "quit" -> break
                    else -> println("unknown command: $word")
                }
            } catch (e: Exception) {
                println("failed: $e")
            }
            app.settle(500)
            // Frames run as on a screen, so a pager or an animation the command started finishes.
            app.frames()
            try {
                device.afterCommand()
            } catch (e: Exception) {
                println("failed: $e")
            }
            // The app's last activity finished: the app closed, as on a phone.
            if (app.activity.isFinishing) { println("(the app closed)"); break }
            // The captcha page's part: a loaded captcha hands its token to the app (the WebView runs no script here).
            if (app.passCaptcha()) println("(captcha passed)")
            println("--- screen\n" + app.screen())
            System.out.flush()
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            args.firstOrNull { it.isNotBlank() }?.let { System.setProperty("talan.script", it) }
            if (System.getProperty("talan.api.basePath") == null) {
                System.setProperty("talan.api.basePath", backend.Backend.start(0))
            }
            if (System.getProperty("talan.places.basePath") == null) {
                System.setProperty("talan.places.basePath", System.getProperty("talan.api.basePath"))
            }
            val result = JUnitCore.runClasses(StartSession::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
