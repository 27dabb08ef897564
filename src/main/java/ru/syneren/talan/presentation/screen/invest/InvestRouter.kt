/*
 * Navigation contract: opens a product for a given city, or goes back.
 */
package ru.syneren.talan.presentation.screen.invest

import ru.syneren.sl.model.InvestProduct
import ru.syneren.talan.interactor.DefaultUserCityInfo

interface InvestRouter {
    fun toInvest(investProduct: InvestProduct, city: DefaultUserCityInfo)
    fun onBackClick()
}
