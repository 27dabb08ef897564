/*
 * Holds a list of offers with awards together with a list of offer groups.
 */
package ru.syneren.talan.entity.search

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.presentation.screen.search_result.SearchResultScreenState

class OffersFromNotificationModel(
    val offers: List<SearchResultScreenState.SearchModelWithAward>,
    val offerGroups: List<OfferGroupModel>
)
