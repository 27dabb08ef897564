/*
 * Builds search aggregations for catalog requests and reads number results back. aggregations()
 * installs a fresh list on the SearchRequest and lets the caller fill it with the helpers below,
 * each of which creates an Aggregation, appends it and returns it so it can be adjusted further.
 * The property variants aggregate over property values and add a filter on properties.key, so only
 * the named property is counted.
 */
package ru.syneren.talan.interactor.extensions.sl_api_extensions

import ru.syneren.sl.model.Aggregation
import ru.syneren.sl.model.CatalogResponse
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest

fun CatalogResponse.getNumberAggregation(name: String): Number? {
    // Returns null when aggregations is null, is not a map or has no entry for the name; a
    // non-null entry that is not a Number throws ClassCastException.
    return (this.aggregations as? Map<String, Any?>?)?.get(name) as Number?
}

fun SearchRequest.aggregations(init: (ArrayList<Aggregation>) -> Unit): List<Aggregation> {
    // Replaces any aggregations set earlier rather than adding to them.
    aggregations = ArrayList<Aggregation>().apply { init(this) }
    return aggregations
}

fun MutableList<Aggregation>.numberMinAggregation(
    name: String,
    field: String
): Aggregation = applyAggregation(Aggregation.ModeEnum.MIN, name, field)

fun MutableList<Aggregation>.numberMaxAggregation(
    name: String,
    field: String
): Aggregation = applyAggregation(Aggregation.ModeEnum.MAX, name, field)

fun MutableList<Aggregation>.termsStringAggregation(
    name: String,
    field: String
): Aggregation = applyAggregation(Aggregation.ModeEnum.TERMS, name, field)

fun MutableList<Aggregation>.propertyNumberAggregation(
    mode: Aggregation.ModeEnum,
    name: String,
    field: String
): Aggregation {
    // Numeric property values are aggregated on properties.value.number, while the string variant
    // below uses properties.value.
    return applyAggregation(
        aggregation(mode, name, "properties.value.number")
            .filter(
                SearchFilter().field("properties.key").value(field)
            )
    )
}

fun MutableList<Aggregation>.propertyStringAggregation(
    mode: Aggregation.ModeEnum,
    name: String,
    field: String
): Aggregation {
    return applyAggregation(
        aggregation(mode, name, "properties.value")
            .filter(
                SearchFilter().field("properties.key").value(field)
            )
    )
}

private fun MutableList<Aggregation>.applyAggregation(
    mode: Aggregation.ModeEnum,
    name: String,
    field: String
): Aggregation = applyAggregation(aggregation(mode, name, field))

private fun MutableList<Aggregation>.applyAggregation(aggregation: Aggregation): Aggregation {
    add(aggregation)
    return aggregation
}

private fun aggregation(
    mode: Aggregation.ModeEnum,
    name: String,
    field: String
): Aggregation {
    return Aggregation()
        .mode(mode)
        .name(name)
        .field(field)
}
