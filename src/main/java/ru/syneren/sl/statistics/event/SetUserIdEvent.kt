/*
 * Carries a user id as a statistics event, with data-class value equality.
 */
package ru.syneren.sl.statistics.event

data class SetUserIdEvent(
    val userId: String
) : StatisticEvent
