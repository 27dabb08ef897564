/*
 * Ties a Conductor controller to a LifecyclePresenter. After each view is created, it builds a
 * presenter, sets up the view from the presenter's initial state and hands the presenter the view
 * state, methods, router and statistic. Later it forwards attach, detach, view destruction and
 * controller destruction to that presenter. Subclasses provide every one of these pieces.
 */
package ru.syneren.app_framework.ui

import android.view.View
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import ru.syneren.app_framework.presentation.LifecyclePresenter

abstract class LifecycleController<
        TViewState : Any,
        TViewMethods : Any,
        TViewInitialState : Any,
        TRouter : Any,
        TStatistic : Any,
        TPresenter : LifecyclePresenter<TViewState, TViewMethods, TViewInitialState, TRouter, TStatistic>,
        TArgs>
    : ArgsController<TArgs>() {

    private var _presenter: TPresenter? = null

    val conductorRouter: Router get() = router
    /**
     * Throws if read before the first view has been created.
     */
    val presenter: TPresenter get() = _presenter!!

    init {
        addLifecycleListener(object : LifecycleListener() {

            override fun postCreateView(controller: Controller, view: View) {
                super.postCreateView(controller, view)
                // A new presenter is made for every created view, replacing any earlier one.
                _presenter = createPresenter()

                // The view is set up from the initial state before the presenter receives its view
                // state and collaborators.
                initView(view, _presenter!!.viewInitialState)

                _presenter!!.onCreateView(
                    viewState = createViewState(view),
                    viewMethods = viewMethods,
                    router = screenRouter,
                    statistic = statistic,
                    owner = this
                )
            }
        })
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        _presenter!!.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null-checked because a controller can be destroyed without ever creating a view, leaving
        // no presenter.
        _presenter?.onDestroyOwner()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Attach follows view creation, so the presenter is already set here.
        presenter.onAppear()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        presenter.onDisappear()
    }

    // Properties, as the screens declare them. The router is screenRouter because Conductor's
    // Controller already has a final getRouter().
    abstract val screenRouter: TRouter
    abstract val viewMethods: TViewMethods
    abstract val statistic: TStatistic
    protected abstract fun initView(view: View, initialViewState: TViewInitialState)
    protected abstract fun createViewState(view: View): TViewState
    protected abstract fun createPresenter(): TPresenter

}
