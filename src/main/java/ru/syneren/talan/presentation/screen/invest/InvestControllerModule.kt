/*
 * Adds InvestComponent's builder to the Dagger map of controller injector factories, keyed by
 * InvestController, so InvestController is injected through InvestComponent.
 */
package ru.syneren.talan.presentation.screen.invest

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey

@Module(subcomponents = [InvestComponent::class])
abstract class InvestControllerModule {
    /**
     * Binds rather than provides: the builder itself serves as the map's factory.
     */
    @Binds
    @IntoMap
    @ControllerKey(InvestController::class)
    abstract fun bindInjectorFactory(builder: InvestComponent.Builder): AndroidInjector.Factory<out Controller>
}
