/*
 * Registers BonusClubController for injection: BonusClubControllerComponent is declared as its
 * subcomponent, and that component's builder is bound into the map of injector factories under the
 * controller's class.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.BonusClubControllerComponent
import ru.syneren.talan.presentation.screen.academy.bonus_club.BonusClubController

@Module(subcomponents = [BonusClubControllerComponent::class])
abstract class BonusClubControllerModule {
    /**
     * An entry joins the same map only when it shares this key annotation and this return type.
     */
    @Binds
    @IntoMap
    @ControllerKey(BonusClubController::class)
    abstract fun bindInjectorFactory(builder: BonusClubControllerComponent.Builder): AndroidInjector.Factory<out Controller>
}
