/*
 * Injects OnlineTransactionStatusController; with no modules of its own, every dependency of that
 * controller must be resolvable from the parent graph at compile time.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.online_transaction.status_screen.OnlineTransactionStatusController

@Subcomponent
interface OnlineTransactionStatusComponent : AndroidInjector<OnlineTransactionStatusController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OnlineTransactionStatusController>()
}
