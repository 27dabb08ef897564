/*
 * Reads search parameters back out of a tree of SearchFilter objects. A property condition is an
 * AND filter with two subfilters: a "properties.key" entry first and a "properties.value" or
 * "properties.value.number" entry second. OR filters group several such conditions. The predicates
 * at the end recognise these shapes, and getPropertyFilterValue pulls the first element of a
 * property's value list. The list helpers walk the top-level filters plus one level of OR children
 * to collect rooms, ranges, flags, strings and tags, while the group and shop lookups throw when
 * the expected entry is absent or not the expected type.
 */
package ru.syneren.talan.interactor.extensions.sl_api_extensions.filters

import com.google.gson.internal.LinkedTreeMap
import ru.syneren.sl.model.SearchFilter
import ru.syneren.talan.interactor.filterstructure.Tag

/**
 * Either this filter is the groups entry itself or one of its subfilters is; a missing groups
 * subfilter makes first throw, and a non-string value raises an IllegalStateException through
 * error.
 */
internal fun SearchFilter.getRealEstateId(): String =
    when {
        field == "groups" -> value as? String
        else -> subFilter.first { it.field == "groups" }.value as? String
    }?: error("group filter is not valid")

/**
 * Only the subfilter with field "remains.shopId" is read, and its value must be a list, otherwise
 * error is raised.
 */
internal fun SearchFilter.getOfferGroupIds(): List<String> =
    when(val shopsFilter = subFilter.firstOrNull { it.field == "remains.shopId" }) {
        null -> error("shop filter not found")
        else -> shopsFilter.value as? MutableList<String>
    } ?: error("shops filter no valid")

/**
 * Each OR filter contributes the "rooms" value of every two-part child, a plain property filter
 * contributes its own, and other filters are skipped; results keep the input order.
 */
internal fun List<SearchFilter>.getOldFilterRooms(): List<String> = mutableListOf<String>().also { rooms ->
    forEach { filter ->
        when {
            filter.isSeparatePropertiesFilter() -> filter.subFilter?.forEach { roomFilter ->
                if (roomFilter.isPropertyFilter()) {
                    roomFilter.getPropertyFilterValue<String>("rooms")?.let {
                        rooms.add(it)
                    }
                }
            }
            filter.isPropertyFilter() -> filter.getPropertyFilterValue<String>("rooms")?.let {
                rooms.add(it)
            }
        }
    }
}

/**
 * Same walk as getOldFilterRooms, reading the "str_rooms" key instead.
 */
internal fun List<SearchFilter>.getNewFilterRooms(): List<String> = mutableListOf<String>().also { rooms ->
    forEach { filter ->
        when {
            filter.isSeparatePropertiesFilter() -> filter.subFilter?.forEach { roomFilter ->
                if (roomFilter.isPropertyFilter()) {
                    roomFilter.getPropertyFilterValue<String>("str_rooms")?.let {
                        rooms.add(it)
                    }
                }
            }
            filter.isPropertyFilter() -> filter.getPropertyFilterValue<String>("str_rooms")?.let {
                rooms.add(it)
            }
        }
    }
}

/**
 * Generic form of the rooms walk for any property name; because of erasure the element type T is
 * not verified here.
 */
internal fun <T> List<SearchFilter>.getSeparatePropertyFiltersValues(propertyName: String): List<T> =
    mutableListOf<T>().also { values ->
        forEach { filter ->
            when {
                filter.isSeparatePropertiesFilter() -> filter.subFilter?.forEach { roomFilter ->
                    if (roomFilter.isPropertyFilter()) {
                        roomFilter.getPropertyFilterValue<T>(propertyName)?.let {
                            values.add(it)
                        }
                    }
                }
                filter.isPropertyFilter() -> filter.getPropertyFilterValue<T>(propertyName)?.let {
                    values.add(it)
                }
            }
        }
    }

/**
 * Takes the first filter whose first subfilter's value is "tags", then its second subfilter if
 * that is a properties.value entry. Each map in that value list becomes a Tag, and getValue throws
 * if any of the four keys is missing. A failure at any earlier step gives an empty list.
 */
internal fun List<SearchFilter>.getFilterOptionTags(): List<Tag> =
    find { filter ->
        filter.subFilter?.firstOrNull()?.value == "tags"
    }?.subFilter?.getOrNull(1)?.takeIf { filter ->
        filter.isPropertyValueFilter()
    }?.value.let {
        val list = it as? MutableList<LinkedTreeMap<String, String>>
        list?.map { tag ->
            Tag(
                tag_title = tag.getValue("tag_title"),
                tag_icon_url = tag.getValue("tag_icon_url"),
                tag_hex_color = tag.getValue("tag_hex_color"),
                id = tag.getValue("id")
            )
        }
    } ?: kotlin.collections.listOf()


// Zero bounds are treated as unset; -1 marks a missing bound.
internal fun List<SearchFilter>.getFilterOption(
    key: String,
): Pair<Int, Int> {
    // Returns on the first filter matching key whose second subfilter holds numbers; for example
    // [0.0, 120.5] yields (-1, 120), since zero is unset and toInt truncates.
    forEach { optionFilter ->
        if (optionFilter.isPropertyFilter() && optionFilter.subFilter.firstOrNull().isPropertyKeyFilter(key)) {
            optionFilter.subFilter.getOrNull(1)?.takeIf { valueFilter ->
                valueFilter.isPropertyValueNumberFilter()
            }?.let { valueFilter ->
                val value = (valueFilter.value as? MutableList<*>)?.map { value -> (value as Number).toDouble().toInt() }
                val from = value?.getOrNull(0)?.takeIf { it != 0 } ?: -1
                val to = value?.getOrNull(1)?.takeIf { it != 0 } ?: -1
                return (from to to)
            }
        }
    }
    // No filter for key, or none with a number value entry.
    return (-1 to -1)

}

/**
 * True as soon as a filter for key has a properties.value entry, whatever its contents; number
 * value entries do not count.
 */
internal fun List<SearchFilter>.getFilterWithout(
    key: String,
): Boolean {
    forEach { optionFilter ->
        if (optionFilter.isPropertyFilter() && optionFilter.subFilter.firstOrNull().isPropertyKeyFilter(key)) {
            optionFilter.subFilter.getOrNull(1)?.takeIf { valueFilter ->
                valueFilter.isPropertyValueFilter()
            }?.let {
                return true
            }
        }
    }
    return false
}

// The last matching filter wins; a list value without a string first element resets the result.
internal fun List<SearchFilter>.getFilterString(
    key: String
): String {
    var filterString = ""
    forEach { optionFilter ->
        if (optionFilter.isPropertyFilter() && optionFilter.subFilter.firstOrNull().isPropertyKeyFilter(key)) {
            optionFilter.subFilter.getOrNull(1)?.takeIf { valueFilter ->
                valueFilter.isPropertyValueFilter()
            }?.let { valueFilter ->
                val maybeValue = valueFilter.value
                // Non-list values leave the earlier result unchanged.
                if (maybeValue is List<*>) {
                    filterString = maybeValue.firstOrNull() as? String ?: ""
                }
            }
        }
    }
    return filterString
}

/**
 * The key must be the first subfilter and a properties.value entry the second; the first list
 * element is cast to T, and any other shape gives null.
 */
internal fun <T> SearchFilter.getPropertyFilterValue(propertyName: String): T? {
    if (subFilter.firstOrNull().isPropertyKeyFilter(propertyName)) {
        subFilter.getOrNull(1)?.takeIf { valueFilter ->
            valueFilter.isPropertyValueFilter()
        }?.value.let { maybeValue ->
            return (maybeValue as? MutableList<*>)?.firstOrNull() as? T
        }
    }
    return null
}

/**
 * Same as getPropertyFilterValue but accepts only a properties.value.number entry.
 */
internal fun <T : Number?> SearchFilter.getNumberPropertyFilterValue(
    propertyName: String,
): T? {
    if (subFilter.firstOrNull().isPropertyKeyFilter(propertyName)) {
        subFilter.getOrNull(1)?.takeIf { valueFilter ->
            valueFilter.isPropertyValueNumberFilter()
        }?.value.let { maybeValue ->
            return (maybeValue as? MutableList<*>)?.firstOrNull() as? T
        }
    }
    return null
}

/**
 * Checks shape only: AND mode and exactly two subfilters, without looking at their fields.
 */
internal fun SearchFilter.isPropertyFilter(): Boolean {
    return mode == SearchFilter.ModeEnum.AND &&
            subFilter != null && subFilter.size == 2
}

/**
 * Here key and value entries may sit in either position, unlike getPropertyFilterValue, which
 * needs the key first.
 */
internal fun SearchFilter.isPropertyFilter(propertyName: String): Boolean {
    val hasKey = subFilter.any { keyFilter ->
        keyFilter.isPropertyKeyFilter(propertyName)
    }
    val hasValue = subFilter.any { valueFilter ->
        valueFilter.isPropertyValueFilter() || valueFilter.isPropertyValueNumberFilter()
    }

    return hasValue && hasKey && isPropertyFilter()
}

/**
 * Any OR filter with a subfilter list matches, even an empty one.
 */
internal fun SearchFilter.isSeparatePropertiesFilter() =
    mode == SearchFilter.ModeEnum.OR && subFilter != null

/**
 * Nullable receivers let callers pass subFilter.firstOrNull() straight in.
 */
internal fun SearchFilter?.isPropertyKeyFilter() =
    this != null && field == "properties.key"

internal fun SearchFilter?.isPropertyKeyFilter(propertyName: String) =
    this != null && field == "properties.key" && value == propertyName

internal fun SearchFilter?.isPropertyValueFilter() =
    this != null && field == "properties.value"

internal fun SearchFilter?.isPropertyValueNumberFilter() =
    this != null && field == "properties.value.number"
