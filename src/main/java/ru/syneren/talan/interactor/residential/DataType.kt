/*
 * Three selectable scopes: sale only, presale only, or all.
 */
package ru.syneren.talan.interactor.residential

enum class DataType {
    ONLY_SALE,
    ONLY_PRESALE,
    ALL
}
