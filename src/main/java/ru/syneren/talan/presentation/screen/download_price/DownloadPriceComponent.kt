/*
 * Declares the Dagger subcomponent whose builder serves as the injector for
 * DownloadPriceController.
 */
package ru.syneren.talan.presentation.screen.download_price

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
@Suppress("PropertyName")
interface DownloadPriceComponent : AndroidInjector<DownloadPriceController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<DownloadPriceController>()
}
