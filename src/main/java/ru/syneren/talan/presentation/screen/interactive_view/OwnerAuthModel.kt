/*
 * Serializable owner credentials that override the uid, token and phone fields of FullAuthModel
 * and add a taxpayer number.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import kotlinx.serialization.Serializable

@Serializable
class OwnerAuthModel(
        override val uid: String,
        override val token: String,
        override val phoneNumber: String,
        val taxpayerNumber: String
): FullAuthModel()
