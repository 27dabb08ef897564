/*
 * Provides three UiResolver bindings for MainActivity that differ only by the "alert", "snackbar"
 * and "toast" names, so consumers must name the one they want. Each resolver holds the activity
 * through a WeakReference and so does not keep it alive. activity.get() runs inside each provider,
 * so the activity is resolved as soon as a resolver is created.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Named

import ru.syneren.talan.R
import ru.syneren.talan.di.scope.ActivityScope
import ru.syneren.talan.presentation.MainActivity
import ru.syneren.talan.presentation.common.resolution.AlertDialogResolver
import ru.syneren.talan.presentation.common.resolution.SnackbarResolver
import ru.syneren.talan.presentation.common.resolution.ToastResolver
import ru.syneren.talan.presentation.common.resolution.UiResolver

@Module
@ActivityScope
class ResolutionModule {

    @Inject
    @Provides
    @Named("alert")
    fun provideAlertDialogResolver(
        activity: dagger.Lazy<MainActivity>
    ): UiResolver = AlertDialogResolver(WeakReference(activity.get()))

    /**
     * Unlike the other two, this resolver is also given the R.id.home_content view id.
     */
    @Inject
    @Provides
    @Named("snackbar")
    fun provideSnackbarResolver(
        activity: dagger.Lazy<MainActivity>
    ): UiResolver = SnackbarResolver(WeakReference(activity.get()), R.id.home_content)

    @Inject
    @Provides
    @Named("toast")
    fun provideToastResolver(
        activity: dagger.Lazy<MainActivity>
    ): UiResolver = ToastResolver(WeakReference(activity.get()))
}
