/*
 * Maps any text to an empty string, ignoring its input.
 */
package ru.syneren.talan.entity

internal object EmptyText : (String) -> String {
    override fun invoke(it: String): String {
        return ""
    }
}
