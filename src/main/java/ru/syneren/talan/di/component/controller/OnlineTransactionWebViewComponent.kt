/*
 * The injected type is WebViewOnlineTransactionController, whose words are ordered differently
 * from this interface's name; its builder seeds that controller and builds this injector.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.online_transaction.web_view.WebViewOnlineTransactionController

@Subcomponent
interface OnlineTransactionWebViewComponent : AndroidInjector<WebViewOnlineTransactionController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<WebViewOnlineTransactionController>()
}
