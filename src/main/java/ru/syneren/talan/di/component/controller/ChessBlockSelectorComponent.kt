/*
 * Wires field injection for ChessBlockSelectorController; its builder is also an
 * AndroidInjector.Factory, the form that a map binding like ChessControllerModule's expects.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.chess_block_selector.ChessBlockSelectorController

@Subcomponent
interface ChessBlockSelectorComponent : AndroidInjector<ChessBlockSelectorController> {
    @Subcomponent.Builder
    abstract class Builder :AndroidInjector.Builder<ChessBlockSelectorController>()
}
