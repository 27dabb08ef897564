/*
 * Drives the reservation form screen. Construction injects a presenter provider and a popup
 * shower. onBindingCreated wires the form, starts the payment way loader and attaches text
 * watchers. Every field change recomputes isInputEnabled from the field contents and the not-final
 * state. viewMethods switches the screen between loading, the form, the already-preordered dialog
 * and the success view. The relays expose button presses and the initial offer to subscribers. The
 * flags shared between viewMethods and the input check are written to the view state bundle and
 * read back from it.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.loader.app.LoaderManager
import androidx.loader.app.LoaderManager.LoaderCallbacks
import androidx.loader.content.Loader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import javax.inject.Inject
import javax.inject.Provider
import ru.syneren.anko.appcompat_v7.titleResource
import ru.syneren.anko.textResource
import ru.syneren.talan.R
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.databinding.ReserveFormScreenBinding
import ru.syneren.talan.databinding.RoundedCardDialogBinding
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.presentation.common.extensions.asHtml
import ru.syneren.talan.presentation.common.extensions.setDrawable
import ru.syneren.talan.presentation.common.extensions.setVisible
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll

/**
 * The controller is also the loader callback for the payment way list. JvmSuppressWildcards keeps
 * the generic signature in line with the Java LoaderCallbacks interface.
 */
class ReserveFormController : Controller(), LoaderCallbacks<List<@JvmSuppressWildcards PaymentWay>> {

	/**
	 * get() is called at each use rather than being stored once.
	 */
	@Inject
	lateinit var presenterFactory: Provider<ReserveFormPresenter>

	@Inject
	lateinit var popupShower: PopupShower

	/**
	 * All the watched fields share this one watcher, so any text change reruns
	 * calculateInputEnabled.
	 */
	private val textChangedListener: CommonTextWatcher = WatcherFactory.create { calculateInputEnabled() }

	/**
	 * This is assigned in onBindingCreated. Scrolling to the phone field before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var validateHandler: ValidateHandlerScroll

	val checkList = mutableListOf<ValidatableView>()

	/**
	 * Relays never terminate, and a PublishRelay delivers values only to subscribers present at
	 * the time of emission.
	 */
	val error = PublishRelay.create<Unit>()

	/**
	 * Each tap on the action button emits one Unit here.
	 */
	val sendReserve = PublishRelay.create<Unit>()

	val showAlreadyPreorderedMessage = PublishRelay.create<String>()

	/**
	 * A BehaviorRelay replays its latest value, so a subscriber that attaches after newInstance
	 * still receives the initial state.
	 */
	val offerDetails = BehaviorRelay.create<ReserveFormInitialState>()

	/**
	 * This is set from the binding passed to onBindingCreated, and every viewMethods call reads
	 * it.
	 */
	lateinit var binding: ReserveFormScreenBinding

	val viewMethods = object : ReserveFormViewMethods {

		// This holds the open already-preordered dialog, or null when no dialog is open.
		var dialog: AlertDialog? = null

		override fun showReservationLoadingIndicator() {
			with(this@ReserveFormController) {
				binding.reserveFormScreenActionButton.apply {
					isClickable = false
					setCompoundDrawablesWithIntrinsicBounds(null, null, progressDrawable, null)
					// A negative padding equal to the icon width cancels the gap the icon would
					// add beside the text.
					compoundDrawablePadding = -(progressDrawable?.intrinsicWidth ?: 0)
					progressDrawableAnimator?.start()
				}
			}
		}

		override fun showPhoneExclamation(show: Boolean) {
			// true sets the exclamation icon as the right drawable of the phone field, and false
			// clears that icon.
			val drawable = when (show) {
				true -> ContextCompat.getDrawable(
						binding.root.context,
						R.drawable.ic_exclamation_in_circle
				)

				else -> null
			}
			binding.reserveFormScreenClientPhone.field.setDrawable(right = drawable)
		}

		override fun hideReservationLoadingIndicator() {
			with(this@ReserveFormController) {
				binding.reserveFormScreenActionButton.apply {
					setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
					progressDrawableAnimator?.cancel()
					isClickable = true
				}
			}
		}

		override fun showError() {
			// This only clears the success flag; the form stays as it is for another attempt.
			isReserveSuccess = false
		}

		override fun scrollToClientPhone() {
			validateHandler.scrollToView(binding.reserveFormScreenClientPhone)
		}

		override fun showAlreadyPreorderedDialog(email: String) {
			// Any earlier dialog is closed first, so at most one dialog shows at a time.
			dialog?.cancel()

			val dialogView: RoundedCardDialogBinding =
					RoundedCardDialogBinding.inflate(LayoutInflater.from(binding.root.context))

			dialog = AlertDialog.Builder(binding.root.context)
					.setView(dialogView.root)
					.setCancelable(true)
					.show()

			// The transparent window background lets the card layout's own shape show.
			dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)

			with(dialogView) {
				roundedCardDialogMessage.textResource = R.string.reserve_form_preordered_message

				// Both buttons cancel the dialog and null the field, so the next call starts
				// fresh.
				roundedCardDialogClose.setOnClickListener {
					dialog?.cancel()
					dialog = null
				}

				roundedCardDialogButton.apply {
					textResource = R.string.contact_send_message

					setOnClickListener {
						onContactButtonClick(email)
						dialog?.cancel()
						dialog = null
					}
				}
			}
		}

		override fun showSuccess(waitingTime: String, offer: OfferModel) {
			with(this@ReserveFormController) {
				// The form and its button give way to the success view. isReserveSuccess is saved
				// with the view state.
				binding.reserveFormScreenContent.setVisible(false)

				binding.reserveFormScreenActionButton.setVisible(false)

				isReserveSuccess = true

				binding.reserveFormScreenSuccessView.apply {
					setVisible(true)

					val titleRes = when {
						offer.isNotFinalPrice -> R.string.reserve_form_success_title_not_final
						else -> R.string.reserve_form_success_title
					}

					// waitingTime is formatted into the description only when the price is final.
					val descriptionText = when {
						offer.isNotFinalPrice -> context.getString(R.string.reserve_form_success_description_not_final)
						else -> String.format(context.getString(R.string.reserve_form_success_description), waitingTime)
					}

					setData(
							resId = R.drawable.offer_subscription_success_image,
							textResId = titleRes,
							descriptionText = descriptionText
					)
				}

				// The popup is shown only while the controller is attached to an activity.
				if (activity != null) {
					popupShower.successReserve(activity!!)
				}
			}
		}

		override fun selectedPaymentWays(paymentWays: List<PaymentWay>) {
			with(this@ReserveFormController) {
				// Only the names of the payment ways are shown. The picker's selected title reads
				// "any" until a choice is made.
				binding.reserveFormScreenPaymentWays.updateData(
						paymentWays.map { it.name },
						selectedItemTitle = binding.reserveFormScreenPaymentWays.context.getString(R.string.reserve_form_any)
				)
			}
		}

		override fun setData(
				agreement: String,
				policy: String,
				offer: OfferModel,
				offerGroup: ReserveOfferGroup
		) {
			with(this@ReserveFormController) {
				binding.reserveFormScreenUserAgreement.setData(
						termsOfPublicOffer = agreement,
						privacyPolicy = policy
				)

				binding.reserveFormScreenOfferCard.setData(offer, offerGroup)

				val queueTextView = binding.reserveFormScreenQueueSize

				// A queueSize of 3 selects the plural form for 3 and passes 3 as the format
				// argument. A queueSize of 0 or less hides the text.
				if (offer.queueSize > 0) {
					queueTextView.text = queueTextView.resources.getQuantityString(
							R.plurals.reserve_queue,
							offer.queueSize,
							offer.queueSize
					)
				} else {
					queueTextView.isVisible = false
				}

				// The queue is checked before the promotion. For example, a queue of 2 on a
				// promotion-priced offer shows the queue warning.
				binding.reserveFormScreenWarningText.textResource = (
						when {
							offer.queueSize > 0 -> R.string.reserve_price_warning_if_there_is_queue
							offer.hasPromotionPrice -> R.string.reserve_price_warning_if_empty_queue_promotion
							else -> R.string.reserve_price_warning_if_empty_queue
						}
				)

				// Passport data is not requested while the price is not final
				if (offer.isNotFinalPrice && !offer.hasPromotionPrice) {
					// This flag makes calculateInputEnabled skip the passport fields.
					isOfferNotFinalState = true
					toolbar?.titleResource = R.string.reserve_form_title_not_final
					binding.reserveFormScreenWarningText.text =
							binding.root.context.getString(R.string.reserve_price_warning_if_not_final).asHtml()
					binding.reserveFormScreenClientPassportView.setVisible(false)

					// The Next action on the last name field jumps straight to total cases, past
					// the hidden passport block.
					applyNextImeAction(binding.reserveFormScreenClientLastName.field) {
						binding.reserveFormScreenClientTotalCases.field.requestFocus()
					}
					// The passport views leave checkList, so validation ignores them while they
					// are hidden.
					checkList.removeAll(listOf(
							binding.reserveFormScreenClienSeriesAndNumber,
							binding.reserveFormScreenClientIssuedBy,
							binding.reserveFormScreenClientDateFrom,
							binding.reserveFormScreenClientPlaceOfRegistration
					))
				}
			}

		}

		override fun hideLoading() {
			binding.reserveFormScreenLoading.setVisible(false)
		}

		override fun showLoading() {
			binding.reserveFormScreenLoading.setVisible(true)
		}
	}

	lateinit var instance: ReserveFormInstance

	lateinit var toolbarPresenter: ToolbarPresenter

	var glideTarget: DrawableImageViewTarget? = null

	var glideTargetSecondary: DrawableImageViewTarget? = null

	lateinit var toolbar: Toolbar

	var errorText: String = ""

	var queueSize: Int = 0

	var offerNumber: String? = null

	var priceTotal: Double? = null

	var areCasesCounted: Boolean = true

	var isOfferNotFinalState: Boolean = false

	var isReserveSuccess: Boolean = false

	var isInputEnabled: Boolean = false

	var progressDrawableAnimator: ObjectAnimator? = null

	private val progressDrawable: Drawable? by lazy {
		ContextCompat.getDrawable(
				binding.reserveFormScreenActionButton.context, R.drawable.ic_account_check_success
		)
	}

	init {
		// This makes the host call onCreateOptionsMenu for the help item.
		setHasOptionsMenu(true)

		// Injection runs first, so presenterFactory and popupShower are set before any later step
		// reads them.
		App.get().component.plusReserveForm().apply {
			inject(this@ReserveFormController)
		}

		instance = ReserveFormInstance(
				requireNotNull(this),
				R.id.reserve_form_screen_toolbar,
				R.string.reserve_form_title
		)
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onBindingCreated(binding: ViewDataBinding) {

		// The cast assumes the layout bound in onViewInflated, and any other binding type throws
		// here.
		this.binding = binding as ReserveFormScreenBinding

		// Validation scrolls within the form content.
		validateHandler = ValidateHandlerScroll(binding.reserveFormScreenContent)

		binding.reserveFormScreenActionButton.setOnClickListener {
			sendReserve.accept(Unit)
		}

		binding.reserveFormScreenLoading.setProgressColorByResId(R.color.colorPrimaryDark)

		// Both calls need the binding and the injected presenter, which is why they come after the
		// assignments above.
		applyCommonSetup()
		updatePaymentWays()

		// A pick updates the presenter's current payment way, and then the input state is
		// recomputed.
		binding.reserveFormScreenPaymentWays.setOnItemClickListener { position, _ ->
			presenterFactory.get().updateCurrentPaymentWay(position)
			calculateInputEnabled()
		}
	}

	private fun updatePaymentWays() {
		// With id 1, initLoader reuses an existing loader and delivers its last result. Otherwise
		// it creates a new loader through onCreateLoader.
		LoaderManager.getInstance(this).initLoader(1, null, this)
	}

	override fun onCreateLoader(id: Int, args: Bundle?): Loader<List<PaymentWay>> {
		return PaymentWayLoader(activity!!, presenterFactory.get().paymentWayUseCase)
	}

	override fun onLoadFinished(loader: Loader<List<PaymentWay>>, paymentways: List<PaymentWay>?) {
		// The loaded list goes to the picker through viewMethods.
		viewMethods.selectedPaymentWays(paymentways!!)
	}

	override fun onLoaderReset(loader: Loader<List<PaymentWay>>) {
		// do nothing for now.
	}

	private fun applyCommonSetup() {
		(binding.reserveFormScreenClientTotalCases.field.text.toString().let {
			// Reads the field text once, at setup. Examples: "3" gives true, while "0", "" and
			// "ab" give false. calculateInputEnabled recomputes this flag on every change.
			areCasesCounted = if (it.toIntOrNull() != null) it.toInt() > 0 else false
		})

		// The phone field is only prefilled here. Unlike the fields below, it gets no
		// textChangedListener.
		defaultTextListener(presenterFactory.get())

		offerTotalPrice(presenterFactory.get())
	}

	/**
	 * Each name, date and passport field gets the shared watcher. The date fields also get a
	 * DateNumTextWatcher using DATE_FORMAT_UNIVERSAL.
	 */
	private fun defaultTextListener(presenter: ReserveFormPresenter) {
		with(binding) {
			reserveFormScreenClientPhone.field.setText(presenter.getUserPhoneNumber())

			reserveFormScreenClientFirstName.field.apply {
				addTextChangedListener(textChangedListener)
			}

			reserveFormScreenClientMiddleName.field.apply {
				addTextChangedListener(textChangedListener)
			}

			reserveFormScreenClientLastName.field.apply {
				addTextChangedListener(textChangedListener)
			}

			reserveFormScreenClientDateOfBirth.field.also {
				it.addTextChangedListener(textChangedListener)
				it.addTextChangedListener(DateNumTextWatcher(it, DateNumFormat.DATE_FORMAT_UNIVERSAL))
			}

			reserveFormScreenClientDateFrom.field.also {
				it.addTextChangedListener(textChangedListener)
				it.addTextChangedListener(DateNumTextWatcher(it, DateNumFormat.DATE_FORMAT_UNIVERSAL))
			}

			reserveFormScreenClienSeriesAndNumber.field.apply {
				addTextChangedListener(textChangedListener)
			}

			reserveFormScreenClientIssuedBy.field.apply {
				addTextChangedListener(textChangedListener)
			}

			reserveFormScreenClientPlaceOfRegistration.field.apply {
				addTextChangedListener(textChangedListener)
			}

			reserveFormScreenClientTotalCases.field.also {
				it.addTextChangedListener(textChangedListener)
				// The filter limits total cases to two characters, so the value lies from 0 to 99.
				// Using += keeps any filters already on the field.
				it.filters += InputFilter.LengthFilter(2)
			}
		}
	}

	private fun offerTotalPrice(presenter: ReserveFormPresenter) {
		// The price is computed only while it is null, so a value restored from the bundle is
		// kept. It is the promotion total when the offer has a promotion price, and the regular
		// total otherwise.
		if (priceTotal == null) {
			priceTotal = when {
				!presenter.offerModel.hasPromotionPrice -> presenter.offerModel.priceTotal
				else -> presenter.offerModel.priceTotalPromotion
			}
		}
	}

	/**
	 * The first empty required field makes isInputEnabled false. A total cases value that is not a
	 * positive number does the same; for example, all fields filled with total cases "0" gives
	 * false. Outside the not-final state, the four passport fields must also be non-empty. When
	 * every check passes, the result of the user agreement's validate() decides.
	 */
	private fun calculateInputEnabled() {
		areCasesCounted = binding.reserveFormScreenClientTotalCases.field.text.toString().toIntOrNull()?.let { it > 0 } ?: false
		isInputEnabled = when {

			binding.reserveFormScreenClientPhone.editText.text.toString().isEmpty() -> false
			binding.reserveFormScreenClientFirstName.editText.text.toString().isEmpty() -> false
			binding.reserveFormScreenClientMiddleName.editText.text.toString().isEmpty() -> false
			binding.reserveFormScreenClientLastName.editText.text.toString().isEmpty() -> false
			binding.reserveFormScreenClientDateOfBirth.editText.text.toString().isEmpty() -> false
			binding.reserveFormScreenClientTotalCases.editText.text.toString().isEmpty() -> false
			!areCasesCounted -> false

			else -> {
				if (!isOfferNotFinalState) {
					when {
						binding.reserveFormScreenClientDateFrom.editText.text.toString().isEmpty() -> false
						binding.reserveFormScreenClienSeriesAndNumber.editText.text.toString().isEmpty() -> false
						binding.reserveFormScreenClientIssuedBy.editText.text.toString().isEmpty() -> false
						binding.reserveFormScreenClientPlaceOfRegistration.editText.text.toString().isEmpty() -> false

						else -> {
							binding.reserveFormScreenUserAgreement.validate()
						}
					}
				} else {
					binding.reserveFormScreenUserAgreement.validate()
				}
			}

		}
	}

	 /**
	  * ACTION_SEND carries the address as an EXTRA_EMAIL array. startActivity throws
	  * ActivityNotFoundException when no app handles the intent.
	  */
	 fun onContactButtonClick(email: String) {
		val emailIntent = Intent(Intent.ACTION_SEND)
		emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
		emailIntent.type = "text/html"

		startActivity(emailIntent)
	}

	/**
	 * Listeners and pending Glide loads are released before the view goes away.
	 */
	override fun onDestroyView(view: View) {
		progressDrawableAnimator?.removeAllListeners()
		glideTarget?.let { Glide.with(view.context).clear(it) }
		glideTargetSecondary?.let { Glide.with(view.context).clear(it) }
		super.onDestroyView(view)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.reserve_form_menu, menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			// The help item passes the help text to toolbarPresenter along with the router. The
			// method then always returns the result of super.
			R.id.reserve_form_help -> {
				toolbarPresenter.onMenuItemSelected(
						R.id.reserve_form_help, router, errorText = activity?.getString(R.string.reserve_form_help_text)
				)
			}
		}
		return super.onOptionsItemSelected(item)
	}

	/**
	 * Each flag is written under its companion key, except the success flag, which uses a literal
	 * key. The presenter stores its own payment way id.
	 */
	override fun onSaveViewState(view: View, outState: Bundle) {
		outState.putString(OFFER_LABEL, offerNumber)
		outState.putSerializable(PRICE_TOTAL, priceTotal)
		outState.putBoolean(ARE_CASES_COUNTED, areCasesCounted)
		outState.putBoolean(OFFER_NOT_FINAL_STATE, isOfferNotFinalState)
		outState.putInt(QUEUE_SIZE, queueSize)
		outState.putString(ERROR_TEXT, errorText)
		outState.putBoolean(INPUT_ENABLED, isInputEnabled)
		outState.putBoolean("reserve_success", isReserveSuccess)
		presenterFactory.get().savePaymentWayId(outState)
		super.onSaveViewState(view, outState)
	}

	override fun onRestoreViewState(view: View, savedViewState: Bundle) {
		// A missing offer number or error text comes back as an empty string.
		offerNumber = savedViewState.getString(OFFER_LABEL) ?: ""
		priceTotal = savedViewState.getSerializable(PRICE_TOTAL) as Double
		areCasesCounted = savedViewState.getBoolean(ARE_CASES_COUNTED)
		isOfferNotFinalState = savedViewState.getBoolean(OFFER_NOT_FINAL_STATE)
		queueSize = savedViewState.getInt(QUEUE_SIZE)
		errorText = savedViewState.getString(ERROR_TEXT) ?: ""
		isInputEnabled = savedViewState.getBoolean(INPUT_ENABLED)
		isReserveSuccess = savedViewState.getBoolean("reserve_success")
		presenterFactory.get().restorePaymentWayId(savedViewState)

		super.onRestoreViewState(view, savedViewState)
	}

	override fun onViewInflated(view: View, toolbar: Toolbar?): ReserveFormScreenBinding {
		// The toolbar is kept only when the host passes one.
		toolbar?.let{
			this.toolbar = it
		}

		return ReserveFormScreenBinding.bind(view)
	}

	companion object {
		private const val OFFER_LABEL = "offerLabel"
		private const val PRICE_TOTAL = "priceTotal"
		private const val ARE_CASES_COUNTED = "areCasesCounted"
		private const val OFFER_NOT_FINAL_STATE = "isOfferNotFinal"
		private const val QUEUE_SIZE = "offerQueueSize"
		private const val ERROR_TEXT = "errorText"
		private const val INPUT_ENABLED = "inputEnabled"

		@JvmStatic
		fun newInstance(offer: OfferModel, offerGroup: OfferGroupModel): ReserveFormController {
			val controller = ReserveFormController()

			controller.offerDetails.accept(
					ReserveFormInitialState(
							offer,
							offerGroup.toReserveOfferGroup()
					)
			)

			return controller
		}
	}
}
