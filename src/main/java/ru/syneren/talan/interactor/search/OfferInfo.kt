/*
 * Value pair identifying an offer within its group, compared by both ids.
 */
package ru.syneren.talan.interactor.search

data class OfferInfo(val offerId: String, val groupId: String)
