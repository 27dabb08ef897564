/*
 * Assembles the dependencies each LifecyclePresenter receives: a view-state holder and a provider
 * of use case executor factories. Errors from executed use cases are routed to the "snackbar"
 * UiResolver through UiResolution, and Dispatchers.IO is given as the work context.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.Dispatchers

import ru.syneren.app_framework.api.UseCaseExecutorsFactoryProvider
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.presentation.ViewStateHolder
import ru.syneren.talan.di.scope.ActivityScope
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver

@ActivityScope
@Module
class PresenterModule {

    @Provides
    fun provideUseCaseExecutorsFactoryProvider(
        @Named("snackbar")
        uiResolver: UiResolver
    ): UseCaseExecutorsFactoryProvider
    {
        // The bound reference UiResolution(uiResolver)::resolve creates one UiResolution per
        // provision and passes its resolve method as the error handler.
        return UseCaseExecutorsFactoryProvider(
            onError = UiResolution(uiResolver)::resolve,
            workContext = Dispatchers.IO
        )
    }

    @Provides
    fun providePresenterDependencies(
        viewStateHolder: ViewStateHolder,
        useCaseExecutorsFactoryProvider: UseCaseExecutorsFactoryProvider
    ): LifecyclePresenter.Dependencies {
        // ViewStateHolder comes from elsewhere in the graph. The executor provider above is
        // unscoped, so each Dependencies object gets its own.
        return LifecyclePresenter.Dependencies(viewStateHolder, useCaseExecutorsFactoryProvider)
    }
}
