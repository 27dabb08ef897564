/*
 * Holds one push history entry with optional external and internal URIs.
 */
package ru.syneren.talan.entity

data class PushHistoryItem(
    val title: String,
    val description: String,
    val creatingDate: Long,
    val externalUri: String?,
    val internalUri: String?,
    val sendingDate: Long = 0
) {
    /**
     * True when at least one URI is non-null.
     */
    val hasUri: Boolean get() = externalUri != null || internalUri != null
}
