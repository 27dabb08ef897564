package ru.syneren.talan.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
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

    /** The window of the dialog shown last (an alert, a bottom sheet) while it shows; texts look there first. */
    fun dialogRoot(): View? =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    private fun allViews(): Sequence<View> = (dialogRoot()?.let { views(it) } ?: emptySequence()) + views()

    /** Whether a showing dialog or sheet takes the finger, as on a phone (the start command): find, fill and type look there only. */
    var modal = false

    private fun topViews(): Sequence<View> = if (modal) dialogRoot()?.let { views(it) } ?: views() else allViews()

    fun texts(): List<String> = allViews().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }.toList()

    fun shows(text: String): Boolean = texts().any { it.contains(text, ignoreCase = true) }

    fun findOrNull(key: String): View? =
        Regex("(\\w+)/(\\d+)").matchEntire(key)?.let { m -> findOrNull(m.groupValues[1])?.let { clickables(it).elementAtOrNull(m.groupValues[2].toInt() - 1) } }
            ?: topViews().firstOrNull { idName(it) == key }
            ?: topViews().firstOrNull { it is TextView && it.text.toString().equals(key, ignoreCase = true) }
            ?: topViews().firstOrNull { it is TextView && it.text.toString().contains(key, ignoreCase = true) }

    fun find(key: String): View = findOrNull(key) ?: error("no visible view with id or text \"$key\"\n${screen()}")

    fun tap(key: String) {
        var view: View? = find(key)
        while (view != null && !view.isClickable) view = view.parent as? View
        // A disabled view takes the finger and does nothing.
        (view ?: find(key)).takeIf { it.isEnabled }?.performClick()
        settle()
    }

    /** Taps the view with [text] inside the view with id [parentId] (e.g. a bottom tab whose title a screen also shows). */
    fun tapIn(parentId: String, text: String) {
        val parent = find(parentId)
        var view: View? = views(parent).first { it is TextView && it.text.toString().equals(text, ignoreCase = true) }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.takeIf { it.isEnabled }?.performClick()
        settle()
    }

    /** The clickable views inside [parent] (not itself), in screen order: "<parentId>/<n>" is the n-th of them, from 1. */
    fun clickables(parent: View): Sequence<View> = views(parent).drop(1).filter { it.isClickable }

    /** How find reaches a clickable view with neither id nor text: "<id>/<n>" of the nearest enclosing view find(id) answers. */
    fun address(view: View): String? = generateSequence(view.parent as? View) { it.parent as? View }
        .firstOrNull { a -> idName(a)?.let { findOrNull(it) } === a }
        ?.let { a -> "${idName(a)}/${clickables(a).indexOf(view) + 1}" }

    fun longTap(key: String) {
        var view: View? = find(key)
        while (view != null && !view.isLongClickable) view = view.parent as? View
        (view ?: find(key)).performLongClick()
        settle()
    }

    /**
     * A finger on the view [key] finds, once scrolled into sight: down at its centre, moved by ([dx], [dy]) in ten steps
     * 10 ms apart (or held 60 ms where it is, a touch), up; delivered through its window as a device delivers it, then
     * the clock moves on a second so that a fling, a slide or a tap's confirmation runs. A move up or down rests 250 ms
     * before it lifts, as a person scrolls: the content moves the finger's length and flings no further.
     */
    fun gesture(key: String, dx: Float = 0f, dy: Float = 0f) {
        val view = find(key)
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        settle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Past the window's edge (where no scroll brings it on this small screen), the finger goes to the list or pager holding it.
        val target = if (at[0] + view.width / 2 < view.rootView.width && at[1] + view.height / 2 < view.rootView.height) view.rootView
            else generateSequence(view) { it.parent as? View }.first { v -> (-1..1 step 2).any { v.canScrollHorizontally(it) || v.canScrollVertically(it) } }
        val origin = IntArray(2).also { target.getLocationInWindow(it) }
        val t = android.os.SystemClock.uptimeMillis()
        val steps = if (dx == 0f && dy == 0f) 0 else 10
        val rest = if (dy != 0f) 250L else 0L
        fun send(action: Int, step: Int, late: Long = 0) = target.dispatchTouchEvent(MotionEvent.obtain(t, t + late + (if (steps == 0) 60L else step * 10L), action,
            at[0] - origin[0] + view.width / 2f + dx * step / 10, at[1] - origin[1] + view.height / 2f + dy * step / 10, 0))
        send(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..steps) send(MotionEvent.ACTION_MOVE, i)
        if (rest > 0) send(MotionEvent.ACTION_MOVE, steps, rest)
        send(MotionEvent.ACTION_UP, steps, rest)
        pause(1000)
    }

    /**
     * Lets [ms] of the device's clock pass in frames of 16 ms, each drawn as a screen draws it (off screen here), so that
     * animations step and a pager or scroller that moves as it draws finishes its move.
     */
    fun frames(ms: Long = 640) {
        val canvas = Canvas(Bitmap.createBitmap(root().width.coerceAtLeast(1), root().height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        repeat((ms / 16).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            root().draw(canvas)
            dialogRoot()?.draw(canvas)
        }
    }

    /** Scrolls the list (or scroll view) that is or holds the view [key] finds to its end, firing its scroll listeners (a next page loads). */
    fun scroll(key: String) {
        val list = generateSequence(find(key)) { it.parent as? View }.first { it.canScrollVertically(1) || it.canScrollHorizontally(1) }
        if (list.canScrollVertically(1)) list.scrollBy(0, 100000) else list.scrollBy(100000, 0)
        settle()
    }

    /** Chooses the entry of the spinner [spinnerId] whose shown text contains [item]. */
    fun select(spinnerId: String, item: String) {
        val spinner = find(spinnerId) as android.widget.AbsSpinner
        val adapter = spinner.adapter
        val texts = (0 until adapter.count).map { i -> views(adapter.getDropDownView(i, null, spinner)).filterIsInstance<TextView>().joinToString(" ") { it.text } }
        spinner.setSelection(texts.indexOfFirst { it.contains(item, ignoreCase = true) }.takeIf { it >= 0 } ?: error("no \"$item\" in $texts"))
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

    /** The hint a field shows: its own, or its TextInputLayout's. */
    private fun hint(view: View): CharSequence? = (view as? TextView)?.hint ?: (view as? com.google.android.material.textfield.TextInputLayout)?.hint

    /**
     * Types [text] into the edit field inside the view with id [containerId] (the validatable fields wrap theirs), or else
     * into the field whose hint (its own or its TextInputLayout's) contains [containerId].
     */
    fun fill(containerId: String, text: String) {
        val edit = findOrNull(containerId)?.let { views(it).filterIsInstance<EditText>().firstOrNull() }
            ?: topViews().first { hint(it)?.contains(containerId, ignoreCase = true) == true }.let { views(it).filterIsInstance<EditText>().first() }
        edit.requestFocus()
        edit.setText("")
        edit.append(text)
        settle()
    }

    fun type(key: String, text: String) {
        val view = findOrNull(key) as? TextView ?: topViews().filterIsInstance<EditText>().first()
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

    // Keyed by the load: each loadUrl hands over a newly built URL string, so a reload of the same address counts as new.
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
            url != null && url.contains("/captcha") && captchaLoads[it] !== url && shadowOf(it).getJavascriptInterface("NativeClient") != null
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
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // A showing dialog or sheet is drawn over the activity, centred as its window is, over the dim its window asks for.
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.attributes
            ?.takeIf { it.flags and android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0 }
            ?.let { canvas.drawColor(android.graphics.Color.argb((it.dimAmount * 255).toInt(), 0, 0, 0)) }
        dialogRoot()?.let { d -> canvas.translate((view.width - d.width) / 2f, (view.height - d.height) / 2f); d.draw(canvas) }
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The visible views with an id, a text or a hint (or a clickable one with its "<id>/<n>" address), one a line, indented by depth. */
    fun screen(): String = buildString {
        fun walk(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" }
                ?: hint(view)?.takeIf { it.isNotEmpty() }?.let { " hint \"$it\"" } ?: ""
            val id = idName(view)?.let { " #$it" } ?: if (text.isEmpty() && view.isClickable) address(view)?.let { " $it" } ?: "" else ""
            if (id.isNotEmpty() || text.isNotEmpty()) append("  ".repeat(depth)).append(view.javaClass.simpleName).append(id).append(text).append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        dialogRoot()?.let { append("[dialog]\n"); walk(it, 0); append("[activity]\n") }
        walk(root(), 0)
    }
}
