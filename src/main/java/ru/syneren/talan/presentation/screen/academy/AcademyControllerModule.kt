/*
 * Registers the academy subcomponent with Dagger and binds its builder into the controller-keyed
 * injector map, so an AcademyController is injected through the factory found under its class key.
 */
package ru.syneren.talan.presentation.screen.academy

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.presentation.screen.academy.main.AcademyController

@Module(
    subcomponents = [
        AcademySubcomponent::class
    ]
)
abstract class AcademyControllerModule {
    @Binds
    @IntoMap
    @ControllerKey(AcademyController::class)
    abstract fun bindInjectorFactory(builder: AcademySubcomponent.Builder): AndroidInjector.Factory<out Controller>
}
