/*
 * Connects the promotions screen to Dagger. The module declares PromotionsComponent, adds its
 * builder to the controller injector map, and binds PromotionsView and PromotionsController to the
 * two PromotionsContract interfaces.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.PromotionsComponent
import ru.syneren.talan.presentation.screen.promotions.PromotionsContract
import ru.syneren.talan.presentation.screen.promotions.PromotionsController
import ru.syneren.talan.presentation.screen.promotions.PromotionsView

@Module(subcomponents = [PromotionsComponent::class])
abstract class PromotionsControllerModule {

    @Binds
    @IntoMap
    @ControllerKey(PromotionsController::class)
    abstract fun bindInjectorFactory(builder: PromotionsComponent.Builder): AndroidInjector.Factory<out Controller>

    /**
     * Requests for PromotionsContract.View are served by whatever Dagger provides for
     * PromotionsView in the same graph.
     */
    @Binds
    abstract fun bindView(view: PromotionsView): PromotionsContract.View

    @Binds
    abstract fun bindController(controller: PromotionsController): PromotionsContract.Controller

}
