/*
 * Shorthands for catalog calls: each builds a fresh SearchRequest or BaseQuery, lets a lambda or
 * the given filter configure it, and posts it through CatalogsApi, letting ApiException propagate.
 */
package ru.syneren.talan.interactor.extensions.sl_api_extensions

import ru.syneren.sl.ApiException
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.BaseQuery
import ru.syneren.sl.model.CatalogResponse
import ru.syneren.sl.model.CountQueryResponse
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest

@Throws(ApiException::class)
fun CatalogsApi.catalogRequest(init: SearchRequest.() -> Unit): CatalogResponse {
    return postStaticCatalogRequest(SearchRequest().apply(init))
}

@Throws(ApiException::class)
fun CatalogsApi.countRequest(init: BaseQuery.() -> Unit): CountQueryResponse {
    return postStaticCatalogCount(BaseQuery().apply(init))
}

@Throws(ApiException::class)
fun CatalogsApi.countRequest(filter: SearchFilter): CountQueryResponse {
    // Same as countRequest { filter(filter) }, for callers that only need one filter.
    return postStaticCatalogCount(BaseQuery().filter(filter))
}
