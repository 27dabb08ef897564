/*
 * Pairs one invest product with the city model it belongs to.
 */
package ru.syneren.talan.presentation.buyer.invest_card

import ru.syneren.sl.model.InvestProduct
import ru.syneren.talan.entity.CityModel

class InvestCard(
    val investProduct: InvestProduct,
    val city: CityModel
)
