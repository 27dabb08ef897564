/*
 * EnterPhoneController gets its members injected by this subcomponent, whose builder accepts the
 * controller and then builds the injector.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.login.enter_phone.EnterPhoneController

@Subcomponent
interface EnterPhoneComponent : AndroidInjector<EnterPhoneController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<EnterPhoneController>()
}
