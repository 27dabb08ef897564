/*
 * Runs the profile screen as a Conductor controller: it builds a ProfileView, loads data through
 * injected use cases and pushes other screens onto the router. The user, agency info, partner
 * program model and partner program state are cached in fields, and loadData fetches only the ones
 * that are still null unless a refresh is asked for. onAttach triggers each load, and onDetach
 * cancels the tracked jobs. The four cached models go into the instance state, so a recreated
 * controller can fill its view at once. The scroll position travels in the view state.
 */
package ru.syneren.talan.presentation.screen.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import ru.syneren.anko.dip
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.UseCaseExecutor
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.entity.agency.AgencyInfo
import ru.syneren.talan.entity.agency.NonComplexAgencyInfo
import ru.syneren.talan.entity.partnerProgram.ParnerProgramModel
import ru.syneren.talan.entity.partnerProgram.PartnerProgramState
import ru.syneren.talan.extensions.logExitProfile
import ru.syneren.talan.extensions.logOpenAcademyByProfile
import ru.syneren.talan.extensions.logProfileDownloadPrice
import ru.syneren.talan.interactor.DefaultUserCityInfo
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetRealEstateListUseCase
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.LkActions.GetPartnerProgramAction
import ru.syneren.talan.interactor.LkActions.GetPartnerProgramStateUseCase
import ru.syneren.talan.interactor.agency.GetAgencyAwardBannerUseCase
import ru.syneren.talan.interactor.agency.GetAgentInfoUseCase
import ru.syneren.talan.interactor.extensions.getOrNull
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase
import ru.syneren.talan.interactor.filterstructure.FilterStructure
import ru.syneren.talan.interactor.filterstructure.GetSearchResultCountByFilterStructureUseCase
import ru.syneren.talan.interactor.logout.LogoutUserUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.MainActivity
import ru.syneren.talan.presentation.common.extensions.onAppInMarket
import ru.syneren.talan.presentation.common.extensions.openLink
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.agent_program.AgentProgramController
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksController
import ru.syneren.talan.presentation.screen.complaint.ComplaintController
import ru.syneren.talan.presentation.screen.download_price.DownloadPriceController
import ru.syneren.talan.presentation.screen.favorites.FavoritesController
import ru.syneren.talan.presentation.screen.home.ChildWithBottomMenu
import ru.syneren.talan.presentation.screen.home.HomeController
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.presentation.screen.online_transaction.main_screen.OnlineTransactionMainController
import ru.syneren.talan.presentation.screen.open_data.OpenDataController
import ru.syneren.talan.presentation.screen.partner_program.PartnerProgramController
import ru.syneren.talan.presentation.screen.profile.delete.DeleteAccountController
import ru.syneren.talan.presentation.screen.profile.support.SupportController
import ru.syneren.talan.presentation.screen.push_history.PushHistoryController
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ByRealEstateType
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.FilterBuilder
import ru.syneren.talan.presentation.screen.sales_history.SalesHistoryController
import ru.syneren.talan.presentation.screen.search_result.SearchResultController
import ru.syneren.talan.view.login.DialogWithAnyButtons
import ru.syneren.sl.statistics.logCustomEvent
import ru.syneren.app_framework.api.onObtain

/**
 * Implements PartnerProgramStateReceiver so that the PartnerProgramController opened from
 * toPartnerProgram can report state changes back through onPartnerProgramStateChanged.
 */
class ProfileController(params: Bundle) : BaseController(params), ChildWithBottomMenu, PartnerProgramStateReceiver {

    /**
     * Lets the controller be built with no arguments; it then starts with an empty argument
     * bundle.
     */
    constructor() : this(Bundle.EMPTY)

    /**
     * The first four keys hold the cached models in the instance state, and SCROLL_KEY holds the
     * scroll offset in the view state.
     */
    companion object {
        const val KEY_AGENCY_INFO = "key_agency_info"
        const val KEY_PARTNER_PROGRAM = "key_partner_program"
        const val KEY_PARTNER_PROGRAM_STATE = "key_partner_program_state"
        const val KEY_USER = "key_user"
        const val SCROLL_KEY = "scroll_key"
    }

    @Inject
    lateinit var getAgencyAwardBannerUseCase: GetAgencyAwardBannerUseCase

    @Inject
    lateinit var getSearchResultCountByFilterStructureUseCase: GetSearchResultCountByFilterStructureUseCase

    @Inject
    lateinit var buildFilterStructureUseCase: BuildFilterStructureUseCase

    @Inject
    lateinit var globalDialogHolder: GlobalDialogHolder

    @Inject
    lateinit var getPartnerProgramStateUseCase: GetPartnerProgramStateUseCase


    /**
     * Built lazily so that the injected logoutUserUseCase is only read on first use; reading the
     * lateinit field before injection would throw.
     */
    private val logoutUserExecutor:
                UseCaseExecutor<Unit, Unit> by lazy {
        logoutUserUseCase.onObtain {
            async: Deferred<Unit>, input: Unit ->
            async.await()
        }
    }

    @Inject
    lateinit var logoutUserUseCase: LogoutUserUseCase

    /**
     * Stores the loaded user before handing it to the view, so the cached copy is what
     * onCreateView and onSaveInstanceState see later; mView must already exist when this runs.
     */
    private val getUserExcecutor: UseCaseExecutor<UserServerModel, Unit> by lazy {
        getUserUseCase.onObtain {
            async: Deferred<UserServerModel>, arg: Unit ->
            user = async.await()
            mView.setUser(user)
        }
    }

    /**
     * Only caches the default city and touches no view; toSearchResultWithOnlyAward needs its id.
     */
    private val getDefaultCityExecutor: UseCaseExecutor<DefaultUserCityInfo, Unit> by lazy{
        getDefaultUserCityUseCase.onObtain {
            async: Deferred<DefaultUserCityInfo>, input: Unit ->
            city = async.await()

        }
    }

    /**
     * Handles to child coroutines started in loadData; onDetach cancels the agent, partner program
     * and user ones.
     */
    private var loadAgentProgramJob: Job? = null
    private var loadAgencyAward: Job? = null
    private var loadPartnerProgramJob: Job? = null
    private var loadUserJob: Job? = null


    @Inject
    @field:Named("public")
    lateinit var preferences: Preferences

    @Inject
    @field:Named("snackbar")
    lateinit var uiResolver: UiResolver

    /**
     * Assigned in onCreateView and used by the executors and load callbacks, so nothing may call
     * loadData before the view exists.
     */
    lateinit var mView: ProfileView

    @Inject
    lateinit var getRealEstateListUseCase: GetRealEstateListUseCase

    @Inject
    lateinit var getAgentInfoUseCase: GetAgentInfoUseCase

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    @Inject
    lateinit var getPartnerProgramAction: GetPartnerProgramAction

    /**
     * RETAIN_DETACH tells Conductor to keep the view when the controller is detached, so going
     * back to this screen reuses the filled view instead of inflating it again.
     */
    init {
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    /**
     * Null here means not loaded yet; loadData checks this before each request.
     */
    private var agencyInfo: AgencyInfo? = null

    private var user: UserServerModel? = null

    private var partnerProgramModel: ParnerProgramModel? = null

    private var partnerProgramState: PartnerProgramState? = null

    @Inject
    lateinit var getDefaultUserCityUseCase: GetDefaultUserCityUseCase

    private var city: DefaultUserCityInfo? = null

    /**
     * Fills the new view from whatever is already cached, passing false as the extra flag, unlike
     * the updates in loadData, which use the default; with no state loaded, the sold offers count
     * falls back to 0.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        mView = ProfileView(activity as AppCompatActivity, this)
        mView.setAgencyInfo(agencyInfo, false)
        mView.setUser(user, false)
        mView.setPartnerProgram(
            partnerProgramModel,
            partnerProgramState?.soldOffersCount ?: 0,
            false
        )
        return mView
    }

    /**
     * Switches to the IO dispatcher and passes the withContext scope to the use case, then
     * suspends until its deferred result completes.
     */
    private suspend fun searchResultCount(filterStructure: FilterStructure) = withContext(Dispatchers.IO) {
        getSearchResultCountByFilterStructureUseCase.execute(
            filterStructure,
            this
        ).await()
    }

    /**
     * Runs the award banner request on the IO dispatcher; loadData treats the returned value as a
     * Boolean that decides whether the banner is shown.
     */
    internal suspend fun needShowAgencyAward() = withContext(Dispatchers.IO) {
        getAgencyAwardBannerUseCase.execute(Unit, this)
    }

    /**
     * Example: loadData(true) with everything cached requests the user, partner program and agency
     * info again, but the city only if it is still null. The award, partner program and agent
     * loads run as separate child coroutines. The refresh indicator is hidden only after the agent
     * and partner program jobs have been joined; the award job is not joined, so the indicator can
     * disappear before the banner decision.
     */
    fun loadData(withRefresh: Boolean = false){

            scope.launchWithErrorHandler {

                // Without withRefresh, a user already restored from the saved state or an earlier
                // load is not requested again.
                if (user == null || withRefresh) {
                    getUserExcecutor.execute()
                }

                if (city == null){
                    getDefaultCityExecutor.execute()
                }

                // The banner is only shown, never hidden here; a false result leaves the view as
                // it is.
                loadAgencyAward = scope.launchWithErrorHandler {
                    if (needShowAgencyAward()) {
                        mView.showAgencyAwardBanner()
                    }
                }

                loadPartnerProgramJob = scope.launchWithErrorHandler {
                    if (partnerProgramModel == null || withRefresh) {
                        // A null model is turned into an IllegalStateException inside this child
                        // coroutine, so the state request and the view update below are skipped
                        // for this load.
                        partnerProgramModel = getPartnerProgramAction.invoke(scope).await()
                                ?: throw IllegalStateException("There isn't partner program on server")
                        // The sold offers state is requested for the month count of the model just
                        // loaded, so it always matches that model.
                        partnerProgramState = getPartnerProgramStateUseCase.invoke(partnerProgramModel!!.monthCount, scope).await()
                        mView.setPartnerProgram(partnerProgramModel, partnerProgramState?.soldOffersCount ?: 0)
                    }
                }

                loadAgentProgramJob = scope.launchWithErrorHandler {
                    if (agencyInfo == null || withRefresh) {
                        agencyInfo = getAgentInfoUseCase.execute(scope).await()
                        mView.setAgencyInfo(agencyInfo)
                    }
                }

                // Waiting on both jobs keeps the refresh indicator visible until the agent info
                // and partner program have finished, whether or not they refetched anything.
                loadAgentProgramJob?.join()
                loadPartnerProgramJob?.join()
                mView.hideRefresh()
            }
    }


    /**
     * Loading runs on every attach, but thanks to the null checks a reattach only fetches what is
     * still missing.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        loadData()
    }

    /**
     * Cancelling stops child loads from touching the view after it is detached.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)
        loadAgentProgramJob?.cancel()
        loadPartnerProgramJob?.cancel()
        loadUserJob?.cancel()
    }

    fun toFavorites() {
        router.pushController(RouterTransaction.with(FavoritesController()))
    }

    fun toDeals() {
        router.pushController(RouterTransaction.with(OnlineTransactionMainController()))
    }

    /**
     * The academy tab is switched only when the parent is a HomeController; under any other parent
     * just the statistic is logged.
     */
    fun toAcademy() {
        Statistic.logOpenAcademyByProfile()
        (parentController as? HomeController)?.selectAcademyProgrammatically()
    }

    fun toBookmarks() {
        router.pushController(RouterTransaction.with(BookmarksController()))
    }

    fun toDownloadPrice() {
        Statistic.logProfileDownloadPrice()
        router.pushController(RouterTransaction.with(DownloadPriceController()))
    }

    fun toPushHistory() {
        router.pushController(RouterTransaction.with(PushHistoryController()))
    }

    fun toSalesHistory() {
        router.pushController(RouterTransaction.with(SalesHistoryController()))
    }

    fun toOpenData() {
        router.pushController(RouterTransaction.with(OpenDataController()))
    }

    fun toAgentProgram(agencyInfo: AgencyInfo) {
        router.pushController(RouterTransaction.with(AgentProgramController(agencyInfo)))
    }

    fun toReport(){
        router.pushController(RouterTransaction.with(ComplaintController()))
    }

    /**
     * Does nothing while the controller has no activity.
     */
    fun toMarket(){
        activity?.run{
            onAppInMarket()
        }
    }

    /**
     * A blank file link is ignored instead of being opened.
     */
    fun onAboutAgencyClick(agencyInfo: NonComplexAgencyInfo){
        if (agencyInfo.file.isNotBlank()){
            activity?.run{
                openLink(agencyInfo.file)
            }
        }
    }

    /**
     * The controller is created through its no-argument constructor, and its arguments are set
     * afterwards, before it is pushed.
     */
    fun deleteAccountClick() {
        val controller = DeleteAccountController::class.java.newInstance()
        controller.args = DeleteAccountController.Args()
        router.pushController(RouterTransaction.with(controller))
    }

    /**
     * dialog is declared before the alert call so that the button lambdas can capture it; they
     * only run on a click, after the assignment has completed.
     */
    fun onExitProfileClick() {
        var dialog: AlertDialog? = null
        dialog = globalDialogHolder.alert(res = R.style.AcceptanceDialogBackground) {
            DialogWithAnyButtons(this.context)
                .apply {
                    setData(context.getString(R.string.owner_profile_exit_confirmation),
                            descriptionRes = null,
                            needShowCancel = true,
                            cancelRes = R.string.owner_profile_cancel,
                            cancelListener = {
                                dialog?.dismiss()
                            },
                            button = listOf(
                                    Triple(
                                            context.getString(R.string.owner_profile_exit_dialog),
                                            R.color.blue,
                                            {
                                                // The exit action runs before the dialog is
                                                // dismissed, so the logout and navigation start from
                                                // inside the click handler.
                                                onExitConfirmed()
                                                dialog?.dismiss()
                                            }
                                    )
                            )
                    )
                }.let { dialogContent ->
                    setView(dialogContent)
                    dialogContent
                }
        }
        // The dialog width is fixed at 270 dip and its height wraps the content, but only while
        // the controller has a view to supply a context for the conversion.
        view?.let {
            dialog?.window?.setLayout(it.context.dip(270), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Logs the exit, starts the logout use case, and then leaves for the user type selection
     * screen.
     */
    fun onExitConfirmed() {
        Statistic.logExitProfile()
        logoutUserExecutor.execute()
        toSelectUserType()
    }

    /**
     * Relies on the host activity being MainActivity, which owns the selection screen.
     */
    fun toSelectUserType() {
        (activity as MainActivity).toSelectScreen()
    }

    fun toSearchResultWithOnlyAward() {
        try {
            Statistic.logCustomEvent("realtor_profile", "open result with only agency award")
            // Builds a filter for new-build real estate in the default city loaded by loadData.
            val filterBuilder: FilterBuilder = ByRealEstateType(city?.id!!, RealEstateType.NEW)
            val controller = SearchResultController::class.java.newInstance()
            controller.args = SearchResultController.Args(filterBuilder)
            router.pushController(RouterTransaction.with(controller))
        } catch (e: ApiUseCase.ApiRequestException) {
            //do nothing
        }
    }

    /**
     * Local copies let the null check and the push use the same values; the screen only opens once
     * both the model and the state are loaded.
     */
    fun toPartnerProgram() {
        val model = partnerProgramModel
        val state = partnerProgramState
        if (model != null && state != null) {
            // Setting this controller as the target is what lets the pushed screen reach
            // onPartnerProgramStateChanged.
            router.pushController(RouterTransaction.with(PartnerProgramController(model, state).apply {
                targetController = this@ProfileController
            }))
        }
    }

    fun onDataErrorReportClick(){
        router.pushController(RouterTransaction.with(SupportController()))
    }

    /**
     * A count of zero clears the sales shown in the view; the new state is then cached so the next
     * opening of the partner program uses it.
     */
    override fun onPartnerProgramStateChanged(state: PartnerProgramState) {
        if (state.soldOffersCount == 0){
            mView.resetSales()
        }
        partnerProgramState = state
    }


    /**
     * The city is not saved, so after recreation loadData requests it again, while the saved
     * models skip their requests.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_AGENCY_INFO, agencyInfo)
        outState.putParcelable(KEY_PARTNER_PROGRAM, partnerProgramModel)
        outState.putParcelable(KEY_PARTNER_PROGRAM_STATE, partnerProgramState)
        outState.putParcelable(KEY_USER, user)
    }

    /**
     * Each field is read back under the same key that onSaveInstanceState wrote it with.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        agencyInfo = savedInstanceState.getOrNull<AgencyInfo>(KEY_AGENCY_INFO)
        partnerProgramModel = savedInstanceState.getOrNull<ParnerProgramModel>(KEY_PARTNER_PROGRAM)
        partnerProgramState = savedInstanceState.getOrNull<PartnerProgramState>(KEY_PARTNER_PROGRAM_STATE)
        user = savedInstanceState.getOrNull<UserServerModel>(KEY_USER)
    }

    /**
     * The scroll offset is taken from mView before the superclass saves its own view state.
     */
    override fun onSaveViewState(view: View, outState: Bundle) {
        outState.putInt(SCROLL_KEY, mView.getCurrentScroll())
        super.onSaveViewState(view, outState)
    }

    /**
     * The offset is applied only when the restored view is a ProfileView; mView is the same object
     * that onCreateView returned.
     */
    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        super.onRestoreViewState(view, savedViewState)
        if (view is ProfileView) {
            mView.setCurrentScroll(savedViewState.getInt(SCROLL_KEY))
        }
    }

}
