/*
 * The navigation the market presenter needs: opening the screen of one product.
 */
package ru.syneren.talan.presentation.screen.academy.market

import ru.syneren.talan.entity.academy.TalanMarketProduct

interface MarketRouter {
    fun toProduct(talanMarketProduct: TalanMarketProduct)
}
