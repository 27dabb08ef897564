/*
 * Converts a search result into a PushHistoryItem. The payloadExternal and payloadUri properties
 * become the external and internal URIs, and sendingDate comes from deferTime, falling back to 0
 * when that property is absent.
 */
@file:JvmName("GetPushHistoryUseCaseKt")

package ru.syneren.talan.interactor

import ru.syneren.sl.model.InfoItemWithRelations
import ru.syneren.talan.entity.PushHistoryItem
import ru.syneren.talan.extensions.propertyLong
import ru.syneren.talan.extensions.propertyString

fun InfoItemWithRelations.toPushHistoryItem(): PushHistoryItem {
    return PushHistoryItem(
            name,
            body,
            createdAt.toLong(),
            externalUri = properties.propertyString("payloadExternal"),
            internalUri = properties.propertyString("payloadUri"),
            sendingDate = properties.propertyLong("deferTime")
                    ?: 0
    )
}
