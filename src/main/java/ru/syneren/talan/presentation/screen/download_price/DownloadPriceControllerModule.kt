/*
 * Registers the subcomponent's builder as this controller's injector factory in the map keyed by
 * controller class.
 */
package ru.syneren.talan.presentation.screen.download_price

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey

@Module(subcomponents = [DownloadPriceComponent::class])
@Suppress("PropertyName")
abstract class DownloadPriceControllerModule {

    /**
     * The map key is DownloadPriceController::class, so injecting that controller goes through
     * DownloadPriceComponent.
     */
    @Binds
    @IntoMap
    @ControllerKey(DownloadPriceController::class)
    abstract fun bindInjectorFactory(builder: DownloadPriceComponent.Builder): AndroidInjector.Factory<out Controller>
}
