/*
 * A ResultHolder for AdditionalOptionsModel marked @Singleton with an @Inject constructor, so one
 * instance is shared wherever the injection scope provides it.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import javax.inject.Inject
import javax.inject.Singleton
import ru.syneren.app_framework.presentation.ResultHolder
import ru.syneren.talan.presentation.screen.interactive_view.AdditionalOptionsModel

@Singleton
class BuyerOfferPresenterAdditionalOfferResultHolder @Inject constructor() : ResultHolder<AdditionalOptionsModel>()
