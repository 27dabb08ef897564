/*
 * Statistics type for the reason screen; it declares no methods.
 */
package ru.syneren.talan.presentation.screen.profile.select_reason

interface SelectReasonStatistics {
}
