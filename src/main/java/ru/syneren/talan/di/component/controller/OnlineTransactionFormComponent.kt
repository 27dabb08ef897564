/*
 * OnlineTransactionFormController is injected by this module-less subcomponent; create on its
 * builder seeds the controller and builds the injector in one call.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.online_transaction.form_screen.OnlineTransactionFormController

@Subcomponent
interface OnlineTransactionFormComponent : AndroidInjector<OnlineTransactionFormController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OnlineTransactionFormController>()
}
