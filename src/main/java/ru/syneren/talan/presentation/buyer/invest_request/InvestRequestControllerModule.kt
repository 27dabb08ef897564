/*
 * Registers the injector factory for InvestRequestController by binding the subcomponent's Builder
 * into Dagger's controller injector map, keyed by controller class.
 */
package ru.syneren.talan.presentation.buyer.invest_request

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey

@Module(
    subcomponents = [
        InvestRequestSubcomponent::class
    ]
)
abstract class InvestRequestControllerModule {
    @Binds
    @IntoMap
    @ControllerKey(InvestRequestController::class)
    abstract fun bindInjectorFactor(builder: InvestRequestSubcomponent.Builder): AndroidInjector.Factory<out Controller>
}
