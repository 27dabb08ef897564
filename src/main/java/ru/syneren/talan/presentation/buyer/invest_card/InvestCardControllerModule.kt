/*
 * Puts the invest card subcomponent's builder into a Dagger map keyed by the InvestCardController
 * class. Controller injection can then find this factory by class.
 */
package ru.syneren.talan.presentation.buyer.invest_card

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey

@Module(
    subcomponents = [
        InvestCardSubcomponent::class
    ]
)
abstract class InvestCardControllerModule{

    @Binds
    @IntoMap
    @ControllerKey(InvestCardController::class)
    abstract fun bindInjectorFactor(builder : InvestCardSubcomponent.Builder):
            AndroidInjector.Factory<out Controller>

}
