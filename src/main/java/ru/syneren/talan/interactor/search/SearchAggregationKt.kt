/*
 * Extracts filter tags from a catalog response by reading its "tags" terms aggregation and
 * decoding each term's string form as a JSON Tag.
 */
@file:JvmName("SearchAggregationKt")

package ru.syneren.talan.interactor.search

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import ru.syneren.sl.model.CatalogResponse
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getThermsAggregation
import ru.syneren.talan.interactor.filterstructure.Tag

/**
 * A missing aggregation gives an empty list, while a term that fails to decode throws rather than
 * being skipped.
 */
fun CatalogResponse.getTags(): List<Tag> =
    getThermsAggregation("tags")?.map { it.toString() }?.map { it.parseTag() } ?: listOf()

// Each aggregation term is a JSON-encoded Tag
private fun String.parseTag(): Tag = Json.decodeFromString<Tag>(this)
