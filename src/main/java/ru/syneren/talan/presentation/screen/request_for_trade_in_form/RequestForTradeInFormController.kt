/*
 * Drives a trade-in request form screen. Once a context exists it injects its dependencies; on
 * attach it fills the agreement and policy links from preferences and the realtor fields from the
 * current user. It collects photo URIs from the camera or the gallery into attachedPhotos, and a
 * send passes the form values and those photos to the send use case. The outcome of that send sets
 * wasRequestSent and picks either the success view or one of three error paths. Camera access
 * waits on a runtime permission whose result comes back through onRequestPermissionsResult, and
 * the camera's target file path is kept across state saving so that the TAKE_PHOTO result can
 * still find it.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import ru.syneren.anko.alert
import ru.syneren.anko.bundleOf
import ru.syneren.app_framework.api.UseCaseExecutor
import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.android.activity_result.ActivityResultReceiver
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.extensions.logClickSendRequestTradein
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.SendRequestForTradeInUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.hasPermission
import ru.syneren.talan.presentation.common.extensions.requestPerms
import ru.syneren.talan.presentation.common.extensions.startGetPhotoFromCamera
import ru.syneren.talan.presentation.common.extensions.startSelectImagesFromGallery
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.app_framework.api.onObtain

class RequestForTradeInFormController(params: Bundle) : BaseController(params), RequestForTradeInFormContract.Controller {
	companion object {
		/**
		 * Argument key that the secondary constructor writes and offerGroup reads. TAKE_PHOTO (0)
		 * is used both as the activity-result code and as the permission request code.
		 */
		internal const val OFFER_GROUP_KEY = "offer_group_key"
		internal const val TAKE_PHOTO = 0
		internal const val PICK_MULTIPLE_IMAGE = 1
		private const val LAST_TAKEN_PHOTO_KEY = "last_taken_photo_key"
	}

	/**
	 * Wraps the model into the args bundle, so the controller can be rebuilt from params alone.
	 */
	constructor(offerGroup: OfferGroupModel) : this(bundleOf(OFFER_GROUP_KEY to offerGroup))

	@field:[Inject Named("get_pictures_from_gallery")]
	lateinit var activityResultPicturesReceiver: ActivityResultReceiver<List<Uri>>

	@field:Inject
	@field:Named("alert")
	lateinit var uiResolver: UiResolver
	/**
	 * True only after the latest send finished without throwing. onReturn reads it to decide
	 * whether to show the conversion popup.
	 */
	var wasRequestSent = false

	/**
	 * Resolved on first access, so args must hold an OfferGroupModel under OFFER_GROUP_KEY or the
	 * cast fails at that moment.
	 */
	internal val offerGroup by lazy { args.getOrExcept<Any>(OFFER_GROUP_KEY) as OfferGroupModel }

	@Inject
	lateinit var view: RequestForTradeInFormContract.View

	@Inject
	lateinit var sendRequestForTradeInUseCase: SendRequestForTradeInUseCase

	@Inject
	lateinit var getUserUseCase: GetUserUseCase

	@field:[Inject Named("public")]
	lateinit var preferences: Preferences

	@Inject
	lateinit var popupShower: PopupShower

	init {
		setHasOptionsMenu(true)
	}

	override fun onContextAvailable(context: Context) {
		super.onContextAvailable(context)
		// Injected fields are only usable after this call, and onAttach and both executors depend
		// on them.
		ControllerInjector.inject(this)
	}

	override fun onAttach(view: View) {
		super.onAttach(view)
		this.view.onAttach(view)
		scope.launchWithErrorHandler {
			// A missing key yields an empty string for that link.
			this@RequestForTradeInFormController.view.setPolicyUrl(preferences.getString("agreement_url", ""), preferences.getString("policy_url", ""))
		}
		// Runs on every attach, so the realtor fields are refilled from the user each time the
		// view returns.
		getUserExecutor.execute()
	}

	private val getUserExecutor: UseCaseExecutor<UserServerModel, Unit> by lazy {
		// A failed user load is only logged, and the realtor fields keep whatever they already
		// held.
		getUserUseCase.onObtain({ result, _ ->
			try {
				val userModel = result.await()
				view.setRealtorFields(userModel.lastName, userModel.firstName, userModel.agency)
			} catch (e: Exception) {
				Log.e("ReserveFormController", "", e)
			}
		})
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
		return view.onCreateView()
	}

	private val sendTradeInExecutor: UseCaseExecutor<Unit, SendRequestForTradeInUseCase.Params> by lazy {
		// The loading indicator is shown before awaiting. Throwable is caught so that
		// OutOfMemoryError reaches its own alert, API errors go to the injected alert resolver,
		// and anything else shows the generic error dialog.
		sendRequestForTradeInUseCase.onObtain({ it, _ ->
			try {
				view.showLoadingIndicator()
				it.await()
				Statistic.logClickSendRequestTradein(offerGroup.name)
				view.showSuccess()
				wasRequestSent = true
			} catch (e: Throwable) {
				wasRequestSent = false
				view.hideLoadingIndicator()
				if (e is OutOfMemoryError) {
					showMemoryError()
				} else if (e is ApiUseCase.ApiRequestException) {
					UiResolution(uiResolver).resolve(e)
				} else {
					showErrorDialog()
				}
			}
		})
	}

	override fun onActivityPaused(activity: Activity) {
		super.onActivityPaused(activity)
		view.onPause()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return if (item.itemId == android.R.id.home) {
			onReturn()
			true
		} else super.onOptionsItemSelected(item)
	}

	/**
	 * Photos are added in the same order the view receives them, so the index passed to
	 * onImageRemoved matches a position here.
	 */
	private val attachedPhotos = mutableListOf<Uri>()

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when(requestCode) {
			TAKE_PHOTO -> {
				// Set by workWithCamera or restored from saved state. A cancelled capture or a
				// null file adds nothing.
				val photoFile = fileOfLastTakenPhoto
				if(resultCode == Activity.RESULT_OK && photoFile != null) {
					val photoUri = Uri.fromFile(photoFile)
					attachedPhotos.add(photoUri)
					view.onPhotosSelected(listOf(photoUri))
				}
			}
			PICK_MULTIPLE_IMAGE -> {
				// The receiver turns the result intent into URIs. All of them are shown in the
				// view and then appended in the same order.
				val photosUris = activityResultPicturesReceiver.receive(requestCode, PICK_MULTIPLE_IMAGE, resultCode, data)
				view.onPhotosSelected(photosUris)
				attachedPhotos.addAll(photosUris)
			}
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	override fun onButtonPressed(name: String) {
		if (name == "camera") {
			// On API 33 and up the check uses READ_MEDIA_IMAGES, otherwise WRITE_EXTERNAL_STORAGE.
			// The same choice is repeated in the permission callback.
			if (!hasPermission(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				requestPerms(listOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE),TAKE_PHOTO)
			} else {
				workWithCamera()
			}
		} else if (name == "gallery") {
			startSelectImagesFromGallery(PICK_MULTIPLE_IMAGE)
			// The gallery path starts without any permission check here.
			currentMediaType = PICK_MULTIPLE_IMAGE
		}
	}

	private var currentMediaType = 0
	private var fileOfLastTakenPhoto: File? = null

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Only the path is saved, and nothing is written when no photo was started.
		fileOfLastTakenPhoto?.let { outState.putString(LAST_TAKEN_PHOTO_KEY, it.path) }
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)
		savedInstanceState.getString(LAST_TAKEN_PHOTO_KEY)?.let { fileOfLastTakenPhoto = File(it) }
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Only request code 0 with its first permission granted opens the camera. Otherwise the
		// alert appears when no rationale is due for the permission that was asked.
		if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == TAKE_PHOTO) {
			workWithCamera()
		} else if (!shouldShowRequestPermissionRationale(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			showPermissionRequestAlert()
		}
	}

	private fun requestWriteExternalStorage(requestCode: Int) {
		requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
	}

	private fun showPermissionRequestAlert() {
		// Throws if the controller has no activity when the permission result arrives.
		val builder = AlertDialog.Builder(activity!!)
		builder.setMessage(R.string.request_for_trade_in_alert_attach)

		builder.setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int -> dialog.dismiss() }

		builder.show()
	}

	internal fun showMemoryError() {
		// With no activity attached, no alert is shown.
		activity
			?.alert(R.string.error_out_of_memory) {
				positiveButton(android.R.string.ok) { it.dismiss() }
			}
			?.show()
	}

	internal fun showErrorDialog() {
		activity
			?.alert(R.string.request_for_trade_in_error_internal) {
				positiveButton(android.R.string.yes) { it.dismiss() }
			}
			?.show()
	}

	override fun onSendPressed(
		clientFirstName: String,
		clientLastName: String,
		clientMiddleName: String,
		clientPhone: String,
		district: String,
		street: String,
		house: String,
		apartment: String,
		area: String,
		yearOfConstruction: String,
		roomsCount: String,
		realtorSurname: String,
		realtorName: String,
		realtorAgency: String,
		goodDesign: Boolean,
		lastFloor: Boolean
	) {
		// The address joins four parts with ", ". For example, "North", "Main", "5", "12" gives
		// "North, Main, 5, 12", and an empty apartment still leaves the trailing ", ".
		sendTradeInExecutor.execute(SendRequestForTradeInUseCase.Params(
			images = attachedPhotos,
			firstName = clientFirstName,
			lastName = clientLastName,
			middleName = clientMiddleName,
			phone = clientPhone,
			address = "$district, $street, $house, $apartment",
			area = area,
			yearOfConstruction = yearOfConstruction,
			rooms = roomsCount,
			realtorSurname = realtorSurname,
			realtorName = realtorName,
			realtorAgency = realtorAgency,
			goodDesign = goodDesign,
			lastFloor = lastFloor
		))
	}

	override fun onImageRemoved(index: Int) {
		// The index must be within attachedPhotos, otherwise removeAt throws
		// IndexOutOfBoundsException.
		attachedPhotos.removeAt(index)
	}

	override fun onReturn() {
		if (wasRequestSent && activity != null)
			// The popup is shown before navigating back, and only after a successful send.
			popupShower.madeConversionAction(activity!!)
		router.handleBack()
	}

	private fun workWithCamera() {
		// Keeps the file the camera writes into, so the later TAKE_PHOTO result can turn it into a
		// URI.
		fileOfLastTakenPhoto = startGetPhotoFromCamera(activity, appCompatActivity?.contentResolver, TAKE_PHOTO)
		currentMediaType = TAKE_PHOTO
	}
}
