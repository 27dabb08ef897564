/*
 * Adds OfferCardComponent's builder to the controller-keyed injector map so OfferCardController
 * can be injected through it.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.OfferCardComponent
import ru.syneren.talan.presentation.screen.offer_card.OfferCardController

@Module(subcomponents = [OfferCardComponent::class])
abstract class OfferCardModule {

    /**
     * The builder is exposed as AndroidInjector.Factory, the value type every entry in this map
     * must have.
     */
    @Binds
    @IntoMap
    @ControllerKey(OfferCardController::class)
    abstract fun bindInjectorFactory(builder: OfferCardComponent.Builder): AndroidInjector.Factory<out Controller>

}
