/*
 * Runs the complaint form without a presenter. ComplaintView holds the fields, and this controller
 * loads the data, sends the form and keeps the list of attached photos. On every attach the cities
 * load first and then the user prefill. A send looks up the support operator for the chosen city
 * and posts the form with the photos on the IO dispatcher, and it keeps the job so that back can
 * cancel it. Camera and gallery results arrive in onActivityResult, where attachedPhotos grows
 * only when the five-photo limit is kept.
 */
package ru.syneren.talan.presentation.screen.complaint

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
import com.bluelinelabs.conductor.RouterTransaction
import java.io.File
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
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.interactor.GetCityListUseCase
import ru.syneren.talan.interactor.GetSupportOperators
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.SendRequestForComplaintUseCase
import ru.syneren.talan.interactor.extensions.sl_api_extensions.cityId
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.common.extensions.hasPermission
import ru.syneren.talan.presentation.common.extensions.requestPerms
import ru.syneren.talan.presentation.common.extensions.startGetPhotoFromCamera
import ru.syneren.talan.presentation.common.extensions.startSelectImagesFromGallery
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.profile.support.SupportController

/**
 * The complaint (report) form: city, names, phone, comment, up to five photos and the agreement.
 * The form goes to the support operator of the chosen city as a ticket with the "complaint"
 * reason. Opened from the profile menu and from the reserve tab.
 */
class ComplaintController(params: Bundle) : BaseController(params) {
    /**
     * Used when the screen is pushed without arguments.
     */
    constructor() : this(Bundle.EMPTY)

    init {
        // Enabled at construction so onOptionsItemSelected receives the home button.
        setHasOptionsMenu(true)
    }

    companion object : KLogging() {
        /**
         * The same reason is used both to find the operator and in the ticket that is sent.
         */
        const val REASON = "complaint"

        // Activity request codes; 0 is also the permission request code of the camera.
        const val TAKE_PHOTO = 0
        /**
         * The request code for the gallery pick, which is also passed as the expected code to the
         * pictures receiver.
         */
        const val PICK_MULTIPLE_IMAGE = 1
    }

    @Inject
    lateinit var mView: ComplaintView

    @Inject
    @field:Named("snackbar")
    lateinit var uiResolver: UiResolver

    @Inject
    @field:Named("get_pictures_from_gallery")
    lateinit var activityResultPicturesReceiver: ActivityResultReceiver<List<Uri>>

    @Inject
    @field:Named("public")
    lateinit var preferences: Preferences

    @Inject
    lateinit var getCityListUseCase: GetCityListUseCase

    @Inject
    lateinit var getSupportOperatorsUseCase: GetSupportOperators

    @Inject
    lateinit var sendRequestForComplaintUseCase: SendRequestForComplaintUseCase

    @Inject
    lateinit var userDataStorage: UserDataStorage

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    /**
     * The camera writes into this file. Its path is saved in the instance state so the result can
     * still be found after a restore.
     */
    private var fileOfLastTakenPhoto: File? = null
    /**
     * The running send, kept so handleBack can tell whether it is active and cancel it.
     */
    private var jobOfSending: Job? = null
    /**
     * Holds at most five photos, because onActivityResult checks that limit before adding any.
     */
    private val attachedPhotos = mutableListOf<Uri>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The same injected view is returned whenever a view is created.
        return mView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the path is saved. Without it, a photo taken before a restore could not be found.
        fileOfLastTakenPhoto?.let { outState.putString("file_of_last_taken_photo", it.absolutePath) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the path so the camera result can still be turned into a Uri.
        savedInstanceState.getString("file_of_last_taken_photo")?.let { fileOfLastTakenPhoto = File(it) }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        mView.onAttach(view)
        mView.setLicences(
            preferences.getString("agreement_url", ""),
            preferences.getString("policy_url", "")
        )
        // Runs on every attach, so the cities and the prefill reload each time the screen returns.
        loadData()
    }

    /**
     * The cities come first: the prefill picks the user's city among them.
     */
    private fun loadData() {
        scope.launchWithErrorHandler(UiResolution(uiResolver)) {
            // The work runs on IO, and withContext returns to the scope's context before the view
            // is updated.
            val cities = withContext(Dispatchers.IO) { getCityListUseCase.execute(Unit, scope) }
            mView.setCities(cities)
            val user = withContext(Dispatchers.IO) { getUserUseCase.execute(Unit, scope) }
            // The prefill gets both the user and the city id stored as the user's selection.
            mView.setPrefill(user, userDataStorage.userSelectedCityId)
        }
    }

    fun onSendPressed(
        city: CityModel,
        secondName: String,
        firstName: String,
        thirdName: String,
        phoneNumber: String,
        comment: String
    ) {
        // The handler hides the loader. An OutOfMemoryError gets its own dialog, and any other
        // error shows the generic error dialog.
        jobOfSending = scope.launchWithErrorHandler(onError = { throwable ->
            logger.error(throwable) { "Error while sending complaint" }
            mView.hideLoadingIndicator()
            if (throwable is OutOfMemoryError) showMemoryError() else mView.showErrorDialog()
        }) {
            mView.showLoadingIndicator()
            mView.hideKeyBoard()
            // Both the lookup and the send run on IO. A city matches an operator by either its id
            // or its remoteId; for example, a city with id 3 and remoteId 17 matches an operator
            // whose cityId is 17. When nothing matches, the thrown exception skips the send.
            withContext(Dispatchers.IO) {
                // The ticket goes to the operator of the chosen city.
                val operator = getSupportOperatorsUseCase(REASON, scope).await()
                    .firstOrNull { it.cityId == city.id || it.cityId == city.remoteId }
                    ?: throw Exception("Not found operator by reason = $REASON for ${city.name}")
                // toList copies the photos at this moment, so a removal during the upload does not
                // change what is sent. secondName becomes lastName and thirdName becomes
                // middleName.
                sendRequestForComplaintUseCase.execute(
                    SendRequestForComplaintUseCase.Params(
                        firstName = firstName,
                        middleName = thirdName,
                        lastName = secondName,
                        phone = phoneNumber,
                        comment = comment,
                        images = attachedPhotos.toList(),
                        operatorId = operator.id.toString(),
                        reason = REASON,
                        cityName = city.name
                    ),
                    scope
                )
            }
            // Reached only when the send returns without throwing.
            mView.showSuccess()
        }
    }

    fun onButtonPressed(buttonName: String) {
        if ("camera" == buttonName) {
            // From API 33 the check is for READ_MEDIA_IMAGES, and below that for
            // WRITE_EXTERNAL_STORAGE, before the camera opens.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.WRITE_EXTERNAL_STORAGE
            if (!hasPermission(permission)) {
                // If the permission is granted, the camera opens from onRequestPermissionsResult
                // instead of here.
                requestPerms(listOf(permission), TAKE_PHOTO)
            } else {
                workWithCamera()
            }
        } else if ("gallery" == buttonName) {
            startSelectImagesFromGallery(PICK_MULTIPLE_IMAGE)
        }
    }

    /**
     * The index refers to attachedPhotos, which follows the order the view receives photos in.
     */
    fun onImageRemoved(index: Int) {
        // An index outside the list throws IndexOutOfBoundsException.
        attachedPhotos.removeAt(index)
    }

    fun onDataErrorReportClick() {
        router.pushController(RouterTransaction.with(SupportController()))
    }

    private fun workWithCamera() {
        // The returned file is where the camera stores the photo, and onActivityResult reads it
        // back from there.
        fileOfLastTakenPhoto = startGetPhotoFromCamera(
            activity,
            activity?.contentResolver,
            TAKE_PHOTO
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            TAKE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    val uri = Uri.fromFile(fileOfLastTakenPhoto)
                    val before = attachedPhotos.size
                    mView.onPhotosSelected(listOf(uri))
                    // The same limit as the gallery uses. With 4 photos attached, 4 + 1 = 5 and
                    // the photo is added; with 5 attached it is not.
                    if (before + 1 <= 5) attachedPhotos.add(uri)
                }
            }
            PICK_MULTIPLE_IMAGE -> {
                // receive turns the result into a list of Uris, and PICK_MULTIPLE_IMAGE is given
                // as the request code it expects.
                val uris = activityResultPicturesReceiver.receive(requestCode, PICK_MULTIPLE_IMAGE, resultCode, data)
                // The view refuses a batch that would pass the limit; only what it shows is sent.
                val before = attachedPhotos.size
                mView.onPhotosSelected(uris)
                // The batch is added whole or not at all. With 3 attached and 3 picked, 6 > 5 and
                // none of the batch is added.
                if (before + uris.size <= 5) attachedPhotos.addAll(uris)
            }
        }
        // The base class still receives every result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The camera starts only when the first result is a grant and the request is TAKE_PHOTO.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == TAKE_PHOTO) {
            workWithCamera()
        } else if (!shouldShowRequestPermissionRationale(permissions.firstOrNull() ?: "")) {
            activity?.alert {
                messageResource = R.string.memory_access_explanation
                positiveButton(R.string.ok) { it.dismiss() }
            }?.show()
        }
    }

    override fun handleBack(): Boolean {
        // Back during an active send cancels the send and keeps the form open.
        return if (jobOfSending?.isActive == true) {
            // Cancelling the send leaves the typed fields and attachedPhotos as they were.
            jobOfSending?.cancel()
            mView.hideLoadingIndicator()
            true
        } else {
            super.handleBack()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // Home goes through the router's back handling, so it reaches handleBack and can
            // cancel an active send.
            router.handleBack()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun showMemoryError() {
        // Shown instead of the generic error dialog when the send ran out of memory.
        activity?.alert(R.string.error_out_of_memory) {
            positiveButton(android.R.string.ok) { dialog -> dialog.dismiss() }
        }?.show()
    }
}
