/*
 * Serializable buyer credentials overriding the uid, token and phone number of FullAuthModel.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import kotlinx.serialization.Serializable

@Serializable
class BuyerAuthModel(
    override val uid: String,
    override val token: String,
    override val phoneNumber: String
) : FullAuthModel()
