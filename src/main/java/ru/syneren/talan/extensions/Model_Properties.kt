/*
 * Extension functions that read typed values out of lists of IPropertyValue by key, and thin
 * wrappers that apply them to the properties list of several model types. Each lookup uses only
 * the first entry whose key matches, then reads or converts that entry's value list. Numbers are
 * cast and then narrowed, booleans are parsed from strings, and single values are turned into text
 * through toPropertyString.
 */
package ru.syneren.talan.extensions

import java.text.DecimalFormat
import ru.syneren.sl.model.CatalogItemWithRemains
import ru.syneren.sl.model.CollectionRow
import ru.syneren.sl.model.IPropertyValue
import ru.syneren.sl.model.InfoItemWithRelations
import ru.syneren.sl.model.OrderWithRelations
import ru.syneren.sl.model.ShopGroupWithRelations
import ru.syneren.sl.model.ShopWithRelations
import ru.syneren.sl.model.SupportOperatorShort

/**
 * Takes the first element of the value list, so this returns null if the key is absent or the list
 * is empty.
 */
fun List<IPropertyValue>.propertyString(key: String): String? =
    firstOrNull { it.key == key }?.value?.firstOrNull()?.toPropertyString()

/**
 * Takes the last element of the first matching entry, not an element from a later entry with the
 * same key.
 */
fun List<IPropertyValue>.popPropertyString(key: String): String? =
    firstOrNull { it.key == key }?.value?.lastOrNull()?.toPropertyString()

/**
 * There is no parsing: a String element such as "5" yields null rather than 5.
 */
fun List<IPropertyValue>.propertyNumber(key: String): Number? =
    firstOrNull { it.key == key }?.value?.firstOrNull() as? Number

fun List<IPropertyValue>.propertyFloat(key: String): Float? =
    propertyNumber(key)?.toFloat()

/**
 * toInt truncates toward zero, so 3.9 becomes 3.
 */
fun List<IPropertyValue>.propertyInt(key: String): Int? =
    propertyNumber(key)?.toInt()

/**
 * Only String elements are parsed, and toBoolean is true only for "true" in any letter case, so
 * "yes" gives false and a stored Boolean gives null.
 */
fun List<IPropertyValue>.propertyBoolean(key: String): Boolean? =
    (firstOrNull { it.key == key }?.value?.firstOrNull() as? String)?.toBoolean()

/**
 * Because of type erasure, the cast checks only that the value is a List, not the types of its
 * elements.
 */
fun List<IPropertyValue>.propertyObject(key: String): List<Map<String, Any>>? =
    firstOrNull { it.key == key }?.value as? List<Map<String, Any>>

fun List<IPropertyValue>.propertyDoubleList(key: String): List<Double>? =
    firstOrNull { it.key == key }?.value as? List<Double>

/**
 * Each element goes through plain toString rather than toPropertyString, so 2.0 stays "2.0".
 */
fun List<IPropertyValue>.propertyStringList(key: String): List<String>? =
    firstOrNull { it.key == key }?.value?.map { it.toString() }

fun List<IPropertyValue>.propertyObjectList(key: String): List<Any>? =
    firstOrNull { it.key == key }?.value

fun List<IPropertyValue>.propertyLong(key: String): Long? =
    propertyNumber(key)?.toLong()

fun CatalogItemWithRemains.propertyString(key: String): String? =
    this.properties.propertyString(key)

fun CatalogItemWithRemains.propertyFloat(key: String): Float? =
    this.properties.propertyFloat(key)

fun CatalogItemWithRemains.propertyInt(key: String): Int? =
    this.properties.propertyInt(key)

/**
 * A missing key or a non-string value collapses to false.
 */
fun CatalogItemWithRemains.propertyBoolean(key: String): Boolean =
    this.properties.propertyBoolean(key) ?: false


/**
 * An entry that exists but has an empty value list, or a null first element, counts as absent.
 */
fun CatalogItemWithRemains.containsProperty(key: String): Boolean =
    this.properties.firstOrNull { it.key == key }?.value?.firstOrNull() != null

fun CatalogItemWithRemains.propertyStringList(key: String): List<String>? =
    this.properties.propertyStringList(key)

fun CatalogItemWithRemains.property(key: String): IPropertyValue? =
    this.properties.firstOrNull { it.key == key }

fun ShopWithRelations.propertyString(key: String): String? =
    this.properties.propertyString(key)

fun ShopWithRelations.propertyInt(key: String): Int? =
    this.properties.propertyInt(key)

fun ShopWithRelations.propertyStringList(key: String): List<String>? =
    this.properties.propertyStringList(key)

fun ShopWithRelations.property(key: String): IPropertyValue? =
    this.properties.firstOrNull { it.key == key }

fun OrderWithRelations.propertyString(key: String): String? =
    this.properties.propertyString(key)

fun OrderWithRelations.propertyInt(key: String): Int? =
    this.properties.propertyInt(key)

fun List<CollectionRow>.row(key: String): CollectionRow? =
    firstOrNull { it.key == key }

/**
 * The "#.##" pattern rounds to at most two fraction digits and drops trailing zeros, so 3.456
 * becomes "3.46" and 2.0 becomes "2", using the default locale's decimal separator.
 */
fun Any.toPropertyString(): String =
    when (this) {
        is Double, is Float -> DecimalFormat("#.##").format(this)
        is String -> this
        else -> this.toString()
    }

fun InfoItemWithRelations.containsProperty(key: String): Boolean =
    this.properties.firstOrNull { it.key == key }?.value?.firstOrNull() != null

fun ShopGroupWithRelations.propertyString(key: String): String? =
    this.properties.propertyString(key)

fun Map<String,Any>.stringValue(key: String): String? =
    this[key] as? String

fun SupportOperatorShort.propertyString(key: String) =
    properties.propertyString(key)

fun SupportOperatorShort.propertyStringList(key: String) =
    properties.propertyStringList(key)

/**
 * Unlike the CatalogItemWithRemains version, this keeps null for a missing key instead of
 * defaulting to false.
 */
fun ShopWithRelations.propertyBoolean(key: String) =
    this.properties.propertyBoolean(key)

fun InfoItemWithRelations.propertyString(key: String): String? =
    this.properties.propertyString(key)

fun InfoItemWithRelations.propertyBoolean(key: String): Boolean? =
    this.properties.propertyBoolean(key)

fun InfoItemWithRelations.propertyStringList(key: String): List<String>? =
    this.properties.propertyStringList(key)
