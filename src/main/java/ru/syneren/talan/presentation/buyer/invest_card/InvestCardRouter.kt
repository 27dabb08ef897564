/*
 * Navigation targets the invest card presenter uses: contacts, invest request, presentation, a
 * phone call by number, and going back.
 */
package ru.syneren.talan.presentation.buyer.invest_card

import ru.syneren.sl.model.InvestProduct
import ru.syneren.talan.entity.CityModel

interface InvestCardRouter {
    fun toContacts(cityModel: CityModel, investProduct: InvestProduct)
    fun toInvestRequest(investProduct: InvestProduct)
    fun back()
    fun call(clientPhone: String)
    fun toPresentation(investProduct: InvestProduct)
}
