/*
 * Bound one-argument function object for MainScreenPresenter.onPromotionPopupClick: invoke casts
 * the stored receiver to the presenter and passes the PromotionModel through, so a receiver of
 * another type throws ClassCastException.
 */
package ru.syneren.talan.presentation.screen.main_screen

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.syneren.talan.entity.PromotionModel

private class PromotionPopupClickReference(
    receiver: Any
) : FunctionReferenceImpl(
    1, receiver,
    MainScreenPresenter::class.java,
    "onPromotionPopupClick", "onPromotionPopupClick(Lru/syneren/talan/entity/PromotionModel;)V",
    0
),
    Function1<PromotionModel, Any?> {
    override fun invoke(
        promotionModel: PromotionModel
    ) {
        (receiver as MainScreenPresenter).onPromotionPopupClick(promotionModel)
    }
}
