/*
 * Fetches a fresh copy of one offer by its id, using the controller's use case and scope.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import kotlin.collections.listOf

import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.interactor.GetOffersByIdsUseCase

/**
 * Sends a one-id list and picks that id from the result; if the id is absent, the non-null
 * assertion throws NullPointerException.
 */
internal suspend fun FavoritesFolderController.loadNewOffer(offer: OfferModel): OfferModel =
    getOfferItemsByIdsUseCase.execute(GetOffersByIdsUseCase.Params(listOf(offer.id)), scope)[offer.id]!!
