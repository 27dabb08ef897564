/*
 * Offer group contract: id, sort position and optional client banner.
 */
package ru.syneren.talan.presentation.screen.main_screen

interface IOfferGroupModel {
    val id: String
    val sortPosition: Int
    val client_banner: String?
}
