/*
 * Small parsers for link paths and query parameters, plus first-letter capitalization and a size
 * folder added to certain storage image URLs.
 */
package ru.syneren.talan.presentation.common.extensions

/**
 * For "scheme/orders?id=5" this gives "orders"; a string with no '/' gives "".
 */
fun String.findPath() = substringAfter('/', "").substringBefore('?')

fun String.findQuery() = substringAfter('?', "")

/**
 * "a=1&b&c=2=3" yields only ("a", "1"), because pieces without exactly one '=' are dropped.
 */
fun String.matchParamPairs() = split('&').mapNotNull { it.toParamPair() }

fun String.toParamPair() = split('=').takeIf { it.size == 2 }?.let {
    it[0] to it[1]
}

fun String.capsFirstLetter(): String {
    // An empty string stays empty.
    return take(1).uppercase() + drop(1)
}

fun String.setSizeUrlPictureFromS3(size: UrlSize = UrlSize.SMALL): String {
    // For a matching URL ".../img/photo.jpg" with SMALL this gives ".../img/small/photo.jpg";
    // other URLs come back unchanged.
    if (this.contains("storage.yandexcloud.net")) {
        return "${substringBeforeLast('/')}/${size.name.lowercase()}/${substringAfterLast('/')}"
    } else {
        return this
    }
}
