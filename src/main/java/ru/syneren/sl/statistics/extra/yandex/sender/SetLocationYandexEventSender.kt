/*
 * Reports a location as a "setLocation" event, passing its coordinates as a JSON string instead of
 * an attribute map.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import org.json.JSONObject
import ru.syneren.sl.statistics.event.SetLocationEvent

class SetLocationYandexEventSender: YandexEventSender<SetLocationEvent> {
    override fun send(event: SetLocationEvent) {
        // Uses the string overload of reportEvent. For example, lat 55.7 and lon 37.6 serialize to
        // {"location":{"lat":55.7,"lon":37.6}}.
        YandexMetrica.reportEvent(
            "setLocation",
            JSONObject(
                mapOf<String, Any>(
                    "location" to mapOf(
                        "lat" to event.lat,
                        "lon" to event.lon
                    )
                )
            ).toString()
        )
    }

}
