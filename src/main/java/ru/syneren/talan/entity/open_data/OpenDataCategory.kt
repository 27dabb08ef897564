/*
 * Names one open data section, tagged by its type and ordered by sortPosition.
 */
package ru.syneren.talan.entity.open_data

data class OpenDataCategory(
    val name: String,
    val type: OpenDataCategoryType,
    val descryprion: String? = null,
    val sortPosition: Int
)
