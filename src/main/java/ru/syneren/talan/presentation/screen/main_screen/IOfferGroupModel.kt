package ru.syneren.talan.presentation.screen.main_screen

/**
 * Shared getters for an offer group's id, sort position and client banner.
 */
interface IOfferGroupModel {
    fun getId(): String
    fun getSortPosition(): Int
    fun getClient_banner(): String
}
