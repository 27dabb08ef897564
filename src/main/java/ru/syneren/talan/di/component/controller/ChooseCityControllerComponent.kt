/*
 * Gives ChooseCityController its Dagger injector; with no modules listed, every dependency must
 * already be bindable in the parent component.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.login.choose_city.ChooseCityController

@Subcomponent
interface ChooseCityControllerComponent : AndroidInjector<ChooseCityController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ChooseCityController>()
}
