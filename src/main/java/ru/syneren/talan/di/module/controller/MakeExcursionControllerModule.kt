/*
 * Wires MakeExcursionController into Dagger: MakeExcursionComponent's builder is entered in the
 * controller-keyed injector map, and the MakeExcursion contract's Controller and View interfaces
 * are aliased to their concrete classes.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.MakeExcursionComponent
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionContract
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionController
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionView

@Module(subcomponents = [MakeExcursionComponent::class])
abstract class MakeExcursionControllerModule {

    /**
     * AndroidInjector.Builder implements AndroidInjector.Factory, which lets the builder stand in
     * as the map value.
     */
    @Binds
    @IntoMap
    @ControllerKey(MakeExcursionController::class)
    abstract fun bindInjectorFactory(builder: MakeExcursionComponent.Builder): AndroidInjector.Factory<out Controller>

    @Binds
    abstract fun bindController(controller: MakeExcursionController): MakeExcursionContract.Controller

    /**
     * Only the interface type changes; construction still follows MakeExcursionView's own binding.
     */
    @Binds
    abstract fun bindView(view: MakeExcursionView): MakeExcursionContract.View

}
