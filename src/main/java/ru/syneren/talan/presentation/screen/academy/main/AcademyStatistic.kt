/*
 * Analytics events for academy screen clicks; every event except certificates carries the city
 * name.
 */
package ru.syneren.talan.presentation.screen.academy.main

interface AcademyStatistic {
    fun logClickBonusClub(cityName: String)

    fun logClickPromotion(promotion: String, cityName: String)

    fun logClickOnDescription(cityName: String)

    fun logClickOnCertificates()

    fun logClickPromotions(cityName: String)
}
