package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.academy.product.ProductController

/**
 * Declares no modules; every ProductController dependency resolves against the parent component's
 * graph.
 */
@Subcomponent
interface ProductControllerComponent : AndroidInjector<ProductController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ProductController>()
}
