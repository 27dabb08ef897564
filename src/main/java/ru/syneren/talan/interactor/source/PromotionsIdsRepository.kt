/*
 * Records viewed promotions one at a time and returns all recorded ones.
 */
package ru.syneren.talan.interactor.source

import ru.syneren.talan.data.database.talan_db.viewed_promotions.ViewedPromotion

interface PromotionsIdsRepository {

    fun add(id: ViewedPromotion)

    fun getAll(): List<ViewedPromotion>
}
