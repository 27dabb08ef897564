package ru.syneren.talan.presentation.screen.academy.market

interface MarketStatistic {
    /**
     * Sent when a product is opened, with the city the market was loaded for.
     */
    fun logShowMarketProduct(cityName: String, productName: String)
}
