package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.request_for_trade_in_form.RequestForTradeInFormController

/**
 * Declares no modules. The seeded RequestForTradeInFormController is also handed to the
 * RequestForTradeInFormView built for it; every other binding comes from the parent component's
 * graph.
 */
@Subcomponent
interface RequestForTradeInComponent : AndroidInjector<RequestForTradeInFormController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RequestForTradeInFormController>()
}
