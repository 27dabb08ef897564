/*
 * Statistics hook for the offers list screen; it declares no members.
 */
package ru.syneren.talan.presentation.screen.offers_list

interface OffersListStatistic
