/*
 * Reports a screen being shown as a "showScreen" event with the screen name under "name", matching
 * the hideScreen sender.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import ru.syneren.sl.statistics.event.ShowScreenEvent

class ShowScreenYandexEventSender: YandexEventSender<ShowScreenEvent> {
    override fun send(event: ShowScreenEvent) {
        YandexMetrica
            .reportEvent("showScreen", mapOf<String, Any>(
                "name" to event.screenName
            ))
    }

}
