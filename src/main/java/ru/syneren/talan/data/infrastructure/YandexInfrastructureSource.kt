/*
 * Searches the places service for a category in a city around a point and turns the GeoJSON reply
 * into InfrastructureItem objects. get builds the query, runs it with a blocking OkHttp call on
 * the caller's thread, reads the whole body as text and hands it to parseItems. parseItems walks
 * the features array and tags every item with the requested group, leaving texts empty where
 * company data is absent.
 */
package ru.syneren.talan.data.infrastructure

import com.google.gson.JsonParser
import java.net.URLEncoder
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.syneren.talan.entity.InfrastructureItem
import ru.syneren.talan.interactor.source.InfrastructureSource

class YandexInfrastructureSource @Inject constructor(
    private val okHttpClient: OkHttpClient
) : InfrastructureSource {

    override fun get(
        city: String,
        group: String,
        lat: Double,
        lon: Double,
        radius: Double
    ): List<InfrastructureItem> {
        // URL-encoded so that spaces, commas or Cyrillic text in the names cannot break the query
        // string; spaces become plus signs.
        val encodedCity = URLEncoder.encode(city, Charsets.UTF_8.name())
        val encodedCategory = URLEncoder.encode(group, Charsets.UTF_8.name())
        // ll takes longitude first, then latitude. spn is the area's width and height in degrees:
        // the radius in km twice, at about 0.009 degrees a km (2 km gives 0.036).
        // The system property "talan.places.basePath" points the places search at another server.
        val request = Request.Builder()
            .url(System.getProperty("talan.places.basePath", "https://search-maps.yandex.ru") + "/v1/" +
                    "?text=$encodedCity,$encodedCategory" +
                    "&ll=$lon,$lat" +
                    "&spn=${radius * 0.018},${radius * 0.018}" +
                    "&lang=ru_RU" +
                    "&apikey=YOUR_YANDEX_API_KEY"
            )
            .build()
        // execute blocks until the reply arrives, so get must run off Android's main thread, where
        // network calls throw.
        val response = okHttpClient.newCall(request).execute()
        val body = response.body()

        // string() reads the whole body into memory and closes it; a missing body leaves null.
        val responseBodyString = body?.string()

        return parseItems(responseBodyString, group)
    }

    private fun parseItems(responseString: String?, group: String) : List<InfrastructureItem> {
        val items = ArrayList<InfrastructureItem>()

        // The reply must be a JSON object holding a features array, otherwise parsing throws.
        val results = JsonParser().parse(responseString).asJsonObject.get("features").asJsonArray
        results.forEach {
            val name: String
            val address: String
            val phone: String
            val coordinateLat: Double
            val coordinateLon: Double

            val properties = it.asJsonObject.get("properties").asJsonObject
            val coordinates = it.asJsonObject.get("geometry").asJsonObject.get("coordinates").asJsonArray

            // Items without company metadata are still added, with empty texts
            val meta = properties.get("CompanyMetaData")?.asJsonObject
            val phones = meta?.getAsJsonArray("Phones")

            name = meta?.getAsJsonPrimitive("name")?.asString ?: ""
            address = meta?.getAsJsonPrimitive("address")?.asString ?: ""

            // Only the first listed phone is kept, as its formatted text.
            phone = phones?.first()?.asJsonObject?.getAsJsonPrimitive("formatted")?.asString ?: ""

            // GeoJSON order is longitude, then latitude, so index 1 is the latitude and index 0
            // the longitude.
            coordinateLat = coordinates?.get(1)?.asJsonPrimitive?.asDouble ?: 0.0
            coordinateLon = coordinates?.get(0)?.asJsonPrimitive?.asDouble ?: 0.0

            items.add(InfrastructureItem(name, group, address, phone, coordinateLat, coordinateLon))
        }
        return items
    }
}
