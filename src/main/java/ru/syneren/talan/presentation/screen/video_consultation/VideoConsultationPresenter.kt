/*
 * Runs a video-consultation request screen. On create it loads the current user, and send builds a
 * request from the form fields plus that user's data. Both executors write the user and the
 * loading flag into the view state proxy. Send does nothing until the user has loaded. A
 * successful request logs success, shows it and navigates back.
 */
package ru.syneren.talan.presentation.screen.video_consultation

import android.util.Log

import java.util.concurrent.CancellationException

import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.ChatModel
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.interactor.subscribes.VideoConsultationRequestUseCase

class VideoConsultationPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    private val userDataStorage: UserDataStorage,
    private val videoConsultationRequestUseCase: VideoConsultationRequestUseCase,
    getUserUseCase: GetUserUseCase
) : LifecyclePresenter<VideoConsultationViewState,
        VideoConsultationViewMethods,
        VideoConsultationInitialState,
        VideoConsultationRouter,
        VideoConsultationStatistics>(dependencies) {

    /**
     * Created lazily when onCreate first uses it. A failed load is only logged, so userData stays
     * null and every later send call does nothing.
     */
    private val getUserExecutor by lazy {
        getUserUseCase.onObtain(
            { deferred, _: Unit ->
                try {
                    viewStateProxy.userData = deferred.await()
                } catch (e: Exception) {
                    Log.e("ReserveFormController", "", e)
                }
            }
        )
    }

    private val sendExecutor = videoConsultationRequestUseCase.onObtain(
        { deferred, params ->
            try {
                // Loading is set when the request body starts and is cleared only on failure. On
                // success it stays set while the screen shows success and leaves through back.
                viewStateProxy.loading = true
                deferred.await()
                success()
            } catch (e: CancellationException) {
                viewStateProxy.loading = false
            } catch (e: Exception) {
                viewStateProxy.loading = false
                viewMethods.showError()
            }
        }
    )

    private val success = {
        statistic.logSuccess()
        viewMethods.showSuccess()
        router.back()
    }

    override val viewInitialState = VideoConsultationInitialState()

    /**
     * Backs both fields with the given view state, starting as not loading and with no user.
     */
    override fun createViewStateProxy(viewState: VideoConsultationViewState): VideoConsultationViewState {
        return object : VideoConsultationViewState {
            override var loading: Boolean by storeByOwner(viewState::loading, false)
            override var userData: UserServerModel? by storeByOwner(viewState::userData, null)
        }
    }

    override fun onCreate() {
        super.onCreate()
        getUserExecutor.execute()
    }

    /**
     * comment defaults to null and is passed on as message.
     */
    fun send(
        chatModel: ChatModel,
        clientName: String, clientSurname: String, clientEmail: String, clientPhone: String, comment: String? = null
    ) {
        // Locks on the presenter so concurrent send calls build and start their requests one at a
        // time. If no user has loaded yet, nothing is logged or sent.
        synchronized(this) {
            viewStateProxy.userData?.let {
                statistic.logSend()
                // messenger comes from the chat; the realtor fields come from userData.
                sendExecutor.execute(
                    VideoConsultationRequestUseCase.Params(
                        messenger = chatModel.id,
                        clientPhone = clientPhone,
                        clientEmail = clientEmail,
                        message = comment,
                        clientName = clientName,
                        clientSurname = clientSurname,
                        realtorLastName = it.middleName,
                        realtorFirstName = it.firstName,
                        realtorSurname = it.lastName,
                        realtorPhone = it.phone,
                        realtorEstateAgency = it.agency
                    )
                )
            }
        }
    }
}
