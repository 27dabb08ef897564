/*
 * Builds Russian summary strings for a property search filter: one describing location, complexes
 * or districts, rooms, floors and area, and one describing the price range. getDescriptionText
 * picks a format by the filter's subtype and calls private per-type extensions. Those extensions
 * pass the filter's fields to shared formatters, and each formatter falls back to an "any" or
 * "all" phrase when nothing narrows the filter. Floor and area bounds treat -1 as unset, while
 * prices are compared against the filter's own minimum and maximum.
 */
package ru.syneren.talan.interactor.filterstructure

import ru.syneren.talan.presentation.common.extensions.toRoubleMoneyString
import ru.syneren.talan.presentation.common.extensions.toStringWithSpaces

/**
 * The when has no else branch, so every FilterStructure subtype must be listed here. Garage and
 * pantry filters return an empty string. In the commercial format the floor and area parts are
 * separated by a space, not a comma.
 */
fun FilterStructure.getDescriptionText(cityName: String) : String {
    return when(this) {
        is NewApartmentsFilter -> {
            "$cityName, ${this.complexesText()}, ${this.roomsText()}, ${this.floorText()}, ${this.areaText()}"
        }
        is SecondApartmentsFilter -> {
            "$cityName, ${this.districtsText()}, ${this.roomsText()}, ${this.floorText()}, ${this.areaText()}"
        }
        is CommercialFilters -> {
            "$cityName, ${this.complexesText()}, ${this.floorText()} ${this.areaText()}"
        }
        is HouseFilters -> {
            "$cityName, ${this.statusesText()}, ${this.areaText()}"
        }
        is GarageFilters -> ""
        is PantryFilters -> ""
    }
}

/**
 * The result stays "Любая цена" unless a bound has moved off its limit. Example: priceMin 0,
 * priceMax 10000000, priceFrom 0, priceTo 5000000 takes the first branch and gives "до " followed
 * by 5000000 formatted as roubles. If priceFrom equals priceMin and priceTo is 0 or less, the text
 * is left unchanged.
 */
fun FilterStructure.getPricesText() : String {
    var priceText = "Любая цена"
    if (this.priceFrom != this.priceMin || this.priceTo != this.priceMax) {
        when {
            this.priceFrom == this.priceMin -> if (this.priceTo > 0) priceText = "до ${this.priceTo.toRoubleMoneyString()}"
            this.priceTo == this.priceMax -> if (this.priceFrom > 0) priceText = "от ${this.priceFrom.toRoubleMoneyString()}"
            else -> {
                when {
                    // When both bounds are set, only the upper one is formatted with
                    // toRoubleMoneyString. The lower one uses toStringWithSpaces.
                    this.priceFrom > 0 && this.priceTo > 0 -> priceText = "от ${this.priceFrom.toStringWithSpaces()} до ${this.priceTo.toRoubleMoneyString()}"
                    this.priceFrom > 0 && this.priceTo <= 0 -> priceText = "от ${this.priceFrom.toRoubleMoneyString()}"
                    this.priceTo > 0 && this.priceFrom <= 0 -> priceText = "до ${this.priceTo.toRoubleMoneyString()}"
                }
            }
        }
    }
    return priceText
}

private fun NewApartmentsFilter.complexesText() =
        getComplexesText(this.complexes, this.selectedComplexes)

private fun SecondApartmentsFilter.districtsText() =
        getDistrictsText(this.districts, this.selectedDistricts)

private fun ApartmentsFilter.roomsText() =
        getRoomsText(this.rooms, this.selectedRooms)

private fun NewApartmentsFilter.floorText() =
        getFloorText(this.floorFrom, this.floorTo, this.withoutFirstFloor, this.withoutLastFloor)

private fun SecondApartmentsFilter.floorText() =
        getFloorText(this.floorFrom, this.floorTo)

private fun ApartmentsFilter.areaText() =
        getAreaText(this.areaFrom, this.areaTo)

private fun CommercialFilters.complexesText() =
        getComplexesText(this.complexes, this.selectedComplexes)

private fun CommercialFilters.floorText() =
        getFloorText(this.floorFrom, this.floorTo)

private fun CommercialFilters.areaText() =
        getAreaText(this.areaFrom, this.areaTo)

private fun HouseFilters.statusesText() =
        getStatusesText(statuses, selectedStatuses)

private fun HouseFilters.areaText() =
        getAreaText(areaFrom, areaTo)

private fun getComplexesText(all: HashMap<String, String>, selected: List<String>) : String {
    return if (selected.isNotEmpty()) {
        // Names follow the map's iteration order, not the selection order. Selected keys missing
        // from the map are dropped, so if none match, the result is an empty string.
        val complexesText = all.filter { selected.contains(it.key) }.values
        complexesText.joinToString(" ")
    } else {
        "все жк"
    }
}

private fun getDistrictsText(all: Map<String, String>, selected: List<String>) : String {
    return if (selected.isNotEmpty()) {
        val districtsText = all.filter { selected.contains(it.key) }.values
        districtsText.joinToString(" ")
    } else {
        "все районы"
    }
}

private fun getRoomsText(all: List<String>, selected: List<String>) : String {
    // Only sizes are compared, so a selection as large as the full list reads "все комнаты".
    // Example: all ["1","2","3"] and selected ["1","2"] gives "1, 2 комн.".
    return if (selected.size != all.size && selected.isNotEmpty()) {
        "${selected.joinToString(transform = { it })} комн."
    } else {
        "все комнаты"
    }
}

/**
 * The bound text comes first, with -1 meaning unset, and the exclusion clause is appended after
 * it. Example: from -1, to 5, firstOff true gives "до 5 этажа, кроме первого этажа". Callers that
 * omit the flags get no clause.
 */
private fun getFloorText(from: Int, to: Int, firstOff: Boolean = false, lastOff: Boolean = false) =
        (when {
            from != -1 && to != -1 -> "c $from до $to этажа"
            from == -1 && to != -1 -> "до $to этажа"
            from != -1 && to == -1 -> "с $from"
            else -> "все этажи"
        } + when {
            firstOff && lastOff -> ", кроме первого и последнего этажей"
            firstOff && !lastOff -> ", кроме первого этажа"
            !firstOff && lastOff -> ", кроме последнего этажа"
            else -> ""
        })

private fun getAreaText(from: Int, to: Int) =
        when {
            from != -1 && to != -1 -> "от $from до $to м\u00B2"
            from == -1 && to != -1 -> "до $to м\u00B2"
            from != -1 && to == -1 -> "от $from м\u00B2"
            else -> "любая площадь"
        }

/**
 * As with rooms, a selection the same size as the status map reads "любой статус". Otherwise the
 * matching names are joined with ", ".
 */
private fun getStatusesText(all: Map<String, String>, selected: List<String>) =
        if (selected.size != all.size && selected.isNotEmpty()) {
            val statusesText = all.filter { selected.contains(it.key) }.values
            statusesText.joinToString()
        } else {
            "любой статус"
        }
