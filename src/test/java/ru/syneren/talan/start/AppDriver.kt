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

    val controller: ActivityController<out Activity>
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

    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }.toList()

    fun shows(text: String): Boolean = texts().any { it.contains(text, ignoreCase = true) }

    fun findOrNull(key: String): View? =
        views().firstOrNull { idName(it) == key }
            ?: views().firstOrNull { it is TextView && it.text.toString().equals(key, ignoreCase = true) }
            ?: views().firstOrNull { it is TextView && it.text.toString().contains(key, ignoreCase = true) }

    fun find(key: String): View = findOrNull(key) ?: error("no visible view with id or text \"$key\"\n${screen()}")

    fun tap(key: String) {
        var view: View? = find(key)
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: find(key)).performClick()
        settle()
    }

    /** Taps the item of the home screen's bottom menu (home_bottom_menu) with this title. */
    fun tapTab(title: String) {
        var view: View? = views(find("home_bottom_menu")).first { it is TextView && it.text.toString() == title }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        settle()
    }

    fun type(key: String, text: String) {
        val view = findOrNull(key) as? TextView ?: views().filterIsInstance<EditText>().first()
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
        walk(root(), 0)
    }
}
