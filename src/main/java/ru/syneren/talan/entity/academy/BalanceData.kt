/*
 * Every field is nullable with a null default, so kotlinx decoding accepts input missing any of
 * them.
 */
package ru.syneren.talan.entity.academy

import kotlinx.serialization.Serializable

@Serializable
data class BalanceData(
    val balance: Int? = null,
    val reserve: Int? = null,
    val spendFrom: String? = null
)
