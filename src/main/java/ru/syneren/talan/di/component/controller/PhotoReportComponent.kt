package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.photo_report.PhotoReportController

/**
 * Declares no modules. The seeded PhotoReportController is also handed to the PhotoReportView built
 * for it; every other binding comes from the parent component's graph.
 */
@Subcomponent
interface PhotoReportComponent : AndroidInjector<PhotoReportController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PhotoReportController>()
}
