package ru.syneren.talan.presentation.screen.favorites.viewmodel

import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.agency.Award
import ru.syneren.talan.entity.favorites.FavoritesItem

/**
 * Each similar offer carries its own award, if any; the main offer's award may be null.
 */
data class FavoritesItemModel(val item: FavoritesItem, val offer: OfferModel, val similarOffers: List<Pair<OfferModel, Award?>>, val award: Award?)
