/*
 * Builds an office's contact and location card from a list of collection rows, looking each field
 * up by its row key. Missing text rows become empty strings, and missing or unparsable coordinates
 * become 0f. The two feedback fields stay null when their rows are absent, and website keeps its
 * default because the factory never passes it.
 */
package ru.syneren.talan.entity

import ru.syneren.sl.model.CollectionRow
import ru.syneren.talan.extensions.row

data class OfficeInfo(
    val workingTime: String,
    val lat: Float,
    val lon: Float,
    val officeEmail: String,
    val officePhone: String,
    val officeName: String,
    val weight: Int,
    val address: String,
    val feedbackDgis: String? = null,
    val feedbackYandex: String? = null,
    var website: String = "",
    ) {
    companion object {
        @Suppress("ComplexMethod")
        fun fromCollectionRowList(item: List<CollectionRow>): OfficeInfo {
            val workingTime = item.row("office_info")?.value ?: ""
            val lat = item.row("office_lat")?.value?.toFloatOrNull() ?: 0f
            val lon = item.row("office_lon")?.value?.toFloatOrNull() ?: 0f
            val officeEmail = item.row("office_email")?.value ?: ""
            val officePhone = item.row("office_phone")?.value ?: ""
            val officeName = item.row("office_name")?.value ?: ""
            // A missing office_number row gives weight 0, but present text that is not an integer
            // makes toInt throw instead of falling back, unlike the coordinate parsing above.
            val weight = item.row("office_number")?.value?.toInt() ?: 0
            val address = item.row("office_address")?.value ?: ""
            val feedbackDgis = item.row("feedback_2gis")?.value
            val feedbackYandex = item.row("feedback_yandex")?.value
            return OfficeInfo(
                workingTime,
                lat,
                lon,
                officeEmail,
                officePhone,
                officeName,
                weight,
                address,
                feedbackDgis,
                feedbackYandex,
            )
        }
    }

    /**
     * info is computed once at construction and holds the same text as workingTime.
     */
    val info: String = workingTime.toString()
}
