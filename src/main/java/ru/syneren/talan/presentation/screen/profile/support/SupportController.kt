/*
 * Runs a support-request screen that collects photos from the camera or gallery into
 * attachedPhotos and sends them with a comment through SendSupportRequestUseCase in a coroutine.
 * Taking a photo needs a media permission: onButtonPressed requests it if missing, and
 * onRequestPermissionsResult goes on to the camera once it is granted. The capture file path
 * survives instance-state save and restore, so onActivityResult can still find the file after the
 * controller is recreated. While a send is running, back cancels it instead of navigating, and the
 * cancellation reaches the error handler in onSendPressed.
 */
package ru.syneren.talan.presentation.screen.profile.support

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import java.io.File
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import mu.KLogging
import ru.syneren.anko.alert
import ru.syneren.talan.R
import ru.syneren.talan.android.activity_result.ActivityResultReceiver
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.interactor.SendSupportRequestUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.hasPermission
import ru.syneren.talan.presentation.common.extensions.requestPerms
import ru.syneren.talan.presentation.common.extensions.startGetPhotoFromCamera
import ru.syneren.talan.presentation.common.extensions.startSelectImagesFromGallery
import ru.syneren.talan.presentation.common.resolution.UiResolver

class SupportController(params: Bundle) : BaseController(params) {
    constructor() : this(Bundle.EMPTY)

    init {
        setHasOptionsMenu(true)
    }

    /**
     * Set when the camera is launched and read in the TAKE_PHOTO result branch to build the photo
     * URI.
     */
    private var fileOfLastTakenPhoto: File? = null
    /**
     * Written with the request code of the last launch; the shown code never reads it.
     */
    private var currentMediaType = 0
    @Inject
    @field:Named("public")
    lateinit var preferences: Preferences

    @Inject
    lateinit var sendSupportRequestUseCase: SendSupportRequestUseCase

    @field:Named("get_pictures_from_gallery")
    @Inject
    lateinit var activityResultPicturesReceiver: ActivityResultReceiver<List<Uri>>

    // Getter renamed so it does not clash with Controller.getView()
    @Inject
    @get:JvmName("getView_2")
    lateinit var view: SupportView

    @Inject
    @field:Named("snackbar")
    lateinit var uiResolver: UiResolver

    /**
     * Kept so handleBack can check isActive and cancel the send.
     */
    private var jobOfSending: Job? = null
    /**
     * Order matches the indices passed to onImageRemoved; both result branches append to it, and
     * the send passes it into Params.
     */
    val attachedPhotos = mutableListOf<Uri>()

    /**
     * Both URLs are read from preferences on every access and fall back to an empty string when
     * the key is absent.
     */
    val agreementUrl: String get() = preferences.getString("agreement_url", "")
    val policyUrl: String get() = preferences.getString("policy_url", "")

    companion object : KLogging() {
        // TAKE_PHOTO is both the camera activity request code and the permission request code, so
        // the permission result can be matched to the camera flow.
        const val TAKE_PHOTO = 0
        const val PICK_MULTIPLE_IMAGE = 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Creates SupportView with the host activity and this controller as its callback target
        // when none is held; otherwise the same instance is returned.
        if (view == null) view = SupportView(appCompatActivity!!, this)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The view's own attach logic runs after the base class attach.
        this.view.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the path is stored, and nothing is stored when no photo has been launched.
        fileOfLastTakenPhoto?.let { outState.putString("file_of_last_taken_photo", it.absolutePath) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Rebuilds the File so a camera result that arrives after recreation still resolves to the
        // captured image.
        savedInstanceState.getString("file_of_last_taken_photo")?.let { fileOfLastTakenPhoto = File(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar up arrow goes through the router's back handling and is reported as
            // consumed.
            router!!.handleBack()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    fun onButtonPressed(buttonName: String) {
        if ("camera" == buttonName) {
            // On API 33 and above this is READ_MEDIA_IMAGES, otherwise WRITE_EXTERNAL_STORAGE; the
            // same choice is repeated in requestWriteExternalStorage and in the rationale check,
            // so all three must stay in step.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.WRITE_EXTERNAL_STORAGE
            if (!hasPermission(permission)) {
                // request permission
                requestWriteExternalStorage()
            }else{ // just work with camera
                workWithCamera()
            }
        } else if ("gallery" == buttonName) {
            // The gallery path does no permission check here; its result is handled under
            // PICK_MULTIPLE_IMAGE.
            startSelectImagesFromGallery(PICK_MULTIPLE_IMAGE)
            currentMediaType = PICK_MULTIPLE_IMAGE
        }
    }

    fun onSendPressed(comment: String) {
        // Error handling branches on the throwable: out-of-memory shows an alert, a socket timeout
        // shows the internet dialog, cancellation (for example from handleBack) shows the
        // cancellation dialog, and anything else shows a generic error. Logging is kept in
        // loggerConsumer so the cancellation branch can swap it for a no-op.
        jobOfSending = scope.launchWithErrorHandler(onError = { throwable ->
            var loggerConsumer: () -> Unit = {
                logger.error(throwable) { "Error while sending support request" }
            }
            if (throwable is OutOfMemoryError) {
                showMemoryError()
            } else if (throwable is SocketTimeoutException) {
                view.showInternetAccessDialog()
            } else if (throwable is CancellationException) {
                // a cancelled request is not logged as an error
                loggerConsumer = {}
                view.hideLoadingIndicator()
                view.showCancellationSendingDialog()
            } else {
                view.showErrorDialog()
            }
            loggerConsumer()
            view.hideLoadingIndicator()
        }) {
            view.showLoadingIndicator()
            view.hideKeyBoard()
            // execute request
            withContext(Dispatchers.IO) {
                // Params is built on the IO dispatcher from the live attachedPhotos list.
                val params = SendSupportRequestUseCase.Params(comment, attachedPhotos)
                sendSupportRequestUseCase.execute(params, scope)
            }

            // Reached only when execute returns without throwing.
            view.showSuccess()
            view.hideLoadingIndicator()
        }
    }

    override fun handleBack(): Boolean {
        // Returning true consumes back, so the screen stays open while the send is cancelled.
        return if (jobOfSending?.isActive == true) {
            jobOfSending?.cancel()
            true
        } else {
            // default implementation
            super.handleBack()
        }
    }

    private fun requestWriteExternalStorage() {
        requestPerms(
                listOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                        else Manifest.permission.WRITE_EXTERNAL_STORAGE),
                TAKE_PHOTO)
    }

    private fun workWithCamera() {
        // Returns the file the camera will write to, and it is stored before the result arrives.
        fileOfLastTakenPhoto = startGetPhotoFromCamera(
                activity,
                appCompatActivity?.contentResolver,
                TAKE_PHOTO
        )
        // set current media type
        currentMediaType = TAKE_PHOTO
    }

    fun onImageRemoved(index: Int) {
        // The index must lie in 0 until size, otherwise removeAt throws IndexOutOfBoundsException.
        attachedPhotos.removeAt(index)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            TAKE_PHOTO -> {
                // A cancelled capture leaves attachedPhotos unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    val uri = Uri.fromFile(fileOfLastTakenPhoto)

                    attachedPhotos.add(uri)
                    view.onPhotosSelected(listOf(uri))
                }
            }
            PICK_MULTIPLE_IMAGE -> {
                // The receiver turns the result intent into URIs, and the view gets them before
                // the list is extended.
                val uris = activityResultPicturesReceiver.receive(requestCode, PICK_MULTIPLE_IMAGE, resultCode, data)
                view.onPhotosSelected(uris)
                attachedPhotos.addAll(uris)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // If permission was granted
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == TAKE_PHOTO) {
            workWithCamera()
        } else {
            // The rationale check names the same permission that was requested for this API level.
            // The explanation alert appears only when it returns false.
            val shouldShowRationale = shouldShowRequestPermissionRationale(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                    else Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // For example, after a denial with "don't ask again", the check returns false and the
            // explanation alert is shown.
            if (!shouldShowRationale) {
                showPermissionRequestAlert()
            }
        }
    }

    private fun showMemoryError() {
        // A single OK button only dismisses the dialog.
        activity?.alert(R.string.error_out_of_memory) {
            positiveButton(android.R.string.ok) { dialog ->
                dialog.dismiss()
            }
        }?.show()
    }

    private fun showPermissionRequestAlert() {
        activity?.alert {
            messageResource = R.string.memory_access_explanation
            positiveButton(R.string.ok) { it.dismiss() }
        }?.show()
    }

}
