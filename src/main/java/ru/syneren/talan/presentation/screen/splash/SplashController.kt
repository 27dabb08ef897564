/*
 * Drives the startup splash screen. Once the context is available, it injects its dependencies and
 * then either checks for an app update or, while offline, shows a connection dialog and polls
 * every second on the main looper until the network returns. A successful check either leads to
 * the view's update dialog or runs loadData, which loads startup data with progress, starts device
 * authorization, sends the push token and replaces the splash with the entry-type or home screen.
 * The job field, the needCheckUpdate flag and the posted polling runnable are the shared state.
 * Failures go through handleError, which restarts polling on network errors and otherwise shows an
 * error dialog.
 */
package ru.syneren.talan.presentation.screen.splash

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.RouterTransaction

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import mu.KLogging

import ru.syneren.anko.AnkoLogger
import ru.syneren.anko.error
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.ApiClient
import ru.syneren.talan.data.migration.OnBoardingMigration
import ru.syneren.talan.data.preference.HawkDelegate
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.extensions.isNetworkError
import ru.syneren.talan.interactor.CheckUpdateUseCase
import ru.syneren.talan.interactor.LoadingStartupDataUseCase
import ru.syneren.talan.interactor.SendPushTokenUseCase
import ru.syneren.talan.interactor.UpdateAppMetricaDeviceId
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.onboard.NeedShowOnBoardSlidesUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.activity.touchDispatcher
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.screen_transition.applyHorizontalAnimation
import ru.syneren.talan.presentation.screen.home.HomeController
import ru.syneren.talan.presentation.screen.login.selecter_user_type.SelectEnterTypeController
import ru.syneren.talan.presentation.screen.onboard.OnboardController

class SplashController : BaseController, SplashContract.Controller {

    private lateinit var view: SplashContract.View
    private lateinit var authorizeDeviceUseCase: DeferredUseCase<Unit>
    private lateinit var connectionChecker: ConnectionChecker
    private lateinit var userDataStorage: UserDataStorage

    @Inject
    lateinit var sendPushTokenUseCase: SendPushTokenUseCase

    @Inject
    lateinit var loadingStartupDataUseCase: LoadingStartupDataUseCase
    @Inject
    lateinit var needShowOnBoardSlidesUseCase: NeedShowOnBoardSlidesUseCase
    @Inject
    lateinit var preferences: HawkDelegate
    @Inject
    lateinit var onBoardingMigration: OnBoardingMigration
    @Inject
    lateinit var checkUpdateUseCase: CheckUpdateUseCase
    @Inject
    lateinit var updateAppMetricaDeviceId: UpdateAppMetricaDeviceId

    private lateinit var apiClient: ApiClient
    /**
     * Holds the running startup coroutine. checkUpdateAndLoadData starts a new one only while this
     * is null, and onUpdateLater cancels it before launching its own.
     */
    private var job: Job? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    // Polls the connection until it comes back
    private val connectionCheckerTask = Runnable { checkConnection() }
    /**
     * Cleared once an update check returns, so a later reconnect goes straight to onUpdateLater
     * instead of checking again.
     */
    private var needCheckUpdate: Boolean = true

    constructor(bundle: Bundle) : super(bundle)

    @Suppress("unused")
    constructor() : this(Bundle.EMPTY)

    @Inject
    fun setAuthorizeDeviceUseCase(@Named("authorize_device") authorizeDeviceUseCase: DeferredUseCase<Unit>) {
        this.authorizeDeviceUseCase = authorizeDeviceUseCase
    }

    @Inject
    override fun setView(view: SplashContract.View) {
        this.view = view
    }

    @Inject
    fun setConnectionChecker(connectionChecker: ConnectionChecker) {
        this.connectionChecker = connectionChecker
    }

    @Inject
    fun setUserDataStorage(userDataStorage: UserDataStorage) {
        this.userDataStorage = userDataStorage
    }

    @Inject
    fun setApiClient(apiClient: ApiClient) {
        this.apiClient = apiClient
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)

        // Must run before the connectionChecker read below, because the lateinit fields stay unset
        // until injection.
        ControllerInjector.inject(this)

        if (connectionChecker.isConnected()) {
            checkUpdateAndLoadData()
        } else {
            onConnectivityUnavailable()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View
            = view.createView(container)

    override fun onDetach(view: View) {
        super.onDetach(view)
        this.view.onDetach(appCompatActivity!!)
    }

    override fun onDestroy() {
        // Removing the runnable ends the self-reposting poll chain, so no connectivity check fires
        // after the controller is destroyed.
        mainHandler.removeCallbacks(connectionCheckerTask)
        super.onDestroy()
    }

    override fun onConfirmError() {
        activity?.finish()
    }

    /**
     * Connectivity is read again here; if it has already dropped, the dialog is shown again and
     * polling restarts.
     */
    private fun onConnectivityAvailable() {
        view.hideConnectionErrorDialog()
        if (connectionChecker.isConnected()) {
            if (needCheckUpdate) {
                checkUpdateAndLoadData()
            } else {
                onUpdateLater()
            }
        } else {
            onConnectivityUnavailable()
        }
    }

    private fun onConnectivityUnavailable() {
        view.showConnectionErrorDialog()
        // Each call schedules one check CHECK_CONNECTION_PERIOD later, and checkConnection reposts
        // itself while offline. For example, a 3.5 second outage gives failing checks at 1, 2 and
        // 3 seconds and a successful one at 4 seconds.
        mainHandler.postDelayed(connectionCheckerTask, CHECK_CONNECTION_PERIOD)
    }

    private fun checkConnection() {
        if (connectionChecker.isConnected()) {
            onConnectivityAvailable()
        } else {
            mainHandler.postDelayed(connectionCheckerTask, CHECK_CONNECTION_PERIOD)
        }
    }

    override fun onUpdateNow() {
        val uri = Uri.parse("market://details?id=ru.syneren.talan")
        val marketIntent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            // The failure is only logged; this method does not go on to load data.
            log.error("No activity to open the store page", e)
        }
    }
    override fun onUpdateLater() {
        // Any running startup job is cancelled first, then loadData runs directly without another
        // update check.
        job?.cancel()
        job = scope.launchWithErrorHandler {
            try{
                loadData()
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation propagating instead of reporting it as a
                // loading error.
                throw e
            } catch (t: Throwable){
                handleError(t)
            }
        }
    }

    override fun onBoard() {
        val args = OnboardController.Args()
        router.pushController(
            RouterTransaction
                .with(OnboardController::class.java.newInstance().apply { this.args = args })
                .applyHorizontalAnimation(touchDispatcher)
        )
    }

    private fun checkUpdateAndLoadData() {
        if (job == null) {
            job = scope.launchWithErrorHandler {
                try {
                    checkUpdateUseCase.invoke(scope).await().let {
                        // Set as soon as the check result arrives, before loading starts, so a
                        // failure during loading does not cause the check to repeat on reconnect.
                        needCheckUpdate = false
                        if (!it.needUpdate) {
                            loadData()
                        } else {
                            view.showUpdateDialog(it.critical)
                        }
                    }
                } catch (e: CancellationException) {
                    // Rethrown so cancellation is not treated as a loading error; the reset of job
                    // below is then skipped.
                    throw e
                }catch (e: Throwable){
                    e.printStackTrace()
                    handleError(e)
                }
                // Reached after success or a handled error. Clearing the field lets
                // checkUpdateAndLoadData start again, for example when polling sees the connection
                // return.
                job = null
            }
        }
    }

    private suspend fun loadData(){
        // Clear the token header before loading startup data
        apiClient.addDefaultHeader("x-token", null)
        // Suspends until startup data is loaded. Progress callbacks switch to the Main dispatcher
        // because the view is updated from them.
        loadingStartupDataUseCase.execute(
            params = LoadingStartupDataUseCase.Params(
                onProgressChange = { progress ->
                    withContext(Dispatchers.Main) {
                        view.updateProgress(progress)
                    }
                }), scope = this.scope
        ).await()
        // The authorization job is started but not awaited, so navigation does not wait for it to
        // finish.
        authorizeDeviceUseCase.execute(scope = scope).start()
        // A failure here is logged and swallowed so it cannot stop the move to the next screen.
        try {
            updateAppMetricaDeviceId(scope).await()
        } catch (e: Exception) {
            Log.e("JCD", "can't update App Metrica Device Id", e)
        }
        withContext(context = Dispatchers.IO) {
            sendPushTokenUseCase.execute(SendPushTokenUseCase.Params(null), scope)
        }
        view.restoreUiState()
        view.needShowOnBoard()
        // Replacing the top controller, rather than pushing, leaves the splash out of the back
        // stack.
        router.replaceTopController(
            if (isUserMustAuth(userDataStorage)) {
                val args = SelectEnterTypeController.Args()
                RouterTransaction.with(SelectEnterTypeController::class.java.newInstance().apply { this.args = args })
            } else {
                RouterTransaction.with(HomeController())
            }
        )
    }

    private fun handleError(t: Throwable) {
        log.error("Loading data error", t)
        // Resets the progress indicator to zero before either error path is shown.
        view.updateProgress(0f)
        if (t.isNetworkError()) {
            onConnectivityUnavailable()
        } else {
            view.showLoadingDataErrorDialog()
        }
    }

    /**
     * An empty token, confirmed phone or uid alone is enough to require authorization. For
     * example, a stored token with an empty uid still routes to SelectEnterTypeController.
     */
    private fun isUserMustAuth(userDataStorage: UserDataStorage) =
        userDataStorage.token.isEmpty() || userDataStorage.confirmedPhone.isEmpty() || userDataStorage.uid.isEmpty()

    @Suppress("unused")
    companion object : KLogging() {
        private val log = AnkoLogger(SplashController::class.java)
        // Delay in milliseconds between connectivity polls.
        private const val CHECK_CONNECTION_PERIOD = 1000L
    }

}
