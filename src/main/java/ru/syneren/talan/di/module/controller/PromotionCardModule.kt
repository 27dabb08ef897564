/*
 * Declares PromotionCardComponent as a subcomponent and puts its builder into the controller
 * injector map.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.PromotionCardComponent
import ru.syneren.talan.presentation.screen.promotions.cards.PromotionCardController

@Module(subcomponents = [PromotionCardComponent::class])
abstract class PromotionCardModule {

    /**
     * The key PromotionCardController::class ties this factory to that one controller class.
     */
    @Binds
    @IntoMap
    @ControllerKey(PromotionCardController::class)
    abstract fun bindInjectorFactory(builder: PromotionCardComponent.Builder): AndroidInjector.Factory<out Controller>
}
