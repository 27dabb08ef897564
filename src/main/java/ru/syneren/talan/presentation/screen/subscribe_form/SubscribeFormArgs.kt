/*
 * Navigation arguments that bundle the offer, its group and the city info needed to open the
 * subscribe form screen.
 */
package ru.syneren.talan.presentation.screen.subscribe_form

import kotlinx.serialization.Serializable
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.interactor.DefaultUserCityInfo

@Serializable
class SubscribeFormArgs(
    val offerModel: OfferModel,
    val offerGroupModel: OfferGroupModel,
    val cityModel: DefaultUserCityInfo
) : ScreenArgs<SubscribeFormController>()
