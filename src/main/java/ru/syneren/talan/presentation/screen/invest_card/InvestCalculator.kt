package ru.syneren.talan.presentation.screen.invest_card

import kotlin.math.roundToInt

class InvestCalculator {
    class InvestCalculatorResult(
        val total: Int,
        val netIncome: Int,
        val tax: Int
    )

    private var daysInYear = 365.0
    var income = 1000000 // сумма инвестиции
    var days = 365 // число дней для расчета
    var rate = 7.0 // ставка в %
    private var incomeTax = 0.13 // ставка НДФЛ в долях


    var listener: ((InvestCalculatorResult)->Unit)? = null
    var lastResult: InvestCalculatorResult? = null
        private set

    private fun calculate(): InvestCalculatorResult {
        // Simple interest prorated by days: 7% over 365 days stays 7%.
        val effectiveRate = rate / daysInYear * this.days // сколько выйдет % за срок инвестиции
        val effectiveNetRate = effectiveRate * (1-incomeTax)
        // income / 100.0 is Double division and keeps every digit. With the defaults: 10000 * 7
        // * 0.87 = 60900 net, tax 70000 - 60900 = 9100, total 1070000.
        val netIncome = income / 100.0 * effectiveNetRate// чистая прибыль (после вычета НДФЛ)
        val tax = netIncome/(1-incomeTax) - netIncome
        val total = income + netIncome + tax
        lastResult = InvestCalculatorResult(total.roundToInt(), netIncome.roundToInt(), tax.roundToInt())
        return InvestCalculatorResult(total.roundToInt(), netIncome.roundToInt(), tax.roundToInt())
    }

    fun invalidate() {
        listener?.invoke(calculate())
    }
}
