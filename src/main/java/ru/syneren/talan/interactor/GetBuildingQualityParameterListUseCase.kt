/*
 * Builds the list of building quality parameters for one named data set from the infosystems API.
 * invoke runs on the IO dispatcher: it first searches the infosystem named public_data for the
 * entry whose type property equals the requested name, and parses that entry's description as a
 * JSON map from type name to description text. It then loads every item of the infosystem with the
 * requested name. The private list extension turns those items into BuildingQualityParameter
 * objects, adding the description and a sort position taken from an ordering list carried by the
 * first item.
 */
package ru.syneren.talan.interactor

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.InfoItemWithRelations
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.open_data.BuildingQualityParameter
import ru.syneren.talan.entity.open_data.BuildingQualityType
import ru.syneren.talan.extensions.propertyFloat
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.interactor.extensions.getOrExcept

class GetBuildingQualityParameterListUseCase(
        private val infosystemsApi: InfosystemsApi
) {
    companion object {
        private const val BUNDLE_NAME = "name"
        private const val POINT = "point"
        private const val PERIOD = "period"
        private const val MARK_TYPE = "mark_type"
        private const val CITY = "city"
        private const val HOUSE = "house"
        private const val MARK = "mark"
        private const val TYPE = "type"
        private const val PERCENT = "percent"
    }

    private val gson = Gson()
    /**
     * Throws NoSuchElementException on an empty list because of first(), and returns an empty list
     * when the first item has no mark_type property. Items missing mark_type, city, house or mark
     * are skipped without failing the list, but a mark_type string that matches no
     * BuildingQualityType constant makes valueOf throw IllegalArgumentException.
     */
    private fun List<InfoItemWithRelations>.toBuildingQualityParameterList(descriptionMap: Map<String, String>): List<BuildingQualityParameter> {
        val parameters = mutableListOf<BuildingQualityParameter>()
        val markTypeProperty = first().properties.find { it.key == MARK_TYPE } ?: return emptyList()
        // The first item's mark_type extra lists the quality types in display order
        val orderList = markTypeProperty.extra as ArrayList<String>
        forEach { infoItem ->
            val point = infoItem.properties.propertyFloat(POINT)
            val percent = infoItem.properties.propertyFloat(PERCENT)
            val period = infoItem.properties.propertyString(PERIOD)
            val parameterType = BuildingQualityType.valueOf(infoItem.properties.propertyString(MARK_TYPE)
                    ?: return@forEach)
            val city = infoItem.properties.propertyString(CITY) ?: return@forEach
            val house = infoItem.properties.propertyString(HOUSE) ?: return@forEach
            val parameterMark = infoItem.properties.propertyString(MARK) ?: return@forEach
            // sortPosition is the type name's index in the ordering list, or -1 when the name is
            // absent, so with an ordering list of [X, Y] a type named Y gets 1; description is
            // null when the map has no key for the type name.
            parameters.add(
                    BuildingQualityParameter(
                            cityName = city,
                            houseName = house,
                            parameterType = parameterType,
                            parameterName = parameterMark,
                            description = descriptionMap.get(parameterType.name),
                            percent = percent,
                            point = point,
                            period = period,
                            sortPosition = orderList.indexOf(parameterType.name)
                    )
            )
        }
        return parameters
    }

    operator fun invoke(params: Bundle?, scope: CoroutineScope): Deferred<List<BuildingQualityParameter>> = scope.async(Dispatchers.IO) {
        val infosystemName = params.getOrExcept(BUNDLE_NAME) as String

        // Each first { } lookup here throws NoSuchElementException when nothing matches, which
        // fails the returned Deferred.
        val parameterTypesInfosystemId = infosystemsApi.getStaticInfosystems().first { it.name == "public_data" }.id.toString()
        val parameterTypes = infosystemsApi.postStaticInfosystemsByInfosystemidRequest(parameterTypesInfosystemId, SearchRequest()).results
        val parameterInfo = parameterTypes.first { it.properties.propertyString(TYPE) == infosystemName }
        // The description must be a JSON object of string values keyed by type name; the TypeToken
        // keeps the generic map type for Gson.
        val parameterDescriptionMap = gson.fromJson<Map<String, String>>(parameterInfo.description, object : TypeToken<Map<String, String>>() {}.type)
        val parameterInfosystemId = infosystemsApi.getStaticInfosystems().first { it.name == infosystemName }.id.toString()
        val infoItems = infosystemsApi.postStaticInfosystemsByInfosystemidRequest(parameterInfosystemId, SearchRequest()).results
        return@async infoItems.toBuildingQualityParameterList(parameterDescriptionMap)
    }
}
