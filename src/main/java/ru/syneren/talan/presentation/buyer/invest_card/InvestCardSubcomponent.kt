/*
 * Dagger subcomponent that injects an InvestCardController, created through the standard
 * AndroidInjector builder.
 */
package ru.syneren.talan.presentation.buyer.invest_card

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface InvestCardSubcomponent : AndroidInjector<InvestCardController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<InvestCardController>()
}
