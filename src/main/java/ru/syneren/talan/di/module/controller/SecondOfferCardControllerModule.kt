/*
 * Registers the second-building offer card screen with Dagger. SecondOfferCardComponent becomes a
 * subcomponent, its builder is mapped under SecondOfferCardController::class, and
 * SecondOfferCardView and SecondOfferCardController are bound to the SecondOfferCardContract
 * interfaces.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.SecondOfferCardComponent
import ru.syneren.talan.presentation.screen.offer_card.second_building.SecondOfferCardContract
import ru.syneren.talan.presentation.screen.offer_card.second_building.SecondOfferCardController
import ru.syneren.talan.presentation.screen.offer_card.second_building.SecondOfferCardView

@Module(subcomponents = [SecondOfferCardComponent::class])
abstract class SecondOfferCardControllerModule {

    /**
     * Dagger rejects duplicate keys in this map, so SecondOfferCardController::class may appear
     * only once per component.
     */
    @Binds
    @IntoMap
    @ControllerKey(SecondOfferCardController::class)
    abstract fun bindInjectorFactory(builder: SecondOfferCardComponent.Builder): AndroidInjector.Factory<out Controller>

    /**
     * Consumers depend on SecondOfferCardContract.View and receive whatever Dagger supplies for
     * SecondOfferCardView.
     */
    @Binds
    abstract fun bindView(view: SecondOfferCardView): SecondOfferCardContract.View

    @Binds
    abstract fun bindController(controller: SecondOfferCardController): SecondOfferCardContract.Controller

}
