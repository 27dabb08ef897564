package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.BaseController

/**
 * Keyed under BaseController, so it injects the members BaseController itself declares; declares no
 * modules, so those bindings come from the parent component's graph.
 */
@Subcomponent
interface ProxyControllerComponent : AndroidInjector<BaseController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BaseController>()
}
