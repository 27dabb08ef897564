/*
 * Onboarding view contract: a skip command, and state holding the skip flag and slides.
 */
package ru.syneren.talan.presentation.screen.onboard

import ru.syneren.talan.entity.onboarding.OnBoardSlideItem

object OnboardView {
    interface Methods {
        fun skip()
    }

    class InitialState

    interface State {
        var skippable: Boolean
        var slides: List<OnBoardSlideItem>
    }
}
