/*
 * Declares a Dagger subcomponent that injects a ChessController through dagger-android's
 * AndroidInjector, created by its nested Builder.
 */
package ru.syneren.talan.presentation.screen.chess

import dagger.Subcomponent
import dagger.android.AndroidInjector
import ru.syneren.talan.presentation.common.chess.ChessController

@Subcomponent
interface ChessSubcomponent : AndroidInjector<ChessController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ChessController>()
}
