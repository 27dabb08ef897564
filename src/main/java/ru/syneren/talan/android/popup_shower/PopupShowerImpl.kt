/*
 * Decides when to show feedback, reserve-cancel and app-rating bottom sheets, and builds them.
 * View counters and one-time "shown" flags are kept in preferences. Timing gates live in
 * userSessionDurationStorage: each check first calls updateSessionDurationAndDelays, then treats a
 * remaining delay of zero or less as ended, and each shown popup resets the relevant delays. The
 * other sheets go through dialogHolder.bottomSheetDialogExpanded with block helpers.
 * showTwoViewsPopup needs setNeedShowTwoViewsPopup to have been called first.
 */
package ru.syneren.talan.android.popup_shower

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import androidx.annotation.StringRes

import com.bluelinelabs.conductor.RouterTransaction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.jvm.internal.Ref

import ru.syneren.sl.statistics.Statistic
import ru.syneren.sl.statistics.logCustomEvent
import ru.syneren.talan.R
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.databinding.BottomSheetPutLocalFeedbackBinding
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.extensions.logShowPopupAppRating
import ru.syneren.talan.interactor.offerCard.OfferCardModel
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.interactor.source.UserSessionDurationStorage
import ru.syneren.talan.presentation.common.POPUP_APP_RATING_DELAY
import ru.syneren.talan.presentation.common.POPUP_DELAY
import ru.syneren.talan.presentation.common.POPUP_RESERVE_DELAY
import ru.syneren.talan.presentation.common.hideKeyboard
import ru.syneren.talan.presentation.common.dialog.AppRatingDialogView
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded
import ru.syneren.talan.presentation.common.dialog.FeedbackDialogView
import ru.syneren.talan.presentation.common.dialog.ThanksDialogView
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder

class PopupShowerImpl(
    private val preferences: Preferences,
    private val userSessionDurationStorage: UserSessionDurationStorage,
    internal val sendPopupFeedbackUseCase: SendFeedbackUseCase,
    internal val uiScope: CoroutineScope,
    private val dialogHolder: GlobalDialogHolder
) : PopupShower {

    /**
     * Stays null until setNeedShowTwoViewsPopup stores a card; while null, showTwoViewsPopup opens
     * nothing.
     */
    internal var cardModel: OfferCardModel? = null

    /**
     * These limits are compared with a strict greater-than against counters that are already
     * incremented. For example, complexCup 3 means the complex popup can first appear on the
     * fourth complex card view.
     */
    private val complexCup = 3
    private val appRatingCup = 4
    private val realEstateCup = 7

    /**
     * Preference keys for counters and one-time flags, plus type tags passed to statistics and to
     * the send blocks.
     */
    companion object {
        const val COMPLEX_CARD_COUNT = "complex_card_count"
        const val IS_SHOWN_COMPLEX_FEEDBACK_POPUP = "is_shown_complex_feedback_popup"
        const val IS_SHOWN_REAL_ESTATE_FEEDBACK_POPUP = "is_shown_real_estate_feedback_popup"
        const val REAL_ESTATE_APP_RATING_COUNT = "real_estate_app_rating_count"
        const val REAL_ESTATE_COUNT = "real_estate_count"
        const val TYPE_APP_RATING = "type1"
        const val TYPE_CLOSE_RESERVE = "type2"
        const val TYPE_SEND_RESERVE = "type3"
        const val TYPE_COMPLEX_FEEDBACK = "type4"
        const val TYPE_REAL_ESTATE_FEEDBACK = "type5"
    }

    override var needShowPopupWithUpdate = false

    override var notificationShowingInSession: Boolean = false

    override fun recommendUpdatePopup() {
        dialogHolder.bottomSheetDialogExpanded {
            recommendUpdatePopupBlock()
        }
    }

    /**
     * The card is captured when the dialog is built. The implementation itself is passed to the
     * block so the block can use its members.
     */
    override fun showTwoViewsPopup(onBtnReserveClick: (RouterTransaction) -> Unit) {
        cardModel?.let {
            dialogHolder.bottomSheetDialogExpanded {
                showTwoViewsPopupBlock(
                    it,
                    this@PopupShowerImpl,
                    onBtnReserveClick
                )
            }
        }
    }

    override fun showEstimateOffice(ymapUrl: String, dgisUrl: String) {
        dialogHolder.bottomSheetDialogExpanded {
            showEstimateOfficeBlock(ymapUrl, dgisUrl)
        }
    }

    /**
     * The send button logs the event and runs toFeedback before dismissing. The close button only
     * dismisses.
     */
    override fun feedbackOffice(toFeedback: () -> Unit) {
        dialogHolder.bottomSheetDialogExpanded {
            val binding = BottomSheetPutLocalFeedbackBinding.inflate(LayoutInflater.from(context))
            setContentView(binding.root)
            setBackground(R.drawable.bottom_sheet_background)

            binding.bottomSheetPutLocalFeedbackClose.setOnClickListener {
                dismiss()
            }
            binding.bottomSheetPutLocalFeedbackButton.setOnClickListener {
                Statistic.logCustomEvent("reviewOfficePopup", "clickRebukeOfficeWork")
                toFeedback()
                dismiss()
            }
        }
    }

    override fun showToEstimateMapOnMap(onEstimate: (Int) -> Unit) {
        dialogHolder.bottomSheetDialogExpanded {
            showToEstimateMapOnMapBlock(onEstimate)
        }
    }

    override fun setNeedShowTwoViewsPopup(card: OfferCardModel) {
        this.cardModel = card
    }


    /**
     * Both the general delay and the reserve delay must have run out. After showing, both are
     * reset, so the next reserve-cancel popup waits for both to run out again.
     */
    override fun closeReserveForm(context: Context, realEstateType: RealEstateType) {
        if (isPopupDelayEnd() && isReserveDelayEnd()) {
            showCloseReservePopup(context, realEstateType)
            setPopupDelay()
            setReservePopupDelay()
        }
    }

    override fun successReserve(context: Context) {
    }

    /**
     * The flag is checked before incrementing, so the counter stops growing once the popup has
     * been shown. The count still grows while the general delay is running. With realEstateCup 7,
     * the eighth view qualifies, and if the delay blocks it, each later view tries again until it
     * shows.
     */
    override fun shownRealEstateCard(context: Context) {
        if (preferences.getBoolean(IS_SHOWN_REAL_ESTATE_FEEDBACK_POPUP, false)) return

        val count = getWithIncrementPreferences(REAL_ESTATE_COUNT)

        if (isPopupDelayEnd() && count > realEstateCup) {
            showRealEstatePopup(context)
            preferences.editor().use {
                putBoolean(IS_SHOWN_REAL_ESTATE_FEEDBACK_POPUP, true)
            }
            setPopupDelay()
        }
    }

    /**
     * Same flow as shownRealEstateCard, using the complex counter and complexCup. The fourth and
     * later views qualify until the popup is shown once.
     */
    override fun shownComplexCard(context: Context) {
        if (preferences.getBoolean(IS_SHOWN_COMPLEX_FEEDBACK_POPUP, false)) return

        val count = getWithIncrementPreferences(COMPLEX_CARD_COUNT)

        if (isPopupDelayEnd() && count > complexCup) {
            showComplexCardPopup(context)
            preferences.editor().use {
                putBoolean(IS_SHOWN_COMPLEX_FEEDBACK_POPUP, true)
            }
            setPopupDelay()
        }
    }

    /**
     * No flag guards this counter. For example, on the fifth view, count 5 is greater than 4 and
     * needShowAppRaing is asked. Only a rating popup that is actually shown resets the counter to
     * zero.
     */
    override fun shownRealEstateCardForAppRating(context: Context) {
        val count = getWithIncrementPreferences(REAL_ESTATE_APP_RATING_COUNT)

        if (count > appRatingCup)
            needShowAppRaing(context)
    }

    /**
     * Conversion actions go straight to the rating check, without any counter threshold.
     */
    override fun madeConversionAction(context: Context) {
        needShowAppRaing(context)
    }

    // The rating popup is shown only once, and only after the session has lasted long enough
    private fun needShowAppRaing(context: Context) {
        // This flag is only read here; nothing in this class sets it.
        if (preferences.getBoolean("was_user_rate_app", false)) return

        if (isPopupDelayEnd()) {
            // Showing is allowed only while the stored showing count equals zero, and only if
            // getSessionDuration(true) has reached POPUP_APP_RATING_DELAY. After one display the
            // count becomes 1, so this branch is never taken again.
            val targetCount = 0
            val showingCount = preferences.getInt("app_rating_showing_count")
            if (showingCount == targetCount &&
                userSessionDurationStorage.getSessionDuration(true) >= POPUP_APP_RATING_DELAY
            ) {
                showAppRatingPopup(context)
                setPopupDelay()
                setAppRatingPopupDelay()

                // Both values are written in one editor block after the popup is shown. The real
                // estate rating counter restarts from zero.
                preferences.editor().use {
                    putInt("app_rating_showing_count", showingCount + 1)
                    putInt(REAL_ESTATE_APP_RATING_COUNT, 0)
                }
            }
        }
    }

    override fun showAppRatingPopup(context: Context) {
        showAlertWithRate(
            context = context,
            header = R.string.popups_header,
            question = R.string.popups_app_rating_question,
            offer = R.string.popups_app_rating_question_offer,
            additionalQuestion = R.string.popups_app_rating_question_additional,
            isAppRating = true,
            type = TYPE_APP_RATING
        )
    }

    /**
     * GARAGE and PANTRY have their own question text. Any other type falls back to the flat
     * wording.
     */
    override fun showCloseReservePopup(context: Context, realEstateType: RealEstateType) {
        showAlert(
            context = context,
            header = R.string.popups_cancel_reserve_header,
            question = when (realEstateType) {
                RealEstateType.GARAGE -> R.string.popups_cancel_reserve_garage_question
                RealEstateType.PANTRY -> R.string.popups_cancel_reserve_pantry_question
                else -> R.string.popups_cancel_reserve_flat_question
            },
            type = TYPE_CLOSE_RESERVE
        )
    }

    private fun showSuccessReservePopup(context: Context) {
        showAlertWithRate(
            context = context,
            header = R.string.popups_header,
            question = R.string.popups_send_reserve_question,
            additionalQuestion = R.string.popups_send_reserve_question_additional,
            isAppRating = false,
            type = TYPE_SEND_RESERVE
        )
    }

    private fun showComplexCardPopup(context: Context) {
        showAlert(
            context = context,
            header = R.string.popups_complex_header,
            question = R.string.popups_complex_question,
            type = TYPE_COMPLEX_FEEDBACK
        )
    }

    private fun showRealEstatePopup(context: Context) {
        showAlert(
            context = context,
            header = R.string.popups_real_estate_header,
            question = R.string.popups_real_estate_question,
            type = TYPE_REAL_ESTATE_FEEDBACK
        )
    }

    /**
     * The storage is refreshed before the delay is overwritten, in the same order the checks below
     * use.
     */
    private fun setPopupDelay() {
        userSessionDurationStorage.apply {
            updateSessionDurationAndDelays()
            popupDelay = POPUP_DELAY
        }
    }

    private fun setReservePopupDelay() {
        userSessionDurationStorage.apply {
            updateSessionDurationAndDelays()
            popupReserveDelay = POPUP_RESERVE_DELAY
        }
    }

    private fun setAppRatingPopupDelay() {
        userSessionDurationStorage.apply {
            updateSessionDurationAndDelays()
            popupAppRatingDelay = POPUP_APP_RATING_DELAY
        }
    }

    /**
     * Refreshes the storage first, so the comparison uses the delay left as of now rather than a
     * stale value.
     */
    private fun isPopupDelayEnd(): Boolean {
        return userSessionDurationStorage.run {
            updateSessionDurationAndDelays()
            popupDelay <= 0
        }
    }

    private fun isReserveDelayEnd(): Boolean {
        return userSessionDurationStorage.run {
            updateSessionDurationAndDelays()
            popupReserveDelay <= 0
        }
    }

    private fun isAppRatingDelayEnd(): Boolean {
        return userSessionDurationStorage.run {
            updateSessionDurationAndDelays()
            popupAppRatingDelay <= 0
        }
    }

    /**
     * Reads the stored value, adds one, saves it and returns the new value. Callers therefore
     * compare thresholds against counts that include the current view.
     */
    private fun getWithIncrementPreferences(name: String): Int {
        val count = preferences.getInt(name) + 1
        preferences.editor().use {
            putInt(name, count)
        }
        return count
    }

    @SuppressLint("InflateParams")
    private fun showAlert(
        context: Context,
        @StringRes header: Int,
        @StringRes question: Int,
        type: String
    ) {
        // The show event is logged with its type tag before the dialog is built, so it is recorded
        // even if display fails later.
        Statistic.logShowPopupAppRating(type)
        val bottomSheetDialog = BottomSheetDialogExpanded(context)
        val view = FeedbackDialogView(context, header, question, showAlertOnCloseBlock(bottomSheetDialog))

        // The send block is launched without waiting. The keyboard is hidden, the thanks sheet
        // shown and this sheet dismissed straight away, whether or not the send succeeds.
        view.onSendClick { str ->
            uiScope.launchWithErrorHandler(
                block = showAlertSendBlock(this, context, question, type, str)
            )

            context.hideKeyboard(view)
            showThanksAlert(context)
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.setBackgroundShape(R.color.transparent, 20f, 20f)
        bottomSheetDialog.show()
    }

    private fun showAlertWithRate(
        context: Context,
        @StringRes header: Int,
        @StringRes question: Int,
        @StringRes offer: Int? = null,
        @StringRes additionalQuestion: Int,
        isAppRating: Boolean,
        type: String
    ) {
        // Ref holders let the dismiss listener and the lazily started coroutine share mutable
        // values. The comment starts empty and the rating starts at the IntRef default of 0 until
        // dismissal copies the real values from the view.
        val comment = Ref.ObjectRef<String?>().apply { element = "" }
        val rating = Ref.IntRef()

        // Started when the dialog is dismissed, after the rating and comment are taken from the view
        val job = uiScope.launchWithErrorHandler(start = CoroutineStart.LAZY) {
            showAlertWithRateSendJobBlock(
                rating,
                this@PopupShowerImpl,
                context,
                question,
                type,
                comment
            )
        }

        Statistic.logShowPopupAppRating(type)
        val bottomSheetDialog = BottomSheetDialogExpanded(context)
        val view = AppRatingDialogView(context)
        view.setData(
            header = header,
            question = question,
            additionalQuestion = additionalQuestion,
            offer = offer,
            showAlertWithRateOnCloseBlock(bottomSheetDialog),
            isAppRating = isAppRating
        )
        // The send handler gets the shared refs, the lazy job and the dialog, so it can work with
        // the same state the dismiss listener fills in.
        view.onSendClick(
            showAlertWithRateSendBlock(
                rating,
                comment,
                job,
                context,
                view,
                this,
                bottomSheetDialog
            )
        )

        // This runs on every dismissal path (send, close button or swipe) and captures whatever
        // the view holds at that moment. Starting an already started lazy job has no further
        // effect, so the send block runs at most once.
        bottomSheetDialog.setOnDismissListener {
            comment.element = view.comment
            rating.element = view.currentRating
            job.start()
        }

        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.setBackgroundShape(R.color.transparent, 20f, 20f)
        bottomSheetDialog.show()
    }

    @SuppressLint("InflateParams")
    internal fun showThanksAlert(context: Context) {
        val bottomSheetDialog = BottomSheetDialogExpanded(context)
        val view = ThanksDialogView(
            context = context,
            header = R.string.popups_thank_you,
            description = R.string.popups_thank_you_description,
            onButtonOk = showThanksOnButtonOkBlock(bottomSheetDialog),
            onCloseClick = showThanksOnCloseBlock(bottomSheetDialog)
        )
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.setBackgroundShape(R.color.white, 20f, 20f)
        bottomSheetDialog.show()
    }
}
