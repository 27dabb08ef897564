/*
 * Drives the account-deletion screen. On creation it fetches the number of days and writes it into
 * the view-state proxy. addReason stores a reason, and deleteAccount sends it only once one is
 * set. While deleting, it shows loading, then reports success or error to the view and moves to
 * the select screen on success.
 */
package ru.syneren.talan.presentation.screen.profile.delete

import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.interactor.profile.DeleteAccountUseCase
import ru.syneren.talan.interactor.profile.GetDeleteDaysUseCase

class DeleteControllerPresenter(
	dependency: LifecyclePresenter.Dependencies,
	getDeleteDaysUseCase: GetDeleteDaysUseCase,
	deleteAccountUseCase: DeleteAccountUseCase
	) : LifecyclePresenter<DeleteControllerViewState,
	DeleteControllerViewMethods,
	DeleteControllerInitialState,
	DeleteControllerRouter, DeleteControllerStatistics>(dependency) {

	override fun createViewStateProxy(viewState: DeleteControllerViewState): DeleteControllerViewState =
		object: DeleteControllerViewState {

			override var daysOfDelete by storeByOwner(viewState::daysOfDelete, null)

			override var reason by storeInSession(viewState::reason, null)

		}

	private val getDeleteDays = getDeleteDaysUseCase.onObtain { deferred, _ ->
		viewStateProxy.daysOfDelete = deferred.await()
	}

	private val deleteAccount = deleteAccountUseCase.onObtain { deferred, _ ->
		viewMethods.loading(true)
		try {
			deferred.await()
			viewMethods.success()
			router.toSelectScreen()
		} catch (e: Exception) {
			// Any exception from await ends up here, so the router is not called after a failed
			// deletion.
			viewMethods.error()
		} finally {
			// Runs on both paths, so the loading indicator is hidden whatever the outcome.
			viewMethods.loading(false)
		}
	}

	override fun onCreate() {
		super.onCreate()
		getDeleteDays.execute()
	}

	fun deleteAccount() {
		// Nothing happens while the reason is still null, so addReason must run first.
		val reason = viewStateProxy.reason
		if (reason != null) {
			deleteAccount.execute(DeleteAccountUseCase.Params(reason))
		}
	}

	fun toReason() {
		router.toReasonScreen()
	}

	fun cancel() {
		router.back()
	}

	override val viewInitialState: DeleteControllerInitialState = DeleteControllerInitialState()

	fun addReason(reason: String) {
		viewStateProxy.reason = reason
	}
}
