/*
 * Conductor controller for a partner program screen. It reads a program model and a sales state
 * from its argument bundle, injects its view, preferences and send use case once a context exists,
 * and on each attach may show a one-time bottom sheet before rendering the data. User actions open
 * the sales history, open the program's document link, or send a partner program request. A
 * successful request replaces the local state, and that state is handed to the target controller
 * on destroy.
 */
package ru.syneren.talan.presentation.screen.partner_program

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.RouterTransaction
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import ru.syneren.anko.alert
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.partnerProgram.ParnerProgramModel
import ru.syneren.talan.entity.partnerProgram.PartnerProgramState
import ru.syneren.talan.extensions.logClickSalesHistory
import ru.syneren.talan.extensions.logPartnerProgramMoreInfoClick
import ru.syneren.talan.interactor.LkActions.SendPartnerProgramUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.common.extensions.openLinkInCustomTab
import ru.syneren.talan.presentation.screen.home.TranslucentStatusBar
import ru.syneren.talan.presentation.screen.profile.PartnerProgramStateReceiver
import ru.syneren.talan.presentation.screen.sales_history.SalesHistoryController

class PartnerProgramController(params: Bundle) : BaseController(params), TranslucentStatusBar {
    init {
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            router.handleBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val PARTNER_PROGRAM_MODEL = "action_model"
        const val STATE = "state"
    }

    @Inject
    lateinit var mView: PartnerProgramView

    @Inject
    @Named("public")
    lateinit var preferences: Preferences

    @Inject
    lateinit var sendPartnerProgram: SendPartnerProgramUseCase

    /**
     * Both values come from the argument bundle built by the secondary constructor. The state is a
     * var because a successful request replaces it with a new instance.
     */
    private val partnerProgramModel = args.getParcelable<ParnerProgramModel>(PARTNER_PROGRAM_MODEL)
    private var partnerProgramState = args.getParcelable<PartnerProgramState>(STATE)
    private var sendRequestJob: Job? = null
    /**
     * Set only after a request has started and cleared on detach, so a failure that arrives after
     * leaving the screen shows no dialog.
     */
    private var isRequeredShowErrorDialog: Boolean = false
    private var sendMailJob: Job? = null

    /**
     * Packs both parcelables into the bundle so that the primary constructor can read them back
     * from args.
     */
    constructor(partnerProgramModel: ParnerProgramModel, partnerProgramState: PartnerProgramState) : this(Bundle().apply {
        putParcelable(PARTNER_PROGRAM_MODEL, partnerProgramModel)
        putParcelable(STATE, partnerProgramState)
    })

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)

        // Injection happens here, so mView, preferences and the use case must not be touched
        // before a context is available.
        ControllerInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): PartnerProgramView {
        return mView
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        mView.onAttach(view)


        val minSaleCountForPopup = partnerProgramModel!!.sellingCount

        // With sellingCount 5 and soldOffersCount 5 the popup shows. The stored flag then keeps it
        // from showing again on any later attach.
        if (minSaleCountForPopup <= partnerProgramState!!.soldOffersCount &&
                !preferences.getBoolean("partner_programm_poppup_was_shown")) {
            mView.showBottomSheet()

            preferences.editor().use {
                putBoolean("partner_programm_poppup_was_shown", true)
            }
        }

        mView.setData(partnerProgramModel, partnerProgramState!!.soldOffersCount)
    }

    /**
     * Cancels both the outer request job and the inner mail job, so that neither keeps running
     * once the view is gone.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)
        isRequeredShowErrorDialog = false
        sendRequestJob?.cancel()
        sendMailJob?.cancel()
    }

    fun toSalesHistory() {
        Statistic.logClickSalesHistory()

        router.pushController(
            RouterTransaction.with(
                SalesHistoryController(partnerProgramState!!.soldOffers)
            )
        )
    }

    /**
     * If the controller that opened this screen implements the receiver, it gets the state, which
     * is updated when a request has succeeded.
     */
    override fun onDestroy() {
        super.onDestroy()
        (targetController as? PartnerProgramStateReceiver)?.onPartnerProgramStateChanged(partnerProgramState!!)
    }

    fun showAboutProgram() {
        Statistic.logPartnerProgramMoreInfoClick()

        activity?.openLinkInCustomTab(partnerProgramModel!!.documentLink)
    }

    /**
     * Returns "from - to" in dd.MM.yy format. With monthCount 3, the range runs from the same day
     * three months ago up to today.
     */
    fun getPeriod(): String {
        val sdf = SimpleDateFormat("dd.MM.yy", Locale.ROOT)


        val currentDay = Calendar.getInstance()
        val currentDateString = sdf.format(currentDay.time)
        currentDay.add(Calendar.MONTH, -partnerProgramModel!!.monthCount)
        val previousDateStirng = sdf.format(currentDay.time)

        return "$previousDateStirng - $currentDateString"
    }

    fun sendPartnerProgramRequest() {
        // The error branch alerts only while the flag is set. The finally branch hides the loading
        // indicator whether the request succeeded or failed.
        sendRequestJob = scope.launchWithErrorHandler(onError = {
            if (isRequeredShowErrorDialog) {
                activity?.alert(R.string.partner_program_sending_error) {
                    positiveButton(android.R.string.yes) { it.dismiss() }
                }?.show()
            }
        }, `finally` = {
            mView.hideLoadingIndicator()
        }) {
            mView.showLoadingIndicator()
            isRequeredShowErrorDialog = true
            sendMailJob = sendPartnerProgram.invoke(partnerProgramState!!.soldOffers, scope)
            // Suspends until the use case's job finishes, so the state update and the success
            // alert below come after sending ends.
            sendMailJob?.join()
            sendMailJob?.invokeOnCompletion {
                it?.let {
                    throw it  // Передать ошибку выше, чтобы не показывать сообщение об успехе
                }
            }

            // The new state is rendered immediately, using its sold-offers count, before the
            // success alert appears.
            partnerProgramState = partnerProgramState!!.onPartnerProgramUsed()
            mView.setData(partnerProgramModel!!, partnerProgramState!!.soldOffersCount)

            activity?.alert(R.string.partner_program_complite) {
                positiveButton(android.R.string.yes) { it.dismiss() }
            }?.show()
        }
    }
}
