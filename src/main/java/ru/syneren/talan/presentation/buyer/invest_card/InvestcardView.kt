/*
 * Contract between presenter and view: State holds the loaded product, its city and the loading
 * flag, while Methods lists commands the view carries out.
 */
package ru.syneren.talan.presentation.buyer.invest_card

import ru.syneren.sl.model.InvestProduct
import ru.syneren.talan.entity.CityModel

object InvestcardView {
    class InitialState

    interface State {
        var investProduct: InvestProduct?
        var city: CityModel?
        var isLoading: Boolean
    }

    interface Methods {
        fun showError()
        fun setTotalNetTax(total: Int,net: Int, tax: Int)
    }
}
