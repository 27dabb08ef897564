/*
 * Serializable id and name, both non-null and required on decoding since neither has a default.
 */
package ru.syneren.talan.entity.online_transaction

import kotlinx.serialization.Serializable

@Serializable
class TransactionMainItem(
        val id: String,
        val name: String
)
