/*
 * Holds the product the screen is opened with, passed in at construction.
 */
package ru.syneren.talan.presentation.screen.academy.product

import ru.syneren.talan.entity.academy.TalanMarketProduct

class ProductInitialState(
    val talanMarketProduct: TalanMarketProduct
)
