/*
 * Reports a screen being hidden as a "hideScreen" event whose only attribute, "name", is the
 * screen name.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import ru.syneren.sl.statistics.event.HideScreenEvent

class HideScreenYandexEventSender: YandexEventSender<HideScreenEvent> {

    override fun send(event: HideScreenEvent) {
        YandexMetrica
            .reportEvent("hideScreen", mapOf<String, Any>(
                "name" to event.screenName
            ))
    }

}
