/*
 * Helpers that append IPropertyValue entries to a list, wrapping a single value in a one-element
 * list while passing a list through as is; the typed variants all go through addProperty, so they
 * differ only in the value type they accept.
 */
package ru.syneren.talan.interactor.extensions

import ru.syneren.sl.model.IPropertyValue

@Deprecated("don't use this method, you can easy make mistake")
fun MutableList<IPropertyValue>.createProperty(
    key: String,
    value: Any,
    type: IPropertyValue.TypeEnum = IPropertyValue.TypeEnum.IPSTRING
) {
    this.add(IPropertyValue().apply {
        key(key)
        value(value as? List<Any> ?: listOf(value))
        type(type)
    })
}

/**
 * A null string is still added, as a one-element list holding null.
 */
fun MutableList<IPropertyValue>.createPropertyString(
    key: String,
    value: String?,
    type: IPropertyValue.TypeEnum = IPropertyValue.TypeEnum.IPSTRING,
) = addProperty(key, value, type)

fun MutableList<IPropertyValue>.createPropertyStringList(
    key: String,
    value: List<String>,
    type: IPropertyValue.TypeEnum = IPropertyValue.TypeEnum.IPSTRING,
) = addProperty(key, value, type)

fun MutableList<IPropertyValue>.createPropertyNumber(
    key: String,
    value: Number,
    type: IPropertyValue.TypeEnum = IPropertyValue.TypeEnum.IPSTRING,
) = addProperty(key, value, type)

private fun MutableList<IPropertyValue>.addProperty(
    key: String,
    value: Any?,
    type: IPropertyValue.TypeEnum = IPropertyValue.TypeEnum.IPSTRING
) {
    // For example, "a" is stored as ["a"], listOf("a", "b") stays ["a", "b"], and null becomes
    // [null].
    val v = (value as? List<Any?>) ?: listOf(value)
    add(IPropertyValue().key(key).value(v).type(type))
}
