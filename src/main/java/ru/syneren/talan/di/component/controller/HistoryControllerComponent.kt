/*
 * HistoryController receives member injection through this subcomponent; its builder seeds the
 * instance, and Dagger generates the concrete class.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.academy.history.HistoryController

@Subcomponent
interface HistoryControllerComponent : AndroidInjector<HistoryController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<HistoryController>()
}
