/*
 * Data event where only action is required and every other field defaults to null.
 */
package ru.syneren.sl.statistics.event

data class CustomEvent(
    val category: String? = null,
    val action: String,
    val label: String? = null,
    val value: Long? = null,
    val data: Map<String, String>? = null
) : StatisticEvent
