package ru.syneren.talan.start

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Parcel
import android.provider.CalendarContract
import android.provider.MediaStore
import androidx.test.runner.intent.IntentCallback
import androidx.test.runner.intent.IntentMonitorRegistry
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.android.controller.ActivityController
import ru.syneren.shot_watcher.implimentation.ShotWatcherImplTest
import ru.syneren.talan.notifications.TaMessagingService
import java.io.File

/**
 * The device's part around the app for the start command (StartSession), over [app]: the intents the app starts
 * (printed; the app's own activities are started as the system starts them and the session goes on in the top one,
 * until it finishes), a person's «Разрешить» on a permission request, the system picker's answer to a pending request
 * for a file, a screenshot in the shared images, pushes through the messaging stand-in and the notification tray, the
 * app's notification setting, and the apps a phone has for the app's store, mail and calendar intents.
 */
class Device(private val app: AppDriver) {

    private val context = RuntimeEnvironment.getApplication()
    private val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component!!.className
    private val manager = context.getSystemService(NotificationManager::class.java)
    /** The activities under the one the session is in. */
    private val below = ArrayDeque<ActivityController<out Activity>>()
    /** The app's last request for a result (gallery, camera, file chooser) that no one answered yet. */
    private var pending: Intent? = null
    private var posted: Notification? = null
    /** The system's permission request (the action and extras PackageManager keeps hidden). */
    private val permissionRequest = "android.content.pm.action.REQUEST_PERMISSIONS"
    /** Copies of the intents as the app started them (the app may change an intent's extras once it is started). */
    private val sent = mutableListOf<Intent>()
    private val onSent = IntentCallback { i -> sent += Parcel.obtain().run {
        i.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this).also { recycle() } } }

    init {
        // The device's storage is mounted, one folder as on a phone (the shared Pictures… inside it, where the app's
        // FileProvider looks), and its shared images (the gallery) take rows that name a file's path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        IntentMonitorRegistry.getInstance().addIntentCallback(onSent)
        Robolectric.buildContentProvider(ShotWatcherImplTest.Images::class.java).create(MediaStore.AUTHORITY)
        // The apps a phone has for the app's outside intents: a store for market:// links, mail for mailto:, a calendar for new events.
        val packages = shadowOf(context.packageManager)
        listOf(
            ComponentName("com.example.store", "com.example.store.Details") to IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("market") },
            ComponentName("com.android.email", "com.android.email.ComposeActivity") to IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") },
            ComponentName("com.android.calendar", "com.android.calendar.EditEventActivity") to IntentFilter(Intent.ACTION_INSERT).apply {
                addDataScheme("content"); addDataAuthority(CalendarContract.AUTHORITY, null) }
        ).forEach { (component, filter) ->
            filter.addCategory(Intent.CATEGORY_DEFAULT)
            packages.addActivityIfNotPresent(component)
            packages.addIntentFilterForActivity(component, filter)
        }
    }

    /** After each command: leaves a finished activity for the one under it, prints what the app started and starts its own activities. */
    fun afterCommand() {
        while (app.activity.isFinishing && below.isNotEmpty()) {
            app.controller.pause().stop().destroy()
            app.controller = below.removeLast().resume()
            app.settle()
        }
        // Robolectric hands the started activities back newest first.
        val requests = generateSequence { shadowOf(app.activity).nextStartedActivityForResult }.toList()
        requests.filter { it.intent.action == permissionRequest }.forEach { allow(it.intent) }
        (generateSequence { shadowOf(app.activity).nextStartedActivityForResult }.toList() + requests)
            .firstOrNull { it.requestCode >= 0 && it.intent.action != permissionRequest }?.let { pending = it.intent }
        do {
            val started = generateSequence { shadowOf(context).nextStartedActivity }.toList().asReversed()
            started.forEach { start(it) }
        } while (started.isNotEmpty())
    }

    /** What the system does with an intent the app (or the tray) started: the app's own activities start, the rest is printed only. */
    private fun start(intent: Intent) {
        println("(intent ${describe(sent.firstOrNull { it.filterEquals(intent) }?.also { sent.remove(it) } ?: intent)})")
        val cls = (intent.component ?: context.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) })
            ?.takeIf { it.packageName == context.packageName }?.className ?: return
        if (cls == launcher) {
            // The launcher activity is singleTask: the ones over it close and it gets the intent.
            while (below.isNotEmpty()) {
                app.controller.pause().stop().destroy()
                app.controller = below.removeLast().resume()
            }
            app.controller.newIntent(intent)
        } else {
            below.addLast(app.controller.pause())
            app.controller = Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity::class.java), intent).setup()
        }
        app.settle()
    }

    private fun describe(i: Intent): String = i.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.let { "chooser of ${describe(it)}" }
        ?: listOfNotNull(i.action, i.dataString, i.type, i.component?.className,
            i.extras?.let { b -> b.keySet().joinToString(", ", "{", "}") { "$it=${@Suppress("DEPRECATION") b.get(it).let { v -> if (v is Array<*>) v.contentToString() else v }}" } }).joinToString(" ")

    /** A person's «Разрешить» on the system's permission request: the permissions are granted and the app gets the result. */
    private fun allow(request: Intent) {
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES") ?: return
        shadowOf(context).grantPermissions(*names)
        println("(permissions allowed: ${names.joinToString()})")
        shadowOf(app.activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
        app.settle()
    }

    /** The system picker's answer to the pending request: the file [path] as the result's Uri (a camera writes it to the requested output). */
    fun pick(path: String) {
        val request = pending ?: error("no pending request for a file")
        val file = File(path).takeIf { it.isFile } ?: error("no file $path")
        val output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)
        output?.let { context.contentResolver.openOutputStream(it)!!.use { out -> file.inputStream().use { it.copyTo(out) } } }
        pending = null
        shadowOf(app.activity).receiveResult(request, Activity.RESULT_OK, if (output != null) null else Intent().setData(Uri.fromFile(file)))
        app.settle()
    }

    /** A screenshot as a device saves one: a picture of the screen under Pictures/Screenshots and its row in the shared images. */
    fun screenshot() {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots/Screenshot_${System.currentTimeMillis()}.png")
        file.parentFile!!.mkdirs()
        app.png(file.path)
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.ImageColumns.DATA, file.path)
            put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.name)
        })
        println("saved ${file.path}")
        app.settle(1000)
    }

    /** A push as the messaging stand-in hands it to the app's service: [fields] `key=value …` as the message's bundle; prints what it posted. */
    fun push(fields: String) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        Regex("""(\S+?)=(.*?)(?=\s+\S+=|$)""").findAll(fields).forEach { intent.putExtra(it.groupValues[1], it.groupValues[2]) }
        val before = shadowOf(manager).allNotifications
        Robolectric.buildService(TaMessagingService::class.java, intent).create().startCommand(0, 1)
        app.settle()
        shadowOf(manager).allNotifications.filter { n -> before.none { it === n } }.forEach {
            posted = it
            println("(notification ${it.extras.getCharSequence(Notification.EXTRA_TITLE)} / ${it.extras.getCharSequence(Notification.EXTRA_TEXT)})")
        }
    }

    /** Opens the last posted notification as the tray does: its content intent is started. */
    fun openNotification() {
        val notification = posted ?: shadowOf(manager).allNotifications.lastOrNull() ?: error("no notification")
        start(shadowOf(notification.contentIntent).savedIntent)
    }

    /** The app's notification setting (the system settings' switch). */
    fun notifications(on: Boolean) = shadowOf(manager).setNotificationsEnabled(on)
}
