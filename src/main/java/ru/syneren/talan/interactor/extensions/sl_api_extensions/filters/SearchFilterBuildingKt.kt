/*
 * Builds search filter trees for a query API with Kotlin builder extensions, where each filter
 * matches a field against a value and may nest sub-filters joined by a mode. Most list helpers
 * create one filter, append it to the receiver list and return it, so calls inside a `subFilter {
 * }` block fill the parent's children in call order. The `SearchRequest` and `BaseQuery` variants
 * instead replace the request's single top-level filter. Property conditions go through
 * `propertyFilter`, which pairs a key match with a value match; the value field gets the numeric
 * variant when the value holds numbers.
 */
package ru.syneren.talan.interactor.extensions.sl_api_extensions.filters

import ru.syneren.sl.model.BaseQuery
import ru.syneren.sl.model.OrderWithRelations
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.filterstructure.FilterStructure

/**
 * Sets the mode before `init` runs, so the builder block can still override it.
 */
fun _filter(mode: SearchFilter.ModeEnum = SearchFilter.ModeEnum.AND, init: SearchFilter.() -> Unit): SearchFilter {
  val filter = SearchFilter()
  filter.mode = mode
  init(filter)
  return filter
}

fun SearchRequest.filter(
    mode: SearchFilter.ModeEnum = SearchFilter.ModeEnum.AND,
    init: SearchFilter.() -> Unit
): SearchFilter {
  this.filter = _filter(mode, init)
  return this.filter
}

fun BaseQuery.filter(
    mode: SearchFilter.ModeEnum = SearchFilter.ModeEnum.AND,
    init: SearchFilter.() -> Unit
): SearchFilter {
  this.filter = _filter(mode, init)
  return this.filter
}

/**
 * Replaces any existing sub-filters on the receiver with whatever `init` appends to a fresh list.
 */
fun SearchFilter.subFilter(init: MutableList<SearchFilter>.() -> Unit): List<SearchFilter> {
  val subFilter = mutableListOf<SearchFilter>()
  init(subFilter)
  this.subFilter = subFilter
  return this.subFilter
}

/**
 * The new filter's mode is left as `SearchFilter()` creates it, unlike the overload that takes a
 * mode.
 */
fun MutableList<SearchFilter>.filter(init: SearchFilter.() -> Unit): SearchFilter {
  val filter = SearchFilter()
  init(filter)
  this.add(filter)
  return filter
}

fun MutableList<SearchFilter>.filter(mode: SearchFilter.ModeEnum?, init: SearchFilter.() -> Unit): SearchFilter {
  val filter = SearchFilter().mode(mode)
  init(filter)
  this.add(filter)
  return filter
}

fun MutableList<SearchFilter>.propertiesFilter(
    propertyName: String,
    value: Any
): SearchFilter {
  val filter = propertyFilter(propertyName, value)
  this.add(filter)
  return filter
}

/**
 * Both `obj` and `key` are interpolated here, so ("remains", "shopId") targets field
 * "remains.shopId".
 */
fun MutableList<SearchFilter>.addFilter(obj: String, key: String, value: Any) {
  val filter = SearchFilter().field("$obj.$key").value(value)
  this.add(filter)
}

/**
 * Unlike `addFilter`, this matches the literal "$obj.key" field against `key`. With "properties",
 * "area" and [30, 50], the children are "properties.key" = "area" and "properties.value.number" =
 * [30, 50]. The numeric suffix is chosen only for a non-empty list whose first element is a
 * Number.
 */
fun MutableList<SearchFilter>.addObjectFilter(obj: String, key: String, value: Any) {
  val valueSuffix = if (value is List<*> && value.isNotEmpty() && value[0] is Number) ".number" else ""
  val filter = SearchFilter().apply {
    mode = SearchFilter.ModeEnum.AND
    subFilter = listOf(
        SearchFilter().field("$obj.key").value(key),
        SearchFilter().field("$obj.value${valueSuffix}").value(value),
    )
  }
  this.add(filter)
}

fun MutableList<SearchFilter>.addPropertiesFilter(key: String, value: Any) {
  val obj = "properties"
  this.addObjectFilter(obj, key, value)
}

fun MutableList<SearchFilter>.groupsFilter(groupIds: List<String>) {
  val filter = SearchFilter().apply {
    field = "groups"
    value = groupIds
  }
  this.add(filter)
}

fun MutableList<SearchFilter>.statusFilter(status: FilterStructure.Status): SearchFilter? {
  // Every branch lists at least one status, so the list overload below always builds a filter for
  // this overload. For example, ONLY_WITH_PRICE yields the values ["sale", "booked"].
  val statuses = when (status) {
    FilterStructure.Status.NULL -> listOf(
        OfferStatus.SALE,
        OfferStatus.BOOKED,
        OfferStatus.NOPRICE,
        OfferStatus.PRESALE,
    )
    FilterStructure.Status.ONLY_WITH_PRICE -> listOf(
        OfferStatus.SALE,
        OfferStatus.BOOKED,
    )
    FilterStructure.Status.ONLY_WITH_PRESALE -> listOf(
        OfferStatus.NOPRICE,
        OfferStatus.PRESALE,
    )
  }
  return statusFilter(statuses)
}

fun MutableList<SearchFilter>.statusFilter(statuses: List<OfferStatus>): SearchFilter? {
  // An empty list adds nothing and returns null.
  if(statuses.count() == 0) {
    return null
  }

  return propertiesFilter(
      propertyName = "status",
      value = statuses.map { it.name.lowercase() },
  )
}

fun _statusOrderFilter(
    statuses: List<OrderWithRelations.StatusEnum>,
    filterMode: SearchFilter.ModeEnum? = null,
    init: SearchFilter.() -> Unit = {}
): SearchFilter? {
  if(statuses.count() == 0) {
    return null
  } else {
    // The mode ends as `filterMode`, null by default, because the second assignment overwrites
    // AND. `init` runs last and can change any of these fields.
    val orFilter = SearchFilter().apply {
      mode = SearchFilter.ModeEnum.AND
      field = "status"
      value = statuses.toTypedArray()
      mode = filterMode
    }
    init(orFilter)
    return orFilter
  }
}

fun MutableList<SearchFilter>.statusOrderFilter(
    statuses: List<OrderWithRelations.StatusEnum>,
    filterMode: SearchFilter.ModeEnum? = null,
    init: SearchFilter.() -> Unit = {}
) {
  val filter = _statusOrderFilter(statuses, filterMode, init)
  if (filter != null) {
    this.add(filter)
  }
}

fun SearchRequest.statusOrderFilter(
    statuses: List<OrderWithRelations.StatusEnum>,
    filterMode: SearchFilter.ModeEnum? = null,
    init: SearchFilter.() -> Unit = {}
) {
  // An empty status list yields null here, which clears the request's existing filter.
  this.filter = _statusOrderFilter(statuses, filterMode, init)
}

/**
 * There is no empty check, so an empty list gives a filter with an empty id array and a null mode.
 */
fun _idsFilter(ids: List<String>): SearchFilter {
  return SearchFilter().apply {
    mode = SearchFilter.ModeEnum.AND
    field = "id"
    value = ids.toTypedArray()
    mode = null
  }
}

fun SearchRequest.idsFilter(ids: List<String>): SearchFilter {
  this.filter = _idsFilter(ids)
  return this.filter
}

fun MutableList<SearchFilter>.idsFilter(ids: List<String>): SearchFilter {
  val filter = _idsFilter(ids)
  this.add(filter)
  return filter
}

fun MutableList<SearchFilter>.optionalPropertiesFilter(key: String, values: List<Any>): SearchFilter? {
  when (values.size) {
    0 -> return null // skip
    // The one-element list itself is passed as the value, so the filter matches a list rather than
    // a bare element.
    1 -> return propertiesFilter(key, values) // single value
    else -> { // multiple values
      // Inside the inner `apply`, the receiver of `propertiesFilter` is the new child list. Each
      // value is therefore wrapped as its own single-element property filter under this OR node
      // and is not added to the outer list. For example, ["a", "b"] becomes OR(key = ["a"], key =
      // ["b"]).
      val filter = SearchFilter().mode(SearchFilter.ModeEnum.OR).apply {
        subFilter = mutableListOf<SearchFilter>().apply {
          values.forEach { value ->
            propertiesFilter(key, listOf(value))
          }
        }
      }
      this.add(filter)
      return filter
    }
  }
}

fun _remainsFilter(field: String, value: Any): SearchFilter {
  return SearchFilter().apply {
    mode = SearchFilter.ModeEnum.AND
    this.field = "remains.${field}"
    this.value = value
  }
}

fun MutableList<SearchFilter>.remainsFilter(field: String, value: Any): SearchFilter {
  val filter = _remainsFilter(field, value)
  this.add(filter)
  return filter
}

fun MutableList<SearchFilter>.shopFilter(shopId: List<String>): SearchFilter? {
  return if (shopId.isEmpty()) null else remainsFilter("shopId", shopId)
}

/**
 * For example, selected [] and all ["s1", "s2"] filters on both shops, while empty lists for both
 * give null.
 */
fun MutableList<SearchFilter>.shopFilter(allShopIds: List<String>, selectedShopIds: List<String>): SearchFilter? {
  // Selected shops take precedence; otherwise all shops are used
  return shopFilter(if (selectedShopIds.isNotEmpty()) selectedShopIds else allShopIds)
}

fun MutableList<SearchFilter>.typeFilter(types: List<RealEstateType>): SearchFilter? {
  if (types.isEmpty()) return null
  return propertiesFilter(
      propertyName = "type",
      value = types.map { it.name.lowercase() }
  )
}

/**
 * Each bound is truncated to an Int, and zero or negative results become 0. So 1500.9 to -3.0
 * gives [1500, 0]. The filter is appended even when both bounds end up 0.
 */
fun MutableList<SearchFilter>.priceFilter(from: Float, to: Float): SearchFilter {
  return remainsFilter(
      "price",
      listOf(
          from.toInt().takeIf { it > 0 } ?: 0,
          to.toInt().takeIf { it > 0 } ?: 0,
      )
  )
}

fun MutableList<SearchFilter>.areaFilter(from: Int, to: Int) {
  // -1 marks a missing bound, which is replaced by 0 in the pair. For example, 40 to 40 gives
  // [40], 40 to 60 gives [40, 60] and -1 to 60 gives [0, 60]. When both bounds are -1, nothing is
  // added.
  val value = if (from != -1 && to != -1 && from == to) {
    listOf(from)
  } else if (from != -1 && to != -1 && from != to) {
    listOf(from, to)
  } else if (from != -1 && to == -1) {
    listOf(from, 0)
  } else if (from == -1 && to != -1) {
    listOf(0, to)
  } else return
  propertiesFilter("area", value)
}

fun MutableList<SearchFilter>.floorFilter(from: Int, to: Int, withoutFirst: Boolean, withoutLast: Boolean) {
  // These flags are added before the range check, so they stay in the list even when the range is
  // skipped.
  if (withoutFirst) propertiesFilter("first_floor", "false")
  if (withoutLast) propertiesFilter("last_floor", "false")

  val value = if (from != -1 && to == -1) {
    listOf(from, 0)
  } else if (from == -1 && to != -1) {
    listOf(0, to)
  } else if (from != -1 && to != -1 && from == to) {
    listOf(from)
  } else if (from == -1 || to == -1) return
  else {
    listOf(from, to)
  }

  propertiesFilter("floor", value)
}

fun SearchRequest.propertiesFilter(
    propertyName: String,
    value: Any
): SearchFilter {
  this.filter = propertyFilter(propertyName, value)
  return this.filter
}

fun SearchRequest.orderBy(init: SearchFilter.() -> Unit): SearchFilter {
  val filter = SearchFilter().apply(init)
  this.orderFilter = filter
  return this.orderFilter
}

fun SearchRequest.propertiesOrderFilter(
    propertyName: String,
    propertyValueIsANumber: Boolean = false,
    init: SearchFilter.() -> Unit
): SearchFilter {
  val filter = SearchFilter().apply {
    field = "properties.key"
    value = propertyName
  }
  // Results are sorted by the property value field, using the numeric variant when the property
  // holds numbers. The order filter limits the sort to entries whose key equals `propertyName`.
  this.orderBy = if (propertyValueIsANumber) "properties.value.number" else "properties.value"
  this.orderFilter = filter
  val orderFilter = this.orderFilter
  // `init` runs on the filter read back from `orderFilter` after assignment, so its changes apply
  // to the request's order filter.
  init(orderFilter)
  return orderFilter
}


/**
 * Both children must match because of AND. The value goes to "properties.value.number" when it is
 * a Number or a non-empty list that starts with one. So "floor" with [3, 7] uses the numeric
 * field, while "status" with ["sale"] uses "properties.value".
 */
fun propertyFilter(propertyName: String, value: Any): SearchFilter {
  return SearchFilter().apply {
    mode = SearchFilter.ModeEnum.AND
    subFilter = listOf(
        SearchFilter().field("properties.key").value(propertyName),
        SearchFilter()
            .field(if (value is Number || (value is List<*> && value.isNotEmpty() && value[0] is Number)) "properties.value.number" else "properties.value")
            .value(value)
    )
  }
}
