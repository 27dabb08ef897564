/*
 * Registers the photo report screen with Dagger. PhotoReportComponent becomes a subcomponent, its
 * builder goes into the controller injector map, and PhotoReportView and PhotoReportController are
 * bound to their contract interfaces, so the screen's code can ask for interfaces only.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.PhotoReportComponent
import ru.syneren.talan.presentation.screen.photo_report.PhotoReportContract
import ru.syneren.talan.presentation.screen.photo_report.PhotoReportController
import ru.syneren.talan.presentation.screen.photo_report.PhotoReportView

@Module(subcomponents = [PhotoReportComponent::class])
abstract class PhotoRepotControllerModule {

    /**
     * Dagger accepts this binding because the subcomponent builder is an AndroidInjector.Factory;
     * the map entry is stored under PhotoReportController::class.
     */
    @Binds
    @IntoMap
    @ControllerKey(PhotoReportController::class)
    abstract fun bindIjectorFactory(builder: PhotoReportComponent.Builder): AndroidInjector.Factory<out Controller>

    @Binds
    abstract fun bindView(view: PhotoReportView): PhotoReportContract.VIew

    @Binds
    abstract fun bindController(controller: PhotoReportController): PhotoReportContract.Controller
}
