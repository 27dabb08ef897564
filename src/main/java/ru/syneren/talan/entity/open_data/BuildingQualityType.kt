/*
 * Lists the kinds of construction quality metric a BuildingQualityParameter can carry.
 */
package ru.syneren.talan.entity.open_data

enum class  BuildingQualityType {
    period,
    contentment,
    loyalty_index,
}
