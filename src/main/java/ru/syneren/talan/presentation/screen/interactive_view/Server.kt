/*
 * Supplies the API host and company id, each optionally split into two space-separated variants
 * chosen by the develop flag.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.talan.data.preference.HawkDelegate

class Server(private val hawkDelegate: HawkDelegate) {

    /**
     * Persisted through HawkDelegateCashe; defaults to true.
     */
    var isDevelop by HawkDelegateCashe(hawkKey = DEVELOP_KEY, defaultValue = true, hawkDelegate = hawkDelegate)
    var isDynamic = false
        private set

    val host: String
        get() = System.getProperty("talan.api.basePath", "https://apimobile.example:30000").getDynamicField()
    val companyId: String
        get() = "YOUR_COMPANY_ID".getDynamicField()

    /**
     * For "a b", dynamic with develop gives "a", dynamic alone gives "b", otherwise "a b".
     */
    private fun String.getDynamicField(): String = when {
        isDynamic && isDevelop -> { // do we want override host?
            substringBefore(" ")
        }
        isDynamic -> substringAfter(" ")
        else -> this
    }

    companion object {
        private const val DEVELOP_KEY = "is_develop"
    }

}
