/*
 * Models one serializable transaction status entry: display texts, a three-state Status and a date
 * in Unix seconds, with a short dd.MM.yy date string built once at construction from that date.
 */
package ru.syneren.talan.entity.online_transaction

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
class TransactionStatus(
    val number: String,
    val title: String,
    val description: String,
    val tooltip: String? = null,
    val buttonString: String? = null,
    val statusString: String? = null,
    val status: Status,
    val hint: String,
    val link: String,
    val date: Long
) {
    /**
     * The date is in seconds, so it is multiplied by 1000 for Date's milliseconds and formatted in
     * the device's default locale.
     */
    val dateAsString: String = trimDate(
        SimpleDateFormat(
            "dd.MM.yyyy",
            Locale.getDefault()
        ).format(Date(date * 1000))
    )

    enum class Status{
        NOT_BEGIN, AWAIT, COMPLETE
    }

    companion object {
        // Shortens "dd.MM.yyyy" to "dd.MM.yy"
        private fun trimDate(formatted: String): String {
            // Example: "05.03.2024" gives "05.03." plus "24", so "05.03.24".
            return formatted.substring(0,6) + formatted.substring(8,10)
        }
    }

}
