package ru.syneren.talan.presentation.screen.interactive_view

import kotlinx.serialization.Serializable

/**
 * Contact fields missing from input decode as empty strings, and guaranteeEmail as null.
 */
@Serializable
class OwnerCityModel (
        val id: String,
        val remoteId: String,
        val name: String,
        val weight: Int,

        var clientPhone: String = "",
        var clientViber: String = "",
        var clientTelegram: String = "",
        var clientWhatsapp: String = "",
        var clientEmail: String = "",

        var guaranteeEmail: String? = null
)
