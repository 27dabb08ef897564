/*
 * Maps the string values in_app and webview to the two button actions.
 */
package ru.syneren.talan.entity

enum class EventModeButtonAction(val value: String) {
    FORM("in_app"),
    WEBVIEW("webview");

    companion object {
        /**
         * The match is exact and case-sensitive, and any other string throws
         * EventModeButtonActionNotFound.
         */
        fun fromValue(value: String): EventModeButtonAction {
            return when (value) {
                FORM.value -> FORM
                WEBVIEW.value -> WEBVIEW
                else -> throw EventModeButtonActionNotFound()
            }
        }
    }

    class EventModeButtonActionNotFound : Exception()
}
