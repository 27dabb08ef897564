/*
 * Puts the ChessSubcomponent builder into a Dagger map as the injector factory keyed by
 * ChessController, and declares ChessSubcomponent as a subcomponent of the including component.
 */
package ru.syneren.talan.presentation.screen.chess

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.presentation.common.chess.ChessController

@Module(subcomponents = [ChessSubcomponent::class])
abstract class ChessControllerModule {
    @Binds
    @IntoMap
    @ControllerKey(ChessController::class)
    abstract fun bindInjectorFactory(builder: ChessSubcomponent.Builder): AndroidInjector.Factory<out Controller>
}
