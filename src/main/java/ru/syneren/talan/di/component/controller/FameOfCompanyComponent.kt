/*
 * FameOfCompanyController member injection: a subcomponent with no modules and no scope, created
 * through the generated builder for each controller injected.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company.FameOfCompanyController

@Subcomponent
interface FameOfCompanyComponent : AndroidInjector<FameOfCompanyController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FameOfCompanyController>()
}
