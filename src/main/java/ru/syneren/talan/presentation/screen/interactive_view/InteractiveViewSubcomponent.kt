/*
 * Dagger subcomponent that injects InteractiveViewController, created through the AndroidInjector
 * builder it declares.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface InteractiveViewSubcomponent : AndroidInjector<InteractiveViewController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<InteractiveViewController>()
}
