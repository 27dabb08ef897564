/*
 * Dagger subcomponent for BonusClubController: creating it through the builder seeds the
 * controller, and inject fills that controller's annotated fields.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.academy.bonus_club.BonusClubController

@Subcomponent
interface BonusClubControllerComponent : AndroidInjector<BonusClubController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BonusClubController>()
}
