/*
 * Provides the injector for OnlineTransactionDocumentsController; the builder binds that
 * controller instance, and inject then fills its members using parent-component bindings.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.online_transaction.documents_screen.OnlineTransactionDocumentsController

@Subcomponent
interface OnlineTransactionDocumentsComponent : AndroidInjector<OnlineTransactionDocumentsController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OnlineTransactionDocumentsController>()
}
