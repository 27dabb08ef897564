/*
 * View state: a sealed load status (Loading, Success with data, Error) plus the city name used to
 * tag statistics.
 */
package ru.syneren.talan.presentation.screen.academy.bonus_club

import ru.syneren.talan.entity.academy.BonusClubData

interface BonusClubState {
    var state : BonusClubState
    var cityName: String?
    sealed class BonusClubState {
        object Loading : BonusClubState()
        class Success(val bonusClubData : BonusClubData) : BonusClubState()
        object Error : BonusClubState()
    }
}
