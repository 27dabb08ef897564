/*
 * Makes SearchResultComponent a subcomponent, so its builder can be injected by the installing
 * component.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.SearchResultComponent
import ru.syneren.talan.presentation.screen.search_result.SearchResultController

@Module(subcomponents = [SearchResultComponent::class])
abstract class SearchResultControllerModule {

    /**
     * That builder becomes the AndroidInjector.Factory entry keyed by
     * SearchResultController::class.
     */
    @Binds
    @IntoMap
    @ControllerKey(SearchResultController::class)
    abstract fun bindInjectorFactory(builder: SearchResultComponent.Builder): AndroidInjector.Factory<out Controller>
}
