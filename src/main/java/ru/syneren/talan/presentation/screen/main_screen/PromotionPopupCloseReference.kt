/*
 * Bound no-argument function object that calls onPromotionPopupClose on its MainScreenPresenter
 * receiver when invoked, then returns Unit.
 */
package ru.syneren.talan.presentation.screen.main_screen

import kotlin.jvm.internal.FunctionReferenceImpl

private class PromotionPopupCloseReference(
    receiver: Any
) : FunctionReferenceImpl(
    0, receiver,
    MainScreenPresenter::class.java,
    "onPromotionPopupClose", "onPromotionPopupClose()V",
    0
), (()->Any?){
    override fun invoke() {
        (receiver as MainScreenPresenter).onPromotionPopupClose()
        return Unit
    }
}
