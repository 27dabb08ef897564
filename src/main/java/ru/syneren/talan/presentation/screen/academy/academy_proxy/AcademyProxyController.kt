/*
 * Shows a loading or error placeholder while its presenter runs; the presenter is built from the
 * serialized Args operation and the injected GetBonusClubDataUseCase. The presenter drives the
 * screen through the view state and the router. Setting State toggles the loading and error views,
 * and toBonusClubController replaces this screen with a BonusClubController that carries the
 * loaded data. The error view's button asks the presenter to reload. Injection and args must be in
 * place before createPresenter, which reads both.
 */
package ru.syneren.talan.presentation.screen.academy.academy_proxy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.databinding.ProxyScreenBinding
import ru.syneren.talan.entity.academy.BonusClubData
import ru.syneren.talan.interactor.academy.GetBonusClubDataUseCase
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.academy.bonus_club.BonusClubController

class AcademyProxyController : ScreenController<AcademyProxyState, AcademyProxyMethods, AcademyProxyInitialState, AcademyProxyRouter, AcademyProxyStatistic, AcademyProxyPresenter, AcademyProxyController.Args>() {

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    @Serializable
    class Args(
        val operation: AcademyProxyState.Operation
    ) : ScreenArgs<AcademyProxyController>()

    /**
     * Assigned in onCreateView; the state setter and initView read it, so they may only run after
     * the view is inflated.
     */
    private lateinit var binding: ProxyScreenBinding

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var getBonusClubDataUseCase: GetBonusClubDataUseCase

    override val screenRouter: AcademyProxyRouter = object : AcademyProxyRouter {
        override fun toBonusClubController(bonusClubData: BonusClubData) {
            // Replacing the top controller instead of pushing means back from the bonus club
            // screen skips this placeholder.
            conductorRouter.replaceTopController(
                RouterTransaction.with(
                    BonusClubController::class.java.newInstance().apply {
                        args = BonusClubController.Args(bonusClubData)
                    }
                )
            )
        }

        override fun back() {
            conductorRouter.handleBack()
        }
    }

    override val statistic: AcademyProxyStatistic = object : AcademyProxyStatistic {}

    override fun createViewState(view: View): AcademyProxyState {
        return object : AcademyProxyState {
            /**
             * The initializer writes the backing field directly, so the setter does not run and
             * both views keep their inflated visibility until the first assignment.
             */
            override var state: AcademyProxyState.State = AcademyProxyState.State.Loading
                set(value) {
                    field = value
                    // Each branch shows exactly one of the two views, so loading and error are
                    // never visible together.
                    when (value) {
                        AcademyProxyState.State.Loading -> {
                            binding.proxyLoading.visible = true
                            binding.proxyError.visible = false
                        }
                        AcademyProxyState.State.Error -> {
                            binding.proxyLoading.visible = false
                            binding.proxyError.visible = true
                        }
                    }
                }
        }
    }

    override val viewMethods: AcademyProxyMethods = object : AcademyProxyMethods {
        override fun showErrorOnAcademyBonusClub() {

        }
    }

    override fun createPresenter(): AcademyProxyPresenter {
        return AcademyProxyPresenter(dependencies, getBonusClubDataUseCase, args.operation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ProxyScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View, initialViewState: AcademyProxyInitialState) {
        super.initView(view, initialViewState)

        binding.proxyError.setBtnClick {
            presenter.reload()
        }
    }

    /**
     * Null tells the base class that this screen has no toolbar.
     */
    override val toolbar: Toolbar? get() = null


}
