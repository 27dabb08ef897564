package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.reserve_form.select_payment_way.SelectPaymentWayController

/**
 * Declares no modules. The seeded SelectPaymentWayController is also handed to the
 * SelectPaymentWayView built for it; every other binding comes from the parent component's graph.
 */
@Subcomponent
interface SelectPaymentWayComponent : AndroidInjector<SelectPaymentWayController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SelectPaymentWayController>()
}
