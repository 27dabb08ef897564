package ru.syneren.talan.presentation.screen.academy.academy_proxy

/**
 * Calls the presenter can make on the academy proxy view.
 */
interface AcademyProxyMethods {
    fun showErrorOnAcademyBonusClub()
}
