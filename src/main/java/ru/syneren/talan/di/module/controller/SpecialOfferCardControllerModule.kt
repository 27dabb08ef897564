/*
 * Registers the special offer card screen with Dagger. It declares SpecialOfferCardComponent as a
 * subcomponent and binds the concrete controller and view to their contract interfaces. It also
 * puts the subcomponent's builder into the controller injector map.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.SpecialOfferCardComponent
import ru.syneren.talan.presentation.screen.promotions.cards.special_offer.SpecialOfferCardContract
import ru.syneren.talan.presentation.screen.promotions.cards.special_offer.SpecialOfferCardController
import ru.syneren.talan.presentation.screen.promotions.cards.special_offer.SpecialOfferCardView

@Module(subcomponents = [SpecialOfferCardComponent::class])
abstract class SpecialOfferCardControllerModule {

	@Binds
	abstract fun bindController(controller: SpecialOfferCardController): SpecialOfferCardContract.Controller

	@Binds
	abstract fun bindView(view: SpecialOfferCardView): SpecialOfferCardContract.View

	/**
	 * Keyed by the SpecialOfferCardController class, so a lookup for that class returns this
	 * builder as its injector factory.
	 */
	@Binds
	@IntoMap
	@ControllerKey(SpecialOfferCardController::class)
	abstract fun bindInjectorFactory(builder: SpecialOfferCardComponent.Builder):
			AndroidInjector.Factory<out Controller>
}
