/*
 * Reads all real estate models, or only those with the listed ids.
 */
package ru.syneren.talan.interactor.source

import ru.syneren.talan.entity.RealEstateModel

interface RealEstateReader {
    fun read(): List<RealEstateModel>
    fun read(ids: List<String>): List<RealEstateModel>
}
