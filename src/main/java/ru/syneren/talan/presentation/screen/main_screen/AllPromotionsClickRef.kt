/*
 * Wraps MainScreenPresenter.onAllPromotionsClick as a no-argument function object bound to a
 * receiver; invoking it casts the receiver to the presenter and calls that method.
 */
package ru.syneren.talan.presentation.screen.main_screen

import kotlin.jvm.internal.FunctionReferenceImpl

private class AllPromotionsClickRef constructor(
    receiver: Any
) : FunctionReferenceImpl(
    0, receiver,
    MainScreenPresenter::class.java,
    "onAllPromotionsClick",
    "onAllPromotionsClick()V",
    0
), (()->Any?){
    override fun invoke() {
        (receiver as MainScreenPresenter).onAllPromotionsClick()
        return Unit
    }
}
