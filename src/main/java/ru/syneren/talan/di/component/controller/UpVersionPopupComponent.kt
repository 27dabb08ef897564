package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.up_version_popup.UpVersionPopupController

/**
 * Declares no modules; every UpVersionPopupController dependency resolves against the parent
 * component's graph.
 */
@Subcomponent
interface UpVersionPopupComponent : AndroidInjector<UpVersionPopupController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<UpVersionPopupController>()
}
