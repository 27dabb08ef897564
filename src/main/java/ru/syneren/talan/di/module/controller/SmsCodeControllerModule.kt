/*
 * Declares SmsCodeComponent as a subcomponent of the component that installs this module.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.SmsCodeComponent
import ru.syneren.talan.presentation.screen.sms_code.SmsCodeController

@Module(subcomponents = [SmsCodeComponent::class])
abstract class SmsCodeControllerModule {

    /**
     * Makes the subcomponent's builder the AndroidInjector.Factory for SmsCodeController::class in
     * the injector map.
     */
    @Binds
    @IntoMap
    @ControllerKey(SmsCodeController::class)
    abstract fun bindInjectorFactory(builder: SmsCodeComponent.Builder): AndroidInjector.Factory<out Controller>
}
