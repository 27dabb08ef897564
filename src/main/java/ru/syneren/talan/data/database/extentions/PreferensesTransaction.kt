/*
 * Runs a block on Preferences, then removes three fixed keys through the editor whether the block
 * finishes or throws, and rethrows any exception unchanged.
 */
package ru.syneren.talan.data.database.extentions

import ru.syneren.talan.data.preference.Preferences

fun Preferences.transaction(block: Preferences.() -> Unit) {
    try {
        this.block()
    } catch (e: Exception) {
        throw e
    } finally {
        editor().apply {
            delete("filters_type")
            delete("structure")
            delete("city")
            apply()
        }
    }
}
