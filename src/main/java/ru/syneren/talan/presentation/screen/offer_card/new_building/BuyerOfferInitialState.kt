/*
 * Declares an empty class with no members or state.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

class BuyerOfferInitialState
