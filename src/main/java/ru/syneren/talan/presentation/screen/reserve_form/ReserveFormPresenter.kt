/*
 * Drives a property-reservation form for one offer and its group. Creating the presenter loads the
 * current user and fills the view with the agreement and policy URLs from preferences, while a
 * main-thread coroutine loads the payment ways the router can offer. Pressing reserve saves the
 * form fields in userSendModel and runs a pre-order check by phone. If the check passes, the order
 * goes through reserveNotFinal or sendOrder, chosen by offer.isNotFinalPrice. If it fails, a city
 * lookup finds a manager email for a dialog. Realtor name edits are saved to userModel and sent
 * only after an order succeeds.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import ru.syneren.app_framework.api.execute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.interactor.GetCityListByIdsUseCase
import ru.syneren.talan.interactor.GetPaymentWaysUseCase
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.SendOrderUseCase
import ru.syneren.talan.interactor.UpdateUserNameUseCase
import ru.syneren.talan.presentation.buyer.reserve_form.ReserveNotFinalUseCase

/**
 * The default selectedPaymentWays is a fresh list. A list passed in by the caller is changed in
 * place by selectedPaymentWays(), so the caller sees those changes too.
 */
class ReserveFormPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    offer: OfferModel,
    offerGroup: ReserveOfferGroup,
    private val selectedPaymentWays: MutableList<PaymentWay> = mutableListOf(),
    getUserUseCase: GetUserUseCase,
    updateUserNameUseCase: UpdateUserNameUseCase,
    private val getPaymentWaysUseCase: GetPaymentWaysUseCase,
    sendOrderUseCase: SendOrderUseCase,
    reserveNotFinalUseCase: ReserveNotFinalUseCase,
    checkIsReserveNotFinalPreOrderedUseCase: CheckIsPreorderedReserveNotFinalUseCase,
    getCityListByIdsUseCase: GetCityListByIdsUseCase,
    preferences: Preferences

) : LifecyclePresenter<ReserveFormViewState, ReserveFormViewMethods, ReserveFormInitialState, ReserveFormRouter, ReserveFormStatistics>(
    dependencies
) {

    /**
     * Holds the form fields captured in onReservePressed. The order checks read them later, so the
     * positional order phone, first, middle, last must match every constructor call.
     */
    class UserSendModel(
        var phone: String = "",
        var clientFirstName: String = "",
        var clientMiddleName: String = "",
        var clientLastName: String = "",
        var seriesAndNumber: String = "",
        var issuedBy: String = "",
        var whenIssued: String = "",
        var placeOfRegistration: String = ""
    )

    private val offer = offer
    private val offerGroup = offerGroup

    /**
     * Starts empty and is filled by the coroutine in onCreate, so clickOnPaymentWay passes an
     * empty list if it runs before that load finishes.
     */
    private val allPaymentWay: MutableList<PaymentWay> = mutableListOf()
    /**
     * Becomes true only after the user has loaded and the view has been filled; until then
     * onRealtorDataChanged ignores field callbacks.
     */
    private var isAllDateSet: Boolean = false
    /**
     * Set by onUserDataChanged and read by updateUserData, which runs only after a reservation
     * succeeds.
     */
    private var needToUpdateUserData: Boolean = false

    private var userSendModel: UserSendModel? = null

    /**
     * The loading indicator is hidden in finally. A failed await is not caught here, so userModel
     * stays null and isAllDateSet stays false.
     */
    private val getUser = onObtain(getUserUseCase) { job, _: Unit ->
        viewMethods.showLoading()
        try {
            val user = job.await()
            viewStateProxy.userServerModel = user
            userModel = user
            viewMethods.setData(
                preferences.getString("agreement_url", ""),
                preferences.getString("policy_url", ""),
                offer, offerGroup
            )
            isAllDateSet = true
        } finally {
            viewMethods.hideLoading()
        }
    }

    private var userModel: UserServerModel? = null

    /**
     * The result of the name update is ignored.
     */
    private val updateUser = onObtain(updateUserNameUseCase) { _, _: UpdateUserNameUseCase.Params ->
    }

    /**
     * On success it logs statistics, pushes pending realtor edits and shows the waiting time,
     * which falls back to "15 минут" when the preference is missing. Any Throwable, including one
     * from the statistics calls, shows the error instead. The indicator is hidden in both
     * branches.
     */
    private val sendOrder = onObtain(sendOrderUseCase) { job, params: SendOrderUseCase.Params ->
        viewMethods.showReservationLoadingIndicator()
        try {
            job.await()
            statistic.logSendReserve(offerGroup.name)
            statistic.logPaymentWays(
                offer, offerGroup
            )
            updateUserData()
            viewMethods.hideReservationLoadingIndicator()
            viewMethods.showSuccess(
                preferences.getString("waiting_time_after_booked", "15 минут"),
                params.offer
            )
        } catch (error: Throwable) {
            viewMethods.showError()
            viewMethods.hideReservationLoadingIndicator()
        }
    }

    /**
     * Same flow as sendOrder but with no statistics. Here the indicator is hidden in finally, and
     * payment ways are sent as their names only.
     */
    private val reserveNotFinal = onObtain(reserveNotFinalUseCase) { job, params: ReserveNotFinalUseCase.Params ->
        viewMethods.showReservationLoadingIndicator()
        try {
            job.await()
            updateUserData()
            viewMethods.showSuccess(
                preferences.getString("waiting_time_after_booked", "15 минут"),
                params.offer
            )
        } catch (error: Throwable) {
            viewMethods.showError()
        } finally {
            viewMethods.hideReservationLoadingIndicator()
        }
    }

    /**
     * A false result means the phone already has a pre-order: the phone field is flagged and the
     * manager dialog is requested. A true result places the order only when the check came from
     * the reserve button. The phone-filled check sends sendButtonClicked = false, so it only
     * validates.
     */
    private val checkIsReserveNotFinalPreOrder = onObtain(
        checkIsReserveNotFinalPreOrderedUseCase
    ) { job, params: CheckIsPreorderedReserveNotFinalUseCase.Params ->
        if (!job.await()) {
            viewMethods.showPhoneExclamation(true)
            viewMethods.scrollToClientPhone()
            showAlreadyPreordered()
        } else {
            if (params.sendButtonClicked) {
                if (offer.isNotFinalPrice) {
                    // userSendModel!! depends on onReservePressed having set the model before this
                    // check ran with sendButtonClicked = true.
                    reserveNotFinal.execute(
                        ReserveNotFinalUseCase.Params(
                            offer = offer,
                            realEstateType = offer.realEstateType,
                            complex = offerGroup,
                            firstName = userSendModel!!.clientFirstName,
                            lastName = userSendModel!!.clientLastName,
                            middleName = userSendModel!!.clientMiddleName,
                            phone = params.phone,
                            paymentWays = selectedPaymentWays.map { it.name },
                            realtor = userModel
                        )
                    )
                } else {
                    sendOrder.execute(
                        SendOrderUseCase.Params(
                            offer = offer,
                            complex = offerGroup,
                            firstName = userSendModel!!.clientFirstName,
                            lastName = userSendModel!!.clientLastName,
                            middleName = userSendModel!!.clientMiddleName,
                            seriesAndNumber = userSendModel!!.seriesAndNumber,
                            issuedBy = userSendModel!!.issuedBy,
                            whenIssued = userSendModel!!.whenIssued,
                            placeOfRegistration = userSendModel!!.placeOfRegistration,
                            phone = params.phone,
                            realtor = userModel,
                            paymentWays = selectedPaymentWays
                        )
                    )
                }
            }
        }
    }


    /**
     * Only the first returned city is used. The email falls back from the main manager to the
     * secondary manager to an empty string, which also covers an empty city list.
     */
    private val getCityListByIds = onObtain(getCityListByIdsUseCase) { job, _: GetCityListByIdsUseCase.Params ->
        val city = job.await().firstOrNull()
        viewMethods.showAlreadyPreorderedDialog(city?.mainManager?.email ?: city?.secondaryManager?.email ?: "")
    }

    override val viewInitialState: ReserveFormInitialState = ReserveFormInitialState(offer, offerGroup)

    override fun createViewStateProxy(viewState: ReserveFormViewState): ReserveFormViewState {
        return object : ReserveFormViewState {
            override var userServerModel by storeByOwner(viewState::userServerModel, null)
        }
    }

    /**
     * The user load and the payment-way load run at the same time. The current selection is pushed
     * to the view at once, without waiting for either.
     */
    override fun onCreate() {
        super.onCreate()
        getUser.execute()
        scope.launch {
            allPaymentWay.clear()
            allPaymentWay.addAll(getPaymentWays(offer.realEstateType, offerGroup.cityId))
        }
        viewMethods.selectedPaymentWays(selectedPaymentWays)
    }

    fun onUserDataChanged(firstName: String, lastName: String, realEstateAgency: String) {
        val user = userModel ?: return
        // The inputs are compared against userModel, which earlier calls may already have changed.
        // Example: the user is "Ivan". A call with "Petr" sets the flag and stores "Petr". A
        // second call with "Petr" then finds no difference and sets the flag back to false.
        needToUpdateUserData = !(firstName == user.firstName && lastName == user.lastName && realEstateAgency == user.agency)
        if (needToUpdateUserData) {
            user.apply {
                this.firstName = firstName
                this.lastName = lastName
                this.agency = realEstateAgency
            }
        }
    }

    fun onReturn() {
        router.onReturn()
    }

    /**
     * Runs only from the success handlers, so edits are never saved unless a reservation goes
     * through.
     */
    fun updateUserData() {
        if (userModel != null && needToUpdateUserData) {
            updateUser.execute(
                UpdateUserNameUseCase.Params(
                    userModel!!
                )
            )
        }
    }

    fun clickOnPaymentWay() {
        // The payment-method click is logged only for offers whose price is not final.
        if (offer.isNotFinalPrice) {
            statistic.logClickReserveFormPaymentMethods(
                offerGroup.name
            )
        }
        router.toPaymentWays(allPaymentWay, selectedPaymentWays)
    }

    fun onClientPhoneFilled(clientPhone: String) {
        checkIsReserveNotFinalPreOrder.execute(
            CheckIsPreorderedReserveNotFinalUseCase.Params(
                sendButtonClicked = false,
                phone = clientPhone,
                offerGuid = offer.guid
            )
        )
    }

    fun onReservePressed(
        firstName: String,
        lastName: String,
        middleName: String,
        seriesAndNumber: String,
        issuedBy: String,
        whenIssued: String,
        placeOfRegistration: String,
        phone: String
    ) {
        // The arguments follow the constructor order, phone, firstName, middleName, lastName, and
        // not the order of this method's parameters.
        userSendModel = UserSendModel(
            phone, firstName, middleName, lastName, seriesAndNumber, issuedBy,
            whenIssued, placeOfRegistration
        )
        checkIsReserveNotFinalPreOrder.execute(
            CheckIsPreorderedReserveNotFinalUseCase.Params(
                sendButtonClicked = true,
                phone = phone,
                offerGuid = offer.guid
            )
        )

    }

    /**
     * Looks up only the offer group's city, to find a manager email for the already-preordered
     * dialog.
     */
    fun showAlreadyPreordered() {
        getCityListByIds.execute(GetCityListByIdsUseCase.Params(listOf(offerGroup.cityId)))
    }

    fun onRealtorDataChanged(realtorFirstName: String, realtorSecondName: String, realtorAgency: String) {
        if (!isAllDateSet) return
        onUserDataChanged(realtorFirstName, realtorSecondName, realtorAgency)
    }

    fun onDataErrorReportClick() {
        router.onDataErrorReportClick()
    }

    /**
     * Runs the use case on the IO dispatcher, passing that coroutine scope, and awaits its
     * deferred result before returning to the caller's dispatcher.
     */
    private suspend fun getPaymentWays(realEstateType: RealEstateType, cityGuid: String): List<PaymentWay> {
        return withContext(Dispatchers.IO) {
            getPaymentWaysUseCase.invoke(realEstateType, cityGuid, this).await()
        }
    }

    /**
     * Replaces the contents in place, so the same list instance that was given to the router and
     * to the order parameters stays current.
     */
    fun selectedPaymentWays(selectedPaymentWays: List<PaymentWay>) {
        this.selectedPaymentWays.clear()
        this.selectedPaymentWays.addAll(selectedPaymentWays)
        viewMethods.selectedPaymentWays(selectedPaymentWays)
    }

    /**
     * Main-dispatcher scope used only for loading payment ways, so allPaymentWay is written on the
     * main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

}
