/*
 * Forwards a generic event to YandexMetrica, using its action as the event name and putting the
 * fields that are set into an attribute map.
 */
package ru.syneren.sl.statistics.extra.yandex.sender

import com.yandex.metrica.YandexMetrica
import ru.syneren.sl.statistics.event.CustomEvent

class CustomYandexEventSender: YandexEventSender<CustomEvent> {

    override fun send(event: CustomEvent) {
        YandexMetrica.reportEvent(
            event.action,
            HashMap<String, Any>().apply {
                // A null category, label or value is left out rather than stored as null.
                event.category?.let { this["category"] = it }
                this["action"] = event.action
                event.label?.let { this["label"] = it }
                event.value?.let { this["value"] = it }
                // Extra data is merged last, so a data key such as "action" overwrites the value
                // set above.
                event.data?.let { putAll(it) }
            }
        )
    }

}
