/*
 * Reads aggregation results from a CatalogResponse whose aggregations arrive as a Gson
 * LinkedTreeMap keyed by aggregation name. Scalar reads fall back to -1 when the entry is missing
 * or not numeric; term reads take each bucket's "value" field and fall back to an empty list.
 */
package ru.syneren.talan.interactor.extensions.sl_api_extensions

import com.google.gson.internal.LinkedTreeMap

import ru.syneren.sl.model.CatalogResponse

fun CatalogResponse.getFloat(name: String): Float {
    return (getAggregation(name) as? Number)?.toFloat() ?: -1f
}

fun CatalogResponse.getInt(name: String): Int {
    return (getAggregation(name) as? Number)?.toInt() ?: -1
}

fun CatalogResponse.getStringTherms(name: String): List<String> {
    return getThermsAggregation(name)?.map { it.toString() } ?: emptyList()
}

fun CatalogResponse.getFloatTherms(name: String): List<Float> {
    // toFloat throws NumberFormatException for any term that is not numeric.
    return getStringTherms(name).map { it.toFloat() }
}

fun CatalogResponse.getAggregation(name: String): Any? {
    return (this.aggregations as? LinkedTreeMap<String, Any?>?)?.get(name)
}

@Suppress("UNCHECKED_CAST")
fun CatalogResponse.getThermsAggregation(name: String): List<Any>? {
    return ((this.aggregations as? LinkedTreeMap<String, Any?>?)
        ?.get(name) as List<LinkedTreeMap<String, Any?>>?)
        ?.mapNotNull { it["value"] }
}
