/*
 * Sets up both subscription promo blocks on the controller's binding with the same text,
 * background and icon, and makes both visible. Each block's click opens the subscription flow
 * through the presenter with REASON_START. The small block's visibility is then set to the
 * opposite of the chess block's.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import ru.syneren.talan.presentation.common.extensions.visible

private class UpdateSubscriptionBlocksAction(
    private val controller: BuyerResidentialComplexController,
) : () -> Unit {
    override fun invoke() = with(controller.binding) {
        buyerNewOfferCardToChessBlock.apply {
            set(
                ru.syneren.talan.R.string.learn_about_the_start_of_sales,
                ru.syneren.talan.R.drawable.bg_gradient_green_corner_12,
                ru.syneren.talan.R.drawable.learn_about_the_start_of_sales,
            )
            visible = true
            // The listener reads controller.presenter when the click happens, not when the block
            // is set up.
            setOnClickListener {
                controller.presenter.onOpenSubscriptionClick(
                    ComplexSubscriptionUseCase.REASON_START,
                )
            }
        }
        buyerResidentialComplexLearnAboutNewApartments.apply {
            set(
                ru.syneren.talan.R.string.learn_about_the_start_of_sales,
                ru.syneren.talan.R.drawable.bg_gradient_green_corner_12,
                ru.syneren.talan.R.drawable.learn_about_the_start_of_sales,
            )
            visible = true
            setOnClickListener {
                controller.presenter.onOpenSubscriptionClick(
                    ComplexSubscriptionUseCase.REASON_START,
                )
            }
        }
        // This runs after the chess block was made visible above, so the small block ends up
        // hidden; moving it before that step could leave the small block showing.
        buyerResidentialComplexSmallBlock.visible = !buyerNewOfferCardToChessBlock.visible
    }
}
