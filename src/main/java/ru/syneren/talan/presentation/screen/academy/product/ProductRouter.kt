/*
 * Lets the presenter send the user on to reserve a given product.
 */
package ru.syneren.talan.presentation.screen.academy.product

import ru.syneren.talan.entity.academy.TalanMarketProduct

interface ProductRouter {
    fun toReserve(talanMarketProduct: TalanMarketProduct)
}
