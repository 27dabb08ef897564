/*
 * View state holding the loaded balance and reservation flag, null until the presenter's load
 * assigns it.
 */
package ru.syneren.talan.presentation.screen.academy.product

import ru.syneren.talan.entity.academy.BalanceData

interface ProductState {
    var productData: ProductData?

    class ProductData(
        val balance: BalanceData,
        val isReserved: Boolean
    )
}
