/*
 * Registers NewOfferCardComponent's builder in the injector map under NewOfferCardController's
 * class, so that controller can be injected by a lookup on its class.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.NewOfferCardComponent
import ru.syneren.talan.presentation.screen.offer_card.new_building.NewOfferCardController

@Module(subcomponents = [NewOfferCardComponent::class])
abstract class NewOfferCardControllerModule {

    /**
     * Only the factory entry is declared; there are no contract aliases.
     */
    @Binds
    @IntoMap
    @ControllerKey(NewOfferCardController::class)
    abstract fun bindInjectorFactory(builder: NewOfferCardComponent.Builder): AndroidInjector.Factory<out Controller>

}
