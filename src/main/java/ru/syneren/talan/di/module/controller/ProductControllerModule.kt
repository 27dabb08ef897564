/*
 * Makes ProductControllerComponent a subcomponent of the component that installs this module. Its
 * builder is added to the controller injector map under ProductController::class.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.ProductControllerComponent
import ru.syneren.talan.presentation.screen.academy.product.ProductController

@Module(subcomponents = [ProductControllerComponent::class])
abstract class ProductControllerModule {

    /**
     * Dagger rejects a repeated map key, so no other module installed alongside may also use
     * ProductController::class.
     */
    @Binds
    @IntoMap
    @ControllerKey(ProductController::class)
    abstract fun bindInjectorFactory(builder: ProductControllerComponent.Builder): AndroidInjector.Factory<out Controller>
}
