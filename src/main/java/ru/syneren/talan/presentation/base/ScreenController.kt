/*
 * Gives every screen controller its shared setup: dependency injection when a context arrives, the
 * toolbar as the activity's action bar, and animated pushes onto the router. A one-time statistics
 * hook reports each attach before the view attaches. Dialogs announced through onOpenDialog are
 * collected in openedDialogs. They are all dismissed and forgotten when the view is destroyed, so
 * no dialog outlives the view that opened it.
 */
package ru.syneren.talan.presentation.base

import android.content.Context
import android.content.DialogInterface
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer

import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.LifecycleController
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.presentation.activity.touchDispatcher
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.screen_transition.applyHorizontalAnimation
import ru.syneren.talan.presentation.screen.interactive_view.DialogScope

abstract class ScreenController<
        TViewState : Any,
        TViewMethods : Any,
        TViewInitialState : Any,
        TRouter : Any,
        TStatistic : Any,
        TPresenter : LifecyclePresenter<TViewState, TViewMethods, TViewInitialState, TRouter, TStatistic>,
        TArgs
        > : LifecycleController<
        TViewState, TViewMethods, TViewInitialState, TRouter, TStatistic, TPresenter, TArgs>(),
        LayoutContainer,
        DialogScope {

    // LayoutContainer resolves synthetic view lookups against this, so they only work while the
    // controller has a view; otherwise it is null.
    override val containerView
        get() = view

    // Passed as is to setSupportActionBar in initView, so a screen that returns null sets no
    // toolbar as action bar.
    protected abstract val toolbar : Toolbar?

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // Fills the @Inject members, including setStatisticLifecycleListener below; it runs after
        // super so the controller already has its context.
        ControllerInjector.inject(this)
    }

    private var lifecycleListener: ru.syneren.talan.statistic.LifecycleListener? = null

    // Injection runs again on each new activity context; only the first adds the lifecycle
    // listener, which reports each attach of this controller once, before its view attaches.
    @Inject
    fun setStatisticLifecycleListener(statisticLifecycleListener : ru.syneren.talan.statistic.LifecycleListener) {
        lifecycleListener?.let { return }

        lifecycleListener = statisticLifecycleListener

        addLifecycleListener(object : Controller.LifecycleListener() {
            override fun preAttach(controller: Controller, view: View) {
                statisticLifecycleListener.onAttach(controller)
            }
        })
    }

    // Ignores the view and the initial state; subclasses that override this must call super to
    // keep the toolbar wiring.
    override fun initView(view: View, initialViewState: TViewInitialState) {
        appCompatActivity?.setSupportActionBar(toolbar)
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Clearing after dismissing keeps dialogs from a destroyed view from being dismissed again
        // when a later view is destroyed.
        openedDialogs.forEach { it.dismiss() }
        openedDialogs.clear()
    }

    fun pushController(routerTransaction: RouterTransaction){
        // Every push through this helper gets the horizontal transition, built with the activity's
        // touchDispatcher.
        conductorRouter.pushController(routerTransaction.applyHorizontalAnimation(touchDispatcher))
    }

    // Only grows through onOpenDialog and is emptied only in onDestroyView.
    private val openedDialogs = mutableListOf<DialogInterface>()

    override fun onOpenDialog(dialogInterface: DialogInterface) {
        openedDialogs.add(dialogInterface)
    }
}
