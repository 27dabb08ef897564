/*
 * Dagger subcomponent whose builder creates the injector for InvestController's @Inject fields.
 */
package ru.syneren.talan.presentation.screen.invest

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface InvestComponent : AndroidInjector<InvestController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<InvestController>()
}
