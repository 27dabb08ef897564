/*
 * Puts the WebPageViewerController injector factory into the Dagger map keyed by controller class.
 * It binds that factory to WebPageControllerSubcomponent's builder, which lets dagger-android
 * inject that controller.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController

@Module(subcomponents = [WebPageControllerSubcomponent::class])
abstract class WebPageControllerModule {

    @Binds
    @IntoMap
    @ControllerKey(WebPageViewerController::class)
    abstract fun bindInjectorFactory(builder: WebPageControllerSubcomponent.Builder): AndroidInjector.Factory<out Controller>
}
