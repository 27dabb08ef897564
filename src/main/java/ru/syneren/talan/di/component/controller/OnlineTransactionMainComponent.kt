/*
 * Member injection for OnlineTransactionMainController through a generated builder: seedInstance
 * binds the controller, build returns this subcomponent, and inject fills its fields.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.online_transaction.main_screen.OnlineTransactionMainController

@Subcomponent
interface OnlineTransactionMainComponent : AndroidInjector<OnlineTransactionMainController> {
    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<OnlineTransactionMainController>()
}
