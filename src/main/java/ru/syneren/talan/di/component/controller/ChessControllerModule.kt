/*
 * Registers ChessComponent as a child of any component that includes this module, and binds its
 * builder into the Controller injector map under the ChessController key, so that key yields
 * ChessController's injector factory.
 */
package ru.syneren.talan.di.component.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.presentation.common.chess.ChessController

@Module(subcomponents = [ChessComponent::class])
abstract class ChessControllerModule {

    @Binds
    @IntoMap
    @ControllerKey(ChessController::class)
    abstract fun bindInjectorFactory(builder: ChessComponent.Builder)
            : AndroidInjector.Factory<out Controller>
}
