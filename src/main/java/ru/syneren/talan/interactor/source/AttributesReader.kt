/*
 * Loads attribute models for a given array of ids.
 */
package ru.syneren.talan.interactor.source

import ru.syneren.talan.entity.AttributeModel

interface AttributesReader {
    fun read(ids: Array<String>): List<AttributeModel>
}
