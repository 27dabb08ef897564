/*
 * Fills injected members of DeleteAccountController; it carries no scope annotation, so any scoped
 * dependency it uses comes from an ancestor component.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.profile.delete.DeleteAccountController

@Subcomponent
interface DeleteAccountComponent : AndroidInjector<DeleteAccountController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<DeleteAccountController>()
}
