/*
 * Binds the event card screen into Dagger: EventCardComponent's builder is stored as
 * EventCardController's injector factory, and EventCardContract.Controller and View resolve to
 * EventCardController and EventCardView.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.EventCardComponent
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardContract
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardController
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardView

@Suppress("unused")
@Module(subcomponents = [EventCardComponent::class])
abstract class EventCardControllerModule {

    /**
     * Delegates to the EventCardController binding, so the scope and the instance come from that
     * binding.
     */
    @Binds
    abstract fun bindController(controller: EventCardController): EventCardContract.Controller

    /**
     * Keyed by the controller class that lookups use.
     */
    @Binds
    @IntoMap
    @ControllerKey(EventCardController::class)
    abstract fun bindInjectorFactory(builder: EventCardComponent.Builder): AndroidInjector.Factory<out Controller>

    @Binds
    abstract fun bindView(view: EventCardView): EventCardContract.View
}
