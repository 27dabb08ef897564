/*
 * Subcomponent injecting EventCardController; calling inject on it populates that controller's
 * @Inject members from bindings provided by the parent.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardController

@Subcomponent
interface EventCardComponent : AndroidInjector<EventCardController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<EventCardController>()
}
