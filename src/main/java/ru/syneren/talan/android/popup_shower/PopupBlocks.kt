/*
 * Each function here builds one popup piece from its arguments, and callers use the pieces in two
 * ways. The first three functions use a BottomSheetDialogExpanded receiver: each builds an object
 * and at once invokes it on the dialog. The factory functions only construct an object, and the
 * caller must invoke it later. The rating functions pass Kotlin Ref holders through, so pieces
 * built with the same holders read and write one shared rating and comment.
 */
package ru.syneren.talan.android.popup_shower

import android.content.Context
import com.bluelinelabs.conductor.RouterTransaction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.syneren.talan.interactor.offerCard.OfferCardModel
import ru.syneren.talan.presentation.common.dialog.AppRatingDialogView
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded

/**
 * The pieces PopupShowerImpl builds its popups from; each hands over to the class that holds the
 * popup's content or action.
 */
internal fun BottomSheetDialogExpanded.recommendUpdatePopupBlock() = RecommendUpdatePopupSetup(this)

/**
 * A new TwoViewsPopupContent is built on every call and invoked at once with the dialog. The
 * function returns whatever that invocation returns.
 */
internal fun BottomSheetDialogExpanded.showTwoViewsPopupBlock(
    model: OfferCardModel,
    popupShower: PopupShowerImpl,
    onBtnReserveClick: (RouterTransaction) -> Unit
) = TwoViewsPopupContent(model, popupShower, onBtnReserveClick)(this)

internal fun BottomSheetDialogExpanded.showEstimateOfficeBlock(ymapUrl: String, dgisUrl: String) =
    ShowEstimateOfficeSetup(ymapUrl, dgisUrl)(this)

internal fun BottomSheetDialogExpanded.showToEstimateMapOnMapBlock(onEstimate: (Int) -> Unit) =
    EstimateMapSheetInitializer(onEstimate)(this)

/**
 * This only constructs ShowAlertOnClose around the dialog and invokes nothing. The caller decides
 * when to use it.
 */
internal fun showAlertOnCloseBlock(dialog: BottomSheetDialogExpanded) = ShowAlertOnClose(dialog)

/**
 * Nothing runs when this is called. The returned lambda captures the arguments as they are now and
 * calls showAlertFeedback only when a coroutine runs it with a CoroutineScope receiver.
 */
internal fun showAlertSendBlock(
    popupShower: PopupShowerImpl,
    context: Context,
    question: Int,
    type: String,
    comment: String
): suspend CoroutineScope.() -> Unit = { popupShower.showAlertFeedback(context, question, type, comment) }

/**
 * The rating and comment are passed as mutable Ref holders, not copied. The callee sees whatever
 * values they hold when it reads them, including changes made after this call.
 */
internal suspend fun showAlertWithRateSendJobBlock(
    rating: Ref.IntRef,
    popupShower: PopupShowerImpl,
    context: Context,
    question: Int,
    type: String,
    comment: Ref.ObjectRef<String?>
) = popupShower.showAlertWithRateSendJob(rating, context, question, type, comment)

internal fun showAlertWithRateOnCloseBlock(dialog: BottomSheetDialogExpanded) = ShowAlertWithRateOnClose(dialog)

/**
 * When this is given the same Ref holders and the Job from showAlertWithRateSendJobBlock, the
 * submit handler shares that rating, that comment and that running job.
 */
internal fun showAlertWithRateSendBlock(
    rating: Ref.IntRef,
    comment: Ref.ObjectRef<String?>,
    job: Job,
    context: Context,
    view: AppRatingDialogView,
    popupShower: PopupShowerImpl,
    dialog: BottomSheetDialogExpanded
) = ShowAlertWithRateSubmitHandler(rating, comment, job, context, view, popupShower, dialog)

internal fun showThanksOnButtonOkBlock(dialog: BottomSheetDialogExpanded) = ShowThanksAlertOnButtonOk(dialog)

internal fun showThanksOnCloseBlock(dialog: BottomSheetDialogExpanded) = ThanksAlertOnClose(dialog)
