/*
 * Records that a promotion popup has been seen: it sets one preference flag and stores the
 * promotion's id through the viewed-promotions repository.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.database.talan_db.viewed_promotions.ViewedPromotion
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.interactor.source.PromotionsIdsRepository

class MakePromotionPopupViewed(
    private val viewedPromotionsRepository: PromotionsIdsRepository,
    private val preferences: Preferences
) : UseCase<Unit, MakePromotionPopupViewed.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope) {

        // The flag is shared by all promotions, so only the repository keeps track of which
        // promotion was seen.
        preferences.editor().putBoolean("was_popup_shown", true).apply()
        viewedPromotionsRepository.add(ViewedPromotion(params.promotionId))
    }

    class Params(val promotionId: String)
}
