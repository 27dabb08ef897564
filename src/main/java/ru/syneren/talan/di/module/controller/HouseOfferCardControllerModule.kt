/*
 * Wires HouseOfferCardController into Dagger: HouseOfferCardComponent's builder is mapped under
 * the controller class, and HouseOfferCardContract's Controller and View resolve to their concrete
 * classes.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.HouseOfferCardComponent
import ru.syneren.talan.presentation.screen.offer_card.house.HouseOfferCardContract
import ru.syneren.talan.presentation.screen.offer_card.house.HouseOfferCardController
import ru.syneren.talan.presentation.screen.offer_card.house.HouseOfferCardView

@Module(subcomponents = [HouseOfferCardComponent::class])
abstract class HouseOfferCardControllerModule {

    /**
     * The map value type is Factory<out Controller>, so entries for different controllers can
     * share one map.
     */
    @Binds
    @IntoMap
    @ControllerKey(HouseOfferCardController::class)
    abstract fun bindInjectorFactory(builder: HouseOfferCardComponent.Builder): AndroidInjector.Factory<out Controller>

    /**
     * Callers typed against the contract get HouseOfferCardController.
     */
    @Binds
    abstract fun bindController(controller: HouseOfferCardController): HouseOfferCardContract.Controller

    @Binds
    abstract fun bindView(view: HouseOfferCardView): HouseOfferCardContract.View

}
