/*
 * Serializable response pairing a title with its list of transaction statuses.
 */
package ru.syneren.talan.entity.online_transaction

import kotlinx.serialization.Serializable

@Serializable
data class TransactionStatusAnswer(
    val title: String,
    val statuses: List<TransactionStatus>
)
