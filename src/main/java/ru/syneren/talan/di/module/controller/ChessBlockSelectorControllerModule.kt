/*
 * Provides the chess block selector's DI entries: ChessBlockSelectorComponent's builder serves as
 * the injector factory for ChessBlockSelectorController in the map keyed by controller class, and
 * ChessBlockSelectorContract.Controller and View are aliased to the concrete controller and view.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.ChessBlockSelectorComponent
import ru.syneren.talan.presentation.screen.chess_block_selector.ChessBlockSelectorContract
import ru.syneren.talan.presentation.screen.chess_block_selector.ChessBlockSelectorController
import ru.syneren.talan.presentation.screen.chess_block_selector.ChessBlockSelectorView

@Module(subcomponents = [ChessBlockSelectorComponent::class])
abstract class ChessBlockSelectorControllerModule {

    @Binds
    abstract fun bindController(controller: ChessBlockSelectorController): ChessBlockSelectorContract.Controller

    /**
     * A duplicate key across modules fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ControllerKey(ChessBlockSelectorController::class)
    abstract fun bindInjectorFactory(builder: ChessBlockSelectorComponent.Builder): AndroidInjector.Factory<out Controller>

    /**
     * Whatever creates or scopes ChessBlockSelectorView also decides which instance this contract
     * binding returns.
     */
    @Binds
    abstract fun bindView(view: ChessBlockSelectorView): ChessBlockSelectorContract.View
}
