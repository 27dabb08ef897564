/*
 * Persists a list of attribute models.
 */
package ru.syneren.talan.interactor.source

import ru.syneren.talan.entity.AttributeModel

interface AttributesWriter {
    fun write(attributes: List<AttributeModel>)
}
