/*
 * Builds a suspend lambda that sends no request until it runs. When it runs, it searches shops,
 * returns only six fields, and keeps only shops whose is_active property is "true".
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.sl.api.ShopsApi
import ru.syneren.sl.model.SearchRequest
import ru.syneren.sl.model.ShopsSearchResponse
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter

internal fun ShopsApi.shopsRequest(): suspend CoroutineScope.() -> ShopsSearchResponse = {
    postStaticShopsRequest(
        SearchRequest().apply {
            only = listOf("id", "name", "group", "address", "location", "properties")
            propertiesFilter(
                "is_active",
                "true"
            )
        }
    )
}
