/*
 * Hosts the app's single Conductor router and does process-wide setup when created: dependency
 * injection, maps and fonts, Yandex and Firebase statistics, and Fresco with an OkHttp-backed
 * image pipeline and disk cache. Incoming intents are read for extras keyed "t", "m", "u" and "e".
 * A push title or message is logged, an external link is passed to openLink, and an internal path
 * goes to the HomeController at the root or restarts the app from the splash screen. Session start
 * and end times are written to a storage on resume, stop and destroy. Controllers reach the live
 * activity through the companion instance and can replace the root with runIfNonAuthorized or
 * toSelectScreen.
 */
package ru.syneren.talan.presentation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.util.ByteConstants
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.imagepipeline.cache.DefaultBitmapMemoryCacheParamsSupplier
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig
import com.google.android.gms.maps.MapsInitializer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

import ru.syneren.anko.activityManager
import ru.syneren.anko.alert
import ru.syneren.sl.ApiClient
import ru.syneren.sl.statistics.Statistic
import ru.syneren.sl.statistics.logSessionStart
import ru.syneren.sl.statistics.common.DeviceType
import ru.syneren.sl.statistics.config.StatisticConfig
import ru.syneren.sl.statistics.extra.firebase.sender.initFirebaseEventSenders
import ru.syneren.sl.statistics.extra.firebase.wrapper.FirebaseStatisticWrapper
import ru.syneren.sl.statistics.extra.yandex.sender.initYandexEventSenders
import ru.syneren.sl.statistics.extra.yandex.wrapper.YandexStatisticWrapper
import ru.syneren.talan.App
import ru.syneren.talan.R
import ru.syneren.talan.data.database.talan_cache.CacheDb
import ru.syneren.talan.data.database.talan_db.MainDb
import ru.syneren.talan.di.HasControllerInjector
import ru.syneren.talan.extensions.logPushWasOpened
import ru.syneren.talan.interactor.extensions.getOrNull
import ru.syneren.talan.interactor.source.DeviceDataSource
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.interactor.source.UserSessionDurationStorage
import ru.syneren.talan.presentation.activity.TouchDispatcher
import ru.syneren.talan.presentation.common.FontCache
import ru.syneren.talan.presentation.common.extensions.openLink
import ru.syneren.talan.presentation.screen.home.HomeController
import ru.syneren.talan.presentation.screen.login.enter_phone.EnterPhoneController
import ru.syneren.talan.presentation.screen.login.selecter_user_type.SelectEnterTypeController
import ru.syneren.talan.presentation.screen.splash.SplashController
import ru.syneren.talan.presentation.screen.up_version_popup.UpVersionPopupController
import ru.syneren.talan.statistic.StatisticLifecycleListener
import ru.syneren.talan.statistic.initScreenLogging

class MainActivity : AppCompatActivity(), TouchDispatcher, HasControllerInjector, CoroutineScope {

    /**
     * Points at the current activity so code outside it can reach it. It is set near the end of
     * onCreate and cleared in onDestroy only if it still points at this object, so a newer
     * instance created before the old one is destroyed is not wiped.
     */
    companion object {
        var instance: MainActivity? = null
    }
    /**
     * When false, dispatchTouchEvent swallows every touch by reporting it handled without passing
     * it on to any view.
     */
    override var isDispatchTouchEvent: Boolean = true

    /**
     * Coroutines launched from the activity run on the main thread under job, so cancelling job in
     * onDestroy cancels them all. Reading this before onCreate assigns job throws, because job is
     * lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + this.job

    /**
     * A SupervisorJob, so a failing child coroutine does not cancel its siblings or the scope.
     */
    private lateinit var job: Job

    /**
     * Assigned in onCreate; onNewIntent, onBackPressed and the root-switching methods assume it is
     * already attached.
     */
    lateinit var router: Router

    @Inject
    lateinit var dispatchingControllerInjector: DispatchingAndroidInjector<Controller>

    @field:[Inject Named("local")]
    lateinit var mainDb: MainDb

    @field:[Inject Named("cache")]
    lateinit var cacheDb: CacheDb

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var inAppTimeStorage: UserSessionDurationStorage

    @Inject
    lateinit var userDataStorage: UserDataStorage

    @Inject
    lateinit var deviceDataSource: DeviceDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode and theme are set before super.onCreate so that the first inflation already
        // uses the light AppTheme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Immersive fullscreen: the layout extends under the status and navigation bars, which
        // stay hidden until the user swipes.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE
        job = SupervisorJob()

        // An external link in the launch intent's "e" extra is opened before the setup below, so
        // it also happens on a cold start.
        intent.also { internalIntent ->
            openExternalLinkIfNeed(internalIntent.getExternalUri())
        }
        val appContext = (application as App).applicationContext
        MapsInitializer.initialize(appContext)
        FontCache.init(appContext)
        // Fills the @Inject fields. deviceDataSource, okHttpClient and the storages are used below
        // and must not be read before this call.
        AndroidInjection.inject(this)

        // Yandex and Firebase senders are registered first. Statistic.init then gets a config with
        // one wrapper per service, the device id from the injected source, and a fixed app name
        // and version.
        Statistic.initYandexEventSenders()
        Statistic.initFirebaseEventSenders()

        StatisticLifecycleListener.initScreenLogging()

        Statistic.init(
            StatisticConfig.Builder(
                deviceId = deviceDataSource.id,
                deviceType = DeviceType.PHONE,
                appName = "ru.syneren.talan",
                appVersion = "228.0"
            )
                .wrapper(YandexStatisticWrapper.Builder().build())
                .wrapper(
                    FirebaseStatisticWrapper.Builder(FirebaseAnalytics.getInstance(appContext)).build()
                )
                .debug(false)
                .build()
        )

        // Fresco fetches over the injected OkHttpClient, decodes JPEGs progressively, and resizes
        // and downsamples network images. Its disk cache lives in cacheDir/images and is capped at
        // 100 MB, dropping to 10 MB on low and 5 MB on very low disk space. The memory cache size
        // is derived from the ActivityManager.
        val progressiveJpegConfig =
            SimpleProgressiveJpegConfig()
        Fresco.initialize(
            appContext,
            OkHttpImagePipelineConfigFactory
                .newBuilder(appContext, okHttpClient)
                .setProgressiveJpegConfig(progressiveJpegConfig)
                .setResizeAndRotateEnabledForNetwork(true)
                .setDownsampleEnabled(true)
                .setMainDiskCacheConfig(
                    DiskCacheConfig.newBuilder(appContext)
                        .setBaseDirectoryName("images")
                        .setBaseDirectoryPath(appContext.cacheDir)
                        .setMaxCacheSize(100 * ByteConstants.MB.toLong())
                        .setMaxCacheSizeOnLowDiskSpace(10 * ByteConstants.MB.toLong())
                        .setMaxCacheSizeOnVeryLowDiskSpace(5 * ByteConstants.MB.toLong())
                        .setVersion(1)
                        .build()
                )
                .setBitmapMemoryCacheParamsSupplier(
                    DefaultBitmapMemoryCacheParamsSupplier(
                        activityManager
                    )
                )
                .build()
        )

        instance = this

        // Conductor restores the backstack from savedInstanceState, so a root is set only when
        // nothing was restored; otherwise the previous screens stay.
        router = Conductor.attachRouter(this, findViewById(android.R.id.content), savedInstanceState)
        if (!router.hasRootController()) {
            // Devices below Android 7.1 are shown the update popup instead of the app
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                // The popup is built reflectively through newInstance, which needs a public
                // no-argument constructor, and it receives default Args.
                val args = UpVersionPopupController.Args()
                router.setRoot(
                    RouterTransaction.with(
                        UpVersionPopupController::class.java.newInstance().also {
                            it.args = args
                        }
                    )
                )
            } else {
                router.setRoot(RouterTransaction.with(SplashController()))
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return

        // A non-blank title from "t" is preferred, and a blank or missing title falls back to a
        // non-blank message from "m". For example, t = "  " and m = "Sale" logs "Sale"; if both
        // are blank, nothing is logged.
        val pushTitle: String? = intent.getPushTitle()?.takeIf { it.isNotBlank() } ?: intent
            .getPushMessage()?.takeIf { it.isNotBlank() }
        pushTitle?.let {
            Statistic.logPushWasOpened(it)
        }

        // An external link takes precedence: when it is present, it is opened and any internal
        // path in the same intent is ignored.
        val externalUri = intent.getExternalUri()
        if (externalUri != null) {
            openExternalLinkIfNeed(externalUri)
            return
        }

        val internalUri = intent.getInternalUri()
            ?: intent.dataString?.substringAfter("talan://talan")
            ?: return

        if (internalUri.isBlank()) {
            return
        }

        // Only a HomeController at the bottom of the backstack can follow the path. Otherwise the
        // whole stack is replaced with the splash screen, and the path itself is not handed on.
        if (router.hasRootController() && router.backstack.first().controller() is HomeController) {
            (router.backstack.first().controller() as HomeController).followPath(internalUri)
        } else {
            router.setRoot(RouterTransaction.with(SplashController()))
        }
    }

    override fun onBackPressed() {
        // Conductor pops its own backstack first; the default behaviour finishes the activity only
        // when the router has nothing left to handle.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume counts as a new session start, both for statistics and for the stored start
        // time.
        Statistic.logSessionStart()
        inAppTimeStorage.setSessionStartTime(System.currentTimeMillis())
    }

    override fun onStop() {
        super.onStop()
        // The end time is written on stop and again on destroy, so the later call overwrites the
        // stored value.
        inAppTimeStorage.setSessionEndTime(System.currentTimeMillis())
    }

    override fun onDestroy() {
        super.onDestroy()
        inAppTimeStorage.setSessionEndTime(System.currentTimeMillis())
        job.cancel()
        if (instance === this) {
            instance = null
        }
    }

    override fun controllerInjector(): DispatchingAndroidInjector<Controller> {
        return this.dispatchingControllerInjector
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        if (isDispatchTouchEvent) {
            super.dispatchTouchEvent(ev)
        } else {
            true
        }

    fun runIfNonAuthorized() {
       // Sets the x-token default header to null and cleans the stored user data. It then shows an
       // alert on the main thread whose button replaces the whole backstack with the phone entry
       // screen.
       apiClient.addDefaultHeader("x-token", null)
       userDataStorage.clean()
       launch(Dispatchers.Main) {
           alert("У вашего номера нет доступа до приложения") {
               positiveButton("ок") {
                   router.setRoot(RouterTransaction.with(EnterPhoneController()))
               }
           }.show()
       }
   }

    /**
     * Replaces the whole backstack with the enter-type selection screen, created reflectively with
     * default Args in the same way as the update popup in onCreate.
     */
    fun toSelectScreen()  {
        val args = SelectEnterTypeController.Args()
        router.setRoot(
            RouterTransaction.with(
                SelectEnterTypeController::class.java.newInstance().also {
                    it.args = args
                }
            )
        )
    }

    private fun openExternalLinkIfNeed(uri: String?) {
        uri?.let {
            try {
                openLink(
                    it.takeIf { item -> item.startsWith("http") } ?: "https://$it"
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(Exception("URI: $uri", e))
            }
        }
    }

    /**
     * These four readers each look up a one-letter key in the intent extras and cast the result to
     * a nullable String.
     */
    private fun Intent.getPushTitle(): String? {
        return extras.getOrNull("t") as String?
    }

    private fun Intent.getPushMessage(): String? {
        return extras.getOrNull("m") as String?
    }

    private fun Intent.getInternalUri(): String? {
        return extras.getOrNull("u") as String?
    }

    private fun Intent.getExternalUri(): String? {
        return extras.getOrNull("e") as String?
    }
}
