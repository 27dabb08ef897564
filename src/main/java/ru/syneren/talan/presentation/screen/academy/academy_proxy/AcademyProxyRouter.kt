/*
 * Navigation for the proxy screen: back, or forward to the bonus club screen with loaded data.
 */
package ru.syneren.talan.presentation.screen.academy.academy_proxy

import ru.syneren.talan.entity.academy.BonusClubData

interface AcademyProxyRouter {
    fun back()

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun toBonusClubController(bonusClubData: BonusClubData)
}
