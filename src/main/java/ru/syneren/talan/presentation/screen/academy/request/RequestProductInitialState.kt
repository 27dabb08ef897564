/*
 * Carries the market product chosen for reservation when the request screen opens.
 */
package ru.syneren.talan.presentation.screen.academy.request

import ru.syneren.talan.entity.academy.TalanMarketProduct

data class RequestProductInitialState(val talanMarketProduct: TalanMarketProduct)
