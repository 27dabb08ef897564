/*
 * Builds a Dagger subcomponent that performs member injection on an AcademyProxyController, with
 * the builder seeding that controller instance before build.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.academy.academy_proxy.AcademyProxyController

@Subcomponent
interface AcademyProxyControllerComponent : AndroidInjector<AcademyProxyController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AcademyProxyController>()
}
