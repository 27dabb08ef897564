/*
 * Declares SelectEnterTypeControllerComponent as a subcomponent of whichever component installs
 * this module.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.SelectEnterTypeControllerComponent
import ru.syneren.talan.presentation.screen.login.selecter_user_type.SelectEnterTypeController

@Module(subcomponents = [SelectEnterTypeControllerComponent::class])
abstract class SelectEnterTypeControllerModule {

    /**
     * Adds that subcomponent's builder to the controller injector map under
     * SelectEnterTypeController::class, which works because the builder extends
     * AndroidInjector.Builder, a Factory.
     */
    @Binds
    @IntoMap
    @ControllerKey(SelectEnterTypeController::class)
    abstract fun bindInjectorFactory(builder: SelectEnterTypeControllerComponent.Builder): AndroidInjector.Factory<out Controller>

}
