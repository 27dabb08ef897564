/*
 * Declares the Dagger subcomponent that injects AcademyController; its builder is the factory that
 * AcademyControllerModule puts into the controller injector map.
 */
package ru.syneren.talan.presentation.screen.academy

import dagger.Subcomponent
import dagger.android.AndroidInjector
import ru.syneren.talan.presentation.screen.academy.main.AcademyController

@Subcomponent
interface AcademySubcomponent: AndroidInjector<AcademyController> {
    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<AcademyController>()
}
