package ru.syneren.talan.entity

import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.agency.Award

/**
 * Класс для хранения [OfferModel] и связанной с ней [OfferGroupModel].
 */
@Serializable
open class OfferWithOfferGroup(
    val offer : OfferModel,
    val offerGroupModel: OfferGroupModel?,
    val award: Award? = null
)
