/*
 * Describes one deal stage that is both serializable and parcelable, and derives a display date
 * from its finish timestamp with the month written as a Cyrillic abbreviation.
 */
package ru.syneren.talan.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Serializable
@Parcelize
data class DealStage(
    val sort: Int,
    val name: String,
    val statusId: String,
    val finished: Long
) : Parcelable {
    @Transient
    val stringDate = monthToString(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(finished * 1000)))

    private companion object {
        private fun monthToString(date: String): String {
            val month = date.substring(3,5)
            val monthInText = when(month.toInt()) {
                1 -> "янв"
                2 -> "фев"
                3 -> "мар"
                4 -> "апр"
                5 -> "мая"
                6 -> "июн"
                7 -> "июл"
                8 -> "авг"
                9 -> "сент"
                10 -> "окт"
                11 -> "ноя"
                12 -> "дек"

                else -> ""
            }
            // Only the dotted month segment is replaced, so month 03 turns ".03." into " мар ",
            // and the day and year stay as they are.
            return date.replace(".$month.", " $monthInText ")
        }
    }
}
