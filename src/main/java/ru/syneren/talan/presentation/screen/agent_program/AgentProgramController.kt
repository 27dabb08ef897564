/*
 * Shows an agency program screen for one AgencyInfo carried in the controller's argument Bundle,
 * with an injected AgentProgramView doing the rendering. Dependency injection runs in
 * onContextAvailable, so mView and the congratulation use case are ready before onCreateView and
 * onAttach use them. When a non-complex info asks for it, view creation also opens a
 * congratulation bottom sheet and passes the info to the use case. The click handlers log a
 * statistic event, then either open the program's file link or ask a parent HomeController to
 * switch to the academy.
 */
package ru.syneren.talan.presentation.screen.agent_program

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import ru.syneren.anko.bundleOf
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.agency.AgencyInfo
import ru.syneren.talan.entity.agency.ComplexAgencyInfo
import ru.syneren.talan.entity.agency.NonComplexAgencyInfo
import ru.syneren.talan.extensions.logAgentProgramMoreInfoClick
import ru.syneren.talan.extensions.logOpenAcademyBySpecialProgram
import ru.syneren.talan.extensions.toDateString
import ru.syneren.talan.interactor.LkActions.WasShownAgentCongratulationUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.common.extensions.openLink
import ru.syneren.talan.presentation.screen.home.HomeController
import ru.syneren.talan.presentation.screen.home.TranslucentStatusBar

class AgentProgramController(params: Bundle): BaseController(params), TranslucentStatusBar {

    companion object {
        const val AGENCY_INFO = "agency_info"
    }

    @Inject
    lateinit var mView: AgentProgramView
    /**
     * Read from the arguments during construction, so the Bundle must already hold AGENCY_INFO;
     * the secondary constructor below supplies it.
     */
    private val agencyInfo: AgencyInfo = args.getOrExcept(AGENCY_INFO)

    @Inject
    lateinit var wasShownAgentCongratulation: WasShownAgentCongratulationUseCase

    /**
     * Packs the info into the argument Bundle under AGENCY_INFO, so the controller can be rebuilt
     * from its arguments alone.
     */
    constructor(agencyInfo: AgencyInfo): this(bundleOf(
        AGENCY_INFO to agencyInfo
    ))

    init {
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                router.handleBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // Fills mView and wasShownAgentCongratulation; both are lateinit and are used from
        // onCreateView on.
        ControllerInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        mView.setAgencyInfo(agencyInfo)
        // A ComplexAgencyInfo casts to null, and the comparison with true then skips the
        // congratulation.
        val nonComplexAgencyInfo = agencyInfo as? NonComplexAgencyInfo
        if (nonComplexAgencyInfo?.isNeedToShowCongratulation == true) {
            mView.showBottomSheet()
            // Runs only after the sheet has been shown, in the same branch.
            wasShownAgentCongratulation(nonComplexAgencyInfo)
        }
        return mView
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        mView.onAttach()
    }

    fun onAboutProgramClick() {
        Statistic.logAgentProgramMoreInfoClick()
        when(agencyInfo) {
            is NonComplexAgencyInfo -> {
                // With a blank file, the click does nothing beyond the statistic logged above.
                if(agencyInfo.file.isNotBlank()) {
                    activity?.openLink(agencyInfo.file)
                }
            }
            is ComplexAgencyInfo -> {
                // Opens the first reward entry that has a file; if no entry has one, nothing is
                // opened.
                agencyInfo
                    .rewardValue
                    .find { it.file != null }
                    ?.file
                    ?.let { activity?.openLink(it) }
            }
        }
    }

    fun onAcademyClick() {
        Statistic.logOpenAcademyBySpecialProgram()
        (parentController as? HomeController)?.selectAcademyProgrammatically()
    }

    // Month name and year on separate lines, first letter capitalized
    fun getDate(): String {
        val date = Calendar.getInstance().time
        val dateString = "${date.toDateString("LLLL")}\n${date.toDateString("yyyy")}"
        // Reads the current time on each call and upper-cases only the first character, which
        // belongs to the standalone month name from LLLL; the year line is left unchanged.
        return dateString.substring(0, 1).uppercase(Locale.getDefault()) + dateString.substring(1, dateString.length)
    }
}
