/*
 * Small extensions that clean phone input, turn negatives into null, add a size folder to storage
 * picture URLs and turn UUID text into a Long id.
 */
package ru.syneren.talan.extensions

import java.util.UUID

import ru.syneren.talan.presentation.common.extensions.UrlSize

fun String.trimToPhoneNumber(): String {
    return this.filter { it.isDigit() }.let {
        if (it.length > 10)
            // Keeps only the last ten digits, so "+7 (912) 345-67-89" gives the digits
            // 79123456789, which are cut to 9123456789.
            it.substring(it.length-10, it.length)
        else it
    }
}

fun Int.nullIfNegative() = if (this >= 0) this else null

fun String.setSizeUrlPictureFromYandex(size: UrlSize = UrlSize.SMALL) = if(contains("storage.yandexcloud.net")) {
    "${substringBeforeLast('/')}/${size.name.lowercase()}/${substringAfterLast('/')}"
} else {
    this
}

fun CharSequence?.isNotNullOrEmpty() = !this.isNullOrEmpty()

fun CharSequence.toLongId() = UUID.fromString(toString()).leastSignificantBits
