/*
 * Dagger module that registers MainScreenSubcomponent's builder in the controller injector map
 * under the MainScreenController key, so that controller can be injected through it.
 */
package ru.syneren.talan.presentation.screen.main_screen

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey

@Module(subcomponents = [MainScreenSubcomponent::class])
abstract class MainScreenControllerModule {
    @Binds
    @IntoMap
    @ControllerKey(MainScreenController::class)
    abstract fun bindInjectorFactory(builder: MainScreenSubcomponent.Builder): AndroidInjector.Factory<out Controller>
}
