/*
 * Holds bonus club data given at screen creation; null makes the presenter fetch it.
 */
package ru.syneren.talan.presentation.screen.academy.bonus_club

import ru.syneren.talan.entity.academy.BonusClubData

class BonusClubInitialState(
    val bonusClubData: BonusClubData?
)
