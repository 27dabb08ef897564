/*
 * Looks up a named static infosystem, fetches all its records with an empty SearchRequest on the
 * IO dispatcher, and turns each record's properties into a FameOfCompanyParameter. The lookup and
 * the fetch run inside the returned Deferred, so any failure surfaces when the caller awaits it.
 */
package ru.syneren.talan.interactor

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.InfoItemWithRelations
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.open_data.FameOfCompanyParameter
import ru.syneren.talan.extensions.propertyFloat
import ru.syneren.talan.extensions.propertyInt
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.interactor.extensions.getOrExcept

class GetFameOfCompanyParametersUseCase(private val infosystemsApi: InfosystemsApi) {

    operator fun invoke(params: Bundle?, scope: CoroutineScope): Deferred<List<FameOfCompanyParameter>> {
        return scope.async(Dispatchers.IO) {
            val name = params.getOrExcept<String>("name")

            // first throws NoSuchElementException if no infosystem has the requested name; inside
            // run, id refers to the matched infosystem.
            infosystemsApi.getStaticInfosystems().first { it.name == name }.run {
                infosystemsApi.postStaticInfosystemsByInfosystemidRequest(id.toString(), SearchRequest())
                        .results
                        .toFameOfCompanyParametersList()
            }
        }

    }

    private fun List<InfoItemWithRelations>.toFameOfCompanyParametersList() : List<FameOfCompanyParameter> {
        val list = arrayListOf<FameOfCompanyParameter>()

        for (item in this) {

            val properties = item.properties

            val percent = properties.propertyFloat("percent")
            val position = properties.propertyInt("position")

            //an item needs at least one of percent or position
            if (percent == null && position == null) {
                continue
            }

            // Records missing mark or city are dropped even when they have percent or position,
            // while a missing sort becomes 0. For example, an item with position 3, a mark and a
            // city but no percent or sort is kept with percent null and sortPosition 0.
            val mark = properties.propertyString("mark") ?: continue
            val city = properties.propertyString("city") ?: continue
            val sort = properties.propertyInt("sort") ?: 0

            list.add(
                    FameOfCompanyParameter(
                            cityName = city,
                            parameterName = mark,
                            percent = percent,
                            position = position,
                            sortPosition = sort
                    )
            )
        }
        return list
    }
}
