/*
 * Plain class, not data class, so equality compares references, not balance, products or cityName.
 */
package ru.syneren.talan.entity.academy

class AcademyMarketData(
        val balance: Int,
        val products: List<TalanMarketProduct>,
        val cityName:String
)
