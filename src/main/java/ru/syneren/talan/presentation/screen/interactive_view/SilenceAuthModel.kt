/*
 * A serializable logged-in auth model that keeps the login and password next to the inherited uid
 * and token.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import kotlinx.serialization.Serializable

@Serializable
class SilenceAuthModel(
    override val uid: String,
    override val token: String,
    val login: String,
    val password: String
) : LoggedInAuthModel()
