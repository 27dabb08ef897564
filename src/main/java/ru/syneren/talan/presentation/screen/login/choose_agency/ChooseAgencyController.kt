/*
 * Lets the user pick an agency from a searchable list or submit a new agency through a dialog,
 * with the presenter making the decisions. initView sends every search-text change and the enter
 * button to the presenter, which answers through viewMethods: list updates refresh one shared
 * adapter, and loading calls switch between content and loader. A chosen agency goes back through
 * screenRouter to the target controller, then the screen closes. onCreateView must assign binding
 * before toolbar, initView or the loading methods read it. Args brings an optional preselected
 * agency into the presenter.
 */
package ru.syneren.talan.presentation.screen.login.choose_agency

import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import javax.inject.Inject
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.linearLayout
import ru.syneren.anko.matchParent
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ChooseAgencyScreenBinding
import ru.syneren.talan.entity.agency.AgencyInfo
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.interactor.login.AddAgencyUseCase
import ru.syneren.talan.interactor.login.GetAgencyListUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.onTextChange
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.presentation.screen.interactive_view.okButton
import ru.syneren.talan.presentation.view.validatable_view.ValidatableEdit
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.ValidateHandlerScroll

class ChooseAgencyController() : ScreenController<ChooseAgencyViewState, ChooseAgencyViewMethods, ChooseAgencyInitialState, ChooseAgencyRouter, ChooseAgencyStatistic, ChooseAgencyPresenter, ChooseAgencyController.Args>() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ChooseAgencyScreenBinding

    /**
     * Handed to the presenter by createPresenter along with the two use cases below.
     */
    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var getAgencyListUseCase: GetAgencyListUseCase

    @Inject
    lateinit var addAgencyUseCase: AddAgencyUseCase

    /**
     * Shows every alert on this screen: the add dialog and the success and error messages.
     */
    @Inject
    lateinit var dialogHolder: GlobalDialogHolder

    /**
     * Created on first use, and it binds the three presenter methods at that moment. The view
     * methods and the view-state setter refresh this same instance.
     */
    private val adapter: AgencyListAdapter by lazy {
        AgencyListAdapter(presenter::onChooseItem, presenter::needShowAgencyCheckBox, presenter::newAgency)
    }

    override val toolbar: Toolbar
        get() = binding.chooseAgencyScreenToolbar
    override val argsSerializer: KSerializer<Args> = Args.serializer()

    /**
     * The agency reaches the target only if it implements IChooserSetAgency; otherwise it is
     * dropped. In both cases the screen navigates back.
     */
    override val screenRouter = object : ChooseAgencyRouter {
        override fun onControllerResult(agency: AgencyInfo) {
            val controller = targetController
            if (controller is IChooserSetAgency) controller.setAgency(agency)
            conductorRouter.handleBack()
        }
    }

    override val viewMethods = object : ChooseAgencyViewMethods {
        // Holds the most recent add dialog so that its Cancel and Add buttons can close it. Each
        // call to newAgency replaces it.
        var dialog: AlertDialog? = null

        override fun newAgency() {
            // The click lambdas below capture these locals, which are filled while the dialog
            // layout is built.
            var validateListNewAgency = emptyList<ValidatableView>()
            var agencyName: ValidatableEdit? = null
            var agencyINN: ValidatableEdit? = null
            // With no attached view, nothing is built and no dialog appears.
            view?.let {
                dialog = dialogHolder.alert {
                    setCustomTitle(TextView(context).apply {
                        textResource = R.string.choose_agency_add_new
                        textColorResource = R.color.black
                        textSize = 17f
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        applyBoldFontFamily()
                        setPadding(0, dip(21), 0, 0)
                    })
                    val content = context.linearLayout {
                        orientation = LinearLayout.VERTICAL
                        textView {
                            textResource = R.string.choose_agency_add_new_description
                            textColorResource = R.color.black
                            textSize = 15f
                            textAlignment = View.TEXT_ALIGNMENT_CENTER
                        }
                        // agencyName is assigned inside the builder, so it is non-null only once
                        // this line has run.
                        agencyName = ankoView({ ValidatableEdit(it) }, theme = 0) {
                            hint = context.getString(R.string.add_new_agency_name)
                            textSize = 13f
                        }.lparams(width = matchParent, height = wrapContent)
                        agencyINN = ankoView({ ValidatableEdit(it) }, theme = 0) {
                            hint = context.getString(R.string.add_new_agency_INN)
                            textSize = 13f
                        }.lparams(width = matchParent, height = wrapContent) {
                            topMargin = dimen(R.dimen.divider_big_size)
                            horizontalPadding = dimen(R.dimen.padding_horizontal)
                            bottomMargin = dip(4)
                        }
                        // Built after both edits exist, so the non-null assertions hold here.
                        validateListNewAgency = listOf(agencyName!!, agencyINN!!)
                        linearLayout {
                            orientation = LinearLayout.HORIZONTAL
                            textView {
                                textSize = 17f
                                textColorResource = R.color.blue
                                gravity = Gravity.CENTER_VERTICAL
                                textAlignment = View.TEXT_ALIGNMENT_CENTER
                                onClick {
                                    dialog?.dismiss()
                                }
                                applyMediumFontFamily()
                                setText(R.string.cancel)
                            }.lparams(width = wrapContent, height = matchParent) {
                                weight = 1f
                            }
                            textView {
                                textSize = 17f
                                textAlignment = View.TEXT_ALIGNMENT_CENTER
                                gravity = Gravity.CENTER_VERTICAL
                                textColorResource = R.color.blue
                                onClick {
                                    // Checks both fields together; if any fails, handle() deals
                                    // with the failing fields and the dialog stays open.
                                    val scroll = ValidateHandlerScroll(validateListNewAgency, null)
                                    if (!scroll.isFieldsStateRight()) {
                                        scroll.handle()
                                    } else {
                                        // The INN must be 9 to 12 characters long
                                        if (agencyINN!!.text!!.length < 9 || agencyINN!!.text!!.length > 12) {
                                            // The length counts every character, not only digits.
                                            // For example, an 8-character entry shows the warning,
                                            // and the early return keeps the dialog open without
                                            // calling the presenter; a 10-character entry goes on.
                                            agencyINN!!.showWarning()
                                            return@onClick
                                        }
                                        // The dialog closes right away, without waiting for the
                                        // outcome of the addition.
                                        presenter.addNewAgency(agencyName?.text.toString(), agencyINN?.text.toString())
                                        dialog?.dismiss()
                                    }
                                }
                                setText(R.string.add)
                            }.lparams(width = wrapContent, height = matchParent) {
                                weight = 1f
                            }
                        }.lparams(width = matchParent, height = dip(45))
                    }
                    // content was built with no parent, so its layout params are set here before
                    // it becomes the dialog view.
                    content.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
                    setView(content)
                }
            }
        }

        // Not stored in dialog, so only its OK button dismisses it.
        override fun successAddedAgency() {
            dialogHolder.alert {
                setTitle(context.getString(R.string.success_added_agency))
                okButton {
                    it.dismiss()
                }
            }
        }

        override fun errorAddedAgency() {
            dialogHolder.alert {
                setTitle(context.getString(R.string.error_added_agency_title))
                setMessage(context.getString(R.string.error_added_agency_description))
                okButton {
                    it.dismiss()
                }
            }
        }

        // Uses the add-agency error title together with the data-loading message.
        override fun showError() {
            dialogHolder.alert {
                setTitle(context.getString(R.string.error_added_agency_title))
                setMessage(context.getString(R.string.error_data_loading))
                okButton {
                    it.dismiss()
                }
            }
        }

        // Refreshes the adapter the same way updateList does.
        override fun showSearchResult(list: List<AgencyInfo>) {
            adapter.refresh(list)
        }

        // Content and loader are always switched as a pair, and hideLoading is the exact inverse,
        // so only one of them is visible at a time.
        override fun showLoading() {
            binding.run {
                chooseAgencyScreenContent.visible = false
                chooseAgencyScreenLoader.visible = true
            }
        }

        override fun hideLoading() {
            binding.run {
                chooseAgencyScreenContent.visible = true
                chooseAgencyScreenLoader.visible = false
            }
        }

        override fun updateList(list: List<AgencyInfo>) {
            adapter.refresh(list)
        }
    }

    /**
     * Both events use the "request_register" category and differ only in their label.
     */
    override val statistic = object : ChooseAgencyStatistic {
        override fun addNewAgency() {
            logStatisticsCustomEvent("request_register", "added new agency")
        }

        override fun search() {
            logStatisticsCustomEvent("request_register", "search agency")
        }
    }

    override fun initView(view: View, initialViewState: ChooseAgencyInitialState) {
        super.initView(view, initialViewState)
        // The up arrow and the options menu are turned on only when the activity has a support
        // action bar.
        appCompatActivity?.supportActionBar?.let {
            setHasOptionsMenu(true)
            it.setDisplayHomeAsUpEnabled(true)
        }
        binding.chooseAgencyRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The RecyclerView size does not depend on the adapter contents.
            setHasFixedSize(true)
            adapter = this@ChooseAgencyController.adapter
        }
        // Sends the full current text on every change, with no debounce, so each keystroke starts
        // a search.
        binding.chooseAgencySearchPanel.onTextChange { text, _, _, _ ->
            presenter.search(text.toString())
        }
        binding.chooseAgencyScreenEnterText.onClick {
            presenter.onClickEnter()
        }
    }

    /**
     * Each assignment refreshes the adapter, so restoring state fills the list again.
     */
    override fun createViewState(view: View): ChooseAgencyViewState {
        return object : ChooseAgencyViewState {
            override var list: List<AgencyInfo> = emptyList()
                set(value) {
                    // The field is set first because refresh reads list through the getter. If the
                    // order were reversed, the adapter would get the old list.
                    field = value
                    adapter.refresh(list)
                }
        }
    }

    override fun createPresenter(): ChooseAgencyPresenter {
        // The selected agency from Args (null if none) lets the presenter mark the current choice.
        return ChooseAgencyPresenter(args.selectedAgency, dependencies, getAgencyListUseCase, addAgencyUseCase)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Everything else that reads binding depends on this running first.
        binding = ChooseAgencyScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar up arrow performs the same back navigation as the router, and returning true
        // marks the event as handled; other items go to the superclass.
        android.R.id.home -> {
            conductorRouter.handleBack()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * argsSerializer uses this serializable form to pass the optional preselected agency into the
     * screen.
     */
    @Serializable
    class Args(var selectedAgency: AgencyInfo?) : ScreenArgs<ChooseAgencyController>()
}
