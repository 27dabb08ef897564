/*
 * Dagger subcomponent that injects a WebPageViewerController. Its Builder is the factory that
 * WebPageControllerModule binds into the controller injector map.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import dagger.Subcomponent
import dagger.android.AndroidInjector
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController

@Subcomponent
interface WebPageControllerSubcomponent: AndroidInjector<WebPageViewerController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<WebPageViewerController>()
}
