/*
 * Connects the event registration form to Dagger: EventRegisterFormComponent's builder is the
 * injector factory for EventRegisterFormController under its class key, and
 * EventRegisterFormContract.Controller and View are bound to EventRegisterFormController and
 * EventRegisterFormView.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.EventRegisterFormComponent
import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormContract
import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormController
import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormView

@Module(subcomponents = [EventRegisterFormComponent::class])
abstract class EventRegisterControllerModule {

    /**
     * Injection sites typed with the contract get the concrete controller, so the
     * EventRegisterFormController binding must be reachable from the installing component.
     */
    @Binds
    abstract fun bindController(controller: EventRegisterFormController): EventRegisterFormContract.Controller

    @Binds
    @IntoMap
    @ControllerKey(EventRegisterFormController::class)
    abstract fun bindInjectorFactory(builder: EventRegisterFormComponent.Builder): AndroidInjector.Factory<out Controller>

    @Binds
    abstract fun bindView(view: EventRegisterFormView): EventRegisterFormContract.View
}
