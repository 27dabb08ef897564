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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.FileOutputStream

/**
 * Drives the app the way a person would, under Robolectric: starts the launcher activity (or one built from
 * an intent), lets the main looper and background work run, finds views by id name or text, taps and types.
 * Used by the start command (StartSession) and by the job tests.
 */
class AppDriver(intent: Intent? = null) {

    /** The activity the session is in (Device switches it to an activity the app started, and back). */
    var controller: ActivityController<out Activity>
    val activity: Activity get() = controller.get()

    init {
        val context = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f0c7a1e3b2d4c8e")
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val start = intent ?: launcher
        if (start.component == null) start.component = launcher.component
        controller = Robolectric.buildActivity(
            Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), start
        ).setup()
        settle(3000)
    }

    /** Runs the main looper for about [ms] real milliseconds, so background work can post its results. */
    fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lets [ms] pass on the device's clock (the main looper's, which settle leaves where it is under PAUSED looper
     * mode), so delayed posts due by then run, such as a check that waits for typing to pause; then settles.
     */
    fun pause(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
        settle()
    }

    /** Settles until [condition] holds or [ms] pass; answers whether it holds. */
    fun waitFor(ms: Long = 10000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            if (condition()) return true
            settle(100)
        }
        return condition()
    }

    fun root(): View = activity.window.decorView

    fun views(view: View = root()): Sequence<View> = sequence {
        if (view.visibility != View.VISIBLE) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** The window of the dialog shown last (an alert, a bottom sheet) while it shows; find, tap and texts look there first. */
    fun dialogRoot(): View? =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    private fun allViews(): Sequence<View> = (dialogRoot()?.let { views(it) } ?: emptySequence()) + views()

    fun texts(): List<String> = allViews().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }.toList()

    fun shows(text: String): Boolean = texts().any { it.contains(text, ignoreCase = true) }

    fun findOrNull(key: String): View? =
        allViews().firstOrNull { idName(it) == key }
            ?: allViews().firstOrNull { it is TextView && it.text.toString().equals(key, ignoreCase = true) }
            ?: allViews().firstOrNull { it is TextView && it.text.toString().contains(key, ignoreCase = true) }

    fun find(key: String): View = findOrNull(key) ?: error("no visible view with id or text \"$key\"\n${screen()}")

    fun tap(key: String) {
        var view: View? = find(key)
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: find(key)).performClick()
        settle()
    }

    /** Taps the view with [text] inside the view with id [parentId] (e.g. a bottom tab whose title a screen also shows). */
    fun tapIn(parentId: String, text: String) {
        val parent = find(parentId)
        var view: View? = views(parent).first { it is TextView && it.text.toString().equals(text, ignoreCase = true) }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        settle()
    }

    /**
     * What a pull-down gesture ends in: the refresh listener runs of the SwipeRefreshLayout that is or holds the view
     * [key] finds (without [key], of the first one shown); then settles.
     */
    fun pullToRefresh(key: String? = null) {
        val layout = if (key == null) views().filterIsInstance<SwipeRefreshLayout>().first()
            else generateSequence(find(key)) { it.parent as? View }.filterIsInstance<SwipeRefreshLayout>().first()
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle()
    }

    /** Types [text] into the edit field inside the view with id [containerId] (the validatable fields wrap theirs). */
    fun fill(containerId: String, text: String) {
        val edit = views(find(containerId)).filterIsInstance<EditText>().first()
        edit.requestFocus()
        edit.setText("")
        edit.append(text)
        settle()
    }

    fun type(key: String, text: String) {
        val view = findOrNull(key) as? TextView ?: allViews().filterIsInstance<EditText>().first()
        view.requestFocus()
        view.text = ""
        (view as? EditText)?.append(text) ?: run { view.text = text }
        settle()
    }

    /** The message of the dialog shown last, if one is showing. */
    fun dialogMessage(): String? {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() ?: return null
        if (!dialog.isShowing) return null
        return (dialog.findViewById<TextView>(android.R.id.message))?.text?.toString()
    }

    /** The visible views of the dialog or sheet shown last, if one is showing. */
    fun dialogViews(): Sequence<View> =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { views(it) }
            ?: emptySequence()

    private val captchaLoads = java.util.WeakHashMap<android.webkit.WebView, String>()

    /**
     * What the stand-in's captcha page (`{base}/captcha`, invisible) does once loaded, since a WebView runs no script
     * here: takes a token from the stand-in's `POST /captcha/solve` and hands it to the page's NativeClient bridge.
     * Each captcha WebView that loaded the page since the last call gets one; answers whether one was handed over.
     */
    fun passCaptcha(): Boolean {
        fun webViews(view: View): List<android.webkit.WebView> = if (view is android.webkit.WebView) listOf(view)
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } }.orEmpty()
        val pages = webViews(root()).filter {
            val url = shadowOf(it).lastLoadedUrl
            url != null && url.contains("/captcha") && captchaLoads[it] != url && shadowOf(it).getJavascriptInterface("NativeClient") != null
        }
        for (page in pages) {
            captchaLoads[page] = shadowOf(page).lastLoadedUrl
            val http = java.net.URL(System.getProperty("talan.api.basePath") + "/captcha/solve").openConnection() as java.net.HttpURLConnection
            http.requestMethod = "POST"
            http.doOutput = true
            http.outputStream.use { it.write("{}".toByteArray()) }
            val token = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(http.inputStream.reader().readText())!!.groupValues[1]
            (shadowOf(page).getJavascriptInterface("NativeClient") as ru.syneren.talan.presentation.screen.login.enter_phone.WebCaptchaJsInterface)
                .onGetToken(token)
        }
        if (pages.isNotEmpty()) settle()
        return pages.isNotEmpty()
    }

    fun back() {
        activity.onBackPressed()
        settle()
    }

    fun png(path: String) {
        val view = root()
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The visible views with an id or a text, one a line, indented by depth. */
    fun screen(): String = buildString {
        fun walk(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
            val id = idName(view)?.let { " #$it" } ?: ""
            if (id.isNotEmpty() || text.isNotEmpty()) append("  ".repeat(depth)).append(view.javaClass.simpleName).append(id).append(text).append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        dialogRoot()?.let { append("[dialog]\n"); walk(it, 0); append("[activity]\n") }
        walk(root(), 0)
    }
}
