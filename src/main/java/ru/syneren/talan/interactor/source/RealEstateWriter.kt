/*
 * Persists a list of real estate models.
 */
package ru.syneren.talan.interactor.source

import ru.syneren.talan.entity.RealEstateModel

interface RealEstateWriter {
    fun write(realEstateList: List<RealEstateModel>)
}
