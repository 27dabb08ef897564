/*
 * Dagger subcomponent that injects OnlineTransactionInfoController; being unscoped, a new instance
 * is built each time the builder's create is called.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.online_transaction.info_screen.OnlineTransactionInfoController

@Subcomponent
interface OnlineTransactionInfoComponent : AndroidInjector<OnlineTransactionInfoController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OnlineTransactionInfoController>()
}
