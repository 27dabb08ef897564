/*
 * Base for Conductor controllers. Each controller gets a main-thread coroutine scope and use-case
 * executors, and both are cancelled when its view is destroyed. Every pre-attach is also reported
 * to an injected statistics listener. Injection runs once a context is available.
 */
package ru.syneren.talan.presentation

import android.content.Context
import android.os.Bundle
import android.view.View

import com.bluelinelabs.conductor.Controller

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

import ru.syneren.app_framework.api.UseCaseExecutorsHolder
import ru.syneren.talan.di.ControllerInjector

abstract class BaseController(params: Bundle) :
    Controller(params), UseCaseExecutorsHolder by BaseUseCaseExecutorHolder() {
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings.
     */
    private val job = SupervisorJob()

    val scope = CoroutineScope(
        Dispatchers.Main + job
    )

    private var lifecycleListener: ru.syneren.talan.statistic.LifecycleListener? = null

    @Inject
    fun setStatisticLifecycleListener(statisticLifecycleListener: ru.syneren.talan.statistic.LifecycleListener) {
        // Repeated injection returns here, so the lifecycle listener is added only once.
        lifecycleListener?.let { return }

        lifecycleListener = statisticLifecycleListener

        addLifecycleListener(object : Controller.LifecycleListener() {
            override fun preAttach(controller: Controller, view: View) {
                statisticLifecycleListener.onAttach(controller)
            }
        })
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        ControllerInjector.inject(this)
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // cancelChildren leaves the job itself active, so the scope still works after the view is
        // recreated.
        scope.coroutineContext.cancelChildren()
        cancelAll()
    }
}
