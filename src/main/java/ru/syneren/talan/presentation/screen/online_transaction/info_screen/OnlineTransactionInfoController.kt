/*
 * Shows an info preview for one online deal, with a collapsing toolbar and a single button, and
 * hands the user on to the deal form. The deal's TransactionItem arrives through serialized Args.
 * It is passed to the presenter together with the injected dependencies. A button tap goes to the
 * presenter, and the router then replaces this screen with the form screen for the same item. Both
 * the toolbar arrow and the system back press end in handleBack, which tells the presenter before
 * the default back handling runs. The binding must be inflated in onCreateView before initView or
 * the toolbar getter read it.
 */
package ru.syneren.talan.presentation.screen.online_transaction.info_screen

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.OnlineTransactionPreviewBinding
import ru.syneren.talan.entity.online_transaction.TransactionItem
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.owner.online_transaction.info_screen.OnlineTransactionInfoInitialState
import ru.syneren.talan.presentation.owner.online_transaction.info_screen.OnlineTransactionInfoPresenter
import ru.syneren.talan.presentation.owner.online_transaction.info_screen.OnlineTransactionInfoRouter
import ru.syneren.talan.presentation.owner.online_transaction.info_screen.OnlineTransactionInfoStatistics
import ru.syneren.talan.presentation.owner.online_transaction.info_screen.OnlineTransactionInfoViewMethods
import ru.syneren.talan.presentation.owner.online_transaction.info_screen.OnlineTransactionInfoViewState
import ru.syneren.talan.presentation.screen.online_transaction.form_screen.OnlineTransactionFormController

class OnlineTransactionInfoController : ScreenController<
        OnlineTransactionInfoViewState,
        OnlineTransactionInfoViewMethods,
        OnlineTransactionInfoInitialState,
        OnlineTransactionInfoRouter,
        OnlineTransactionInfoStatistics,
        OnlineTransactionInfoPresenter,
        OnlineTransactionInfoController.Args>() {

    /**
     * Must be injected before createPresenter runs, or reading this lateinit property throws.
     */
    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies
    /**
     * Set only in onCreateView, so reading toolbar or running initView earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OnlineTransactionPreviewBinding

    override val screenRouter: OnlineTransactionInfoRouter = object : OnlineTransactionInfoRouter {
        override fun toParametersOfDeal(transactionItem: TransactionItem) {
            // Open the deal form screen in place of this one
            conductorRouter.replaceTopController(
                    RouterTransaction.with(
                            OnlineTransactionFormController::class.java.newInstance().apply {
                                args = OnlineTransactionFormController.Args(
                                        transactionItem = transactionItem)
                            }
                    )
            )
        }
    }

    /**
     * Both events share the "online_deal" group and differ only in event name.
     */
    override val statistic: OnlineTransactionInfoStatistics = object : OnlineTransactionInfoStatistics {
        override fun logToBack() {
            logStatisticsCustomEvent("online_deal", "ClickBackFromInfoScreen")
        }

        override fun logToNext() {
            logStatisticsCustomEvent("online_deal", "ClickStartToRegistration")
        }

    }

    /**
     * Reads args.transactionItem, so args must be set on this controller before the presenter is
     * created.
     */
    override fun createPresenter(): OnlineTransactionInfoPresenter = OnlineTransactionInfoPresenter(
            dependencies = dependencies,
            transactionItem = args.transactionItem
    )

    /**
     * Empty, so the presenter has no view method to call and no view state to push to this screen.
     */
    override val viewMethods: OnlineTransactionInfoViewMethods = object : OnlineTransactionInfoViewMethods {}

    override fun createViewState(view: View): OnlineTransactionInfoViewState =
            object : OnlineTransactionInfoViewState {}

    override val toolbar: Toolbar
        get() = binding.onlineTransactionPreviewToolbar

    /**
     * Args goes through kotlinx.serialization, so TransactionItem must be serializable too, or
     * Args will not compile.
     */
    override val argsSerializer: KSerializer<Args> = Args.serializer()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToParent is false because the caller adds the returned root to the container.
        binding = OnlineTransactionPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View, initialViewState: OnlineTransactionInfoInitialState) {
        super.initView(view, initialViewState)

        // Skipped silently when there is no activity or no support action bar; setHasOptionsMenu
        // resolves to the controller, not the action bar, and is what lets onOptionsItemSelected
        // receive the home item.
        appCompatActivity?.supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_back_black_24dp)
            setHasOptionsMenu(true)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.onlineTransactionPreviewCollapsingToolbar.apply {
            setCollapsedTitleTypeface(ResourcesCompat.getFont(context, R.font.roboto_bold))
            // The expanded and collapsed states use different color resources, so the title
            // changes color as the toolbar collapses.
            setExpandedTitleTextColor(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparent_white))
            )


            setCollapsedTitleTextColor(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_black))
            )
        }
        binding.onlineTransactionPreviewToolbar.title = view.context
                .getString(R.string.online_transaction_preview_first_h)

        binding.onlineTransactionPreviewButton.apply {
            setOnClickListener {
                presenter.nextButton()
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // In Conductor, conductorRouter.handleBack asks the top controller's handleBack first,
            // so the toolbar arrow also reaches presenter.onBack.
            android.R.id.home -> {
                conductorRouter.handleBack()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun handleBack(): Boolean {
        // The presenter is told first so that its onBack runs whether or not super consumes the
        // back press.
        presenter.onBack()
        return super.handleBack()
    }

    @Serializable
    class Args(
            val transactionItem: TransactionItem
    ) : ScreenArgs<OnlineTransactionInfoController>()
}
