/*
 * Dagger subcomponent that injects a MainScreenController and is created through its Builder.
 */
package ru.syneren.talan.presentation.screen.main_screen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface MainScreenSubcomponent : AndroidInjector<MainScreenController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MainScreenController>()
}
