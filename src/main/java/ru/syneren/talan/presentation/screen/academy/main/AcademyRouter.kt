/*
 * Navigation targets the academy presenter can reach: certificates by user guid, promotions, bonus
 * club and market.
 */
package ru.syneren.talan.presentation.screen.academy.main

import ru.syneren.talan.entity.PromotionModel

interface AcademyRouter {
    fun onCertificates(userGuid: String)
    fun toPromotion(promotion: PromotionModel)
    fun toBonusClub()
    fun toPromotions()
    fun toMarket()
}
