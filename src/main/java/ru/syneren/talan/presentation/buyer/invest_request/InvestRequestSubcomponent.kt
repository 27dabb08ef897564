/*
 * Dagger subcomponent that injects InvestRequestController; InvestRequestControllerModule binds
 * its Builder into the controller injector map.
 */
package ru.syneren.talan.presentation.buyer.invest_request

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface InvestRequestSubcomponent: AndroidInjector<InvestRequestController> {

    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<InvestRequestController>()
}
