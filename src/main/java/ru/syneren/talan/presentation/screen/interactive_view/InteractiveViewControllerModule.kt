/*
 * Dagger module that declares the interactive view subcomponent and binds its builder into the
 * injector-factory map under InteractiveViewController's key, so injecting that controller finds
 * the matching factory.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey

@Module(
    subcomponents = [InteractiveViewSubcomponent::class]
)
abstract class InteractiveViewControllerModule {

    @Binds
    @IntoMap
    @ControllerKey(InteractiveViewController::class)
    abstract fun bindInjectorFactory(
        builder: InteractiveViewSubcomponent.Builder
    ): AndroidInjector.Factory<out Controller>
}
