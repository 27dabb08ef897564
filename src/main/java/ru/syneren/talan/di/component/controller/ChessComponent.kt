/*
 * Installed by ChessControllerModule, which binds this builder into the controller injector map,
 * so injecting a ChessController goes through it.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.common.chess.ChessController

@Subcomponent
interface ChessComponent : AndroidInjector<ChessController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ChessController>()
}
