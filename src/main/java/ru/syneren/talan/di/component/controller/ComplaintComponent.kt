/*
 * Injects ComplaintController; each create call on the builder yields a new, unscoped subcomponent
 * instance for that controller.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.complaint.ComplaintController

@Subcomponent
interface ComplaintComponent : AndroidInjector<ComplaintController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ComplaintController>()
}
