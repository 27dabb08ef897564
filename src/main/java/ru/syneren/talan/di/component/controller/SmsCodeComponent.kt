package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.sms_code.SmsCodeController

/**
 * Declares no modules; every SmsCodeController dependency resolves against the parent component's
 * graph.
 */
@Subcomponent
interface SmsCodeComponent : AndroidInjector<SmsCodeController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SmsCodeController>()
}
