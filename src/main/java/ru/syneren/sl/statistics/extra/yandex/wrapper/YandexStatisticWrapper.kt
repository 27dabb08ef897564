/*
 * Implements StatisticWrapper on the Yandex Metrica SDK. send hands each event to the sender
 * registered for its exact runtime class in the companion's shared map, and pause and resume
 * forward to the SDK's session calls.
 */
package ru.syneren.sl.statistics.extra.yandex.wrapper

import android.util.Log
import com.yandex.metrica.YandexMetrica
import kotlin.reflect.KClass
import ru.syneren.sl.statistics.event.StatisticEvent
import ru.syneren.sl.statistics.extra.yandex.sender.YandexEventSender
import ru.syneren.sl.statistics.wrapper.StatisticWrapper

class YandexStatisticWrapper private constructor() : StatisticWrapper {

	override fun <T : StatisticEvent> send(event: T) {
		// The cast is unchecked, so a sender stored under the wrong key fails only inside
		// sender.send. A missing key logs a warning and returns without sending.
		val sender = senders[event::class] as? YandexEventSender<T>
			?: run {
				Log.w("Statistic", "Sender for class ${event.javaClass.name} not found")
				return
			}
		sender.send(event)
	}

	override fun pause() {
		YandexMetrica.pauseSession(null)
	}

	override fun resume() {
		YandexMetrica.resumeSession(null)
	}

	class Builder {
		var deviceModel: String? = null
		var platformName: String? = null
		var platformVersion: String? = null

		fun build(): YandexStatisticWrapper {
			return YandexStatisticWrapper()
		}
	}

	companion object {

		/**
		 * Shared by every instance; the senders are registered here before sending.
		 */
		val senders = hashMapOf<KClass<out StatisticEvent>, YandexEventSender<*>>()

		private inline fun <reified T : StatisticEvent> addSender(sender: YandexEventSender<in T>) {
			senders[T::class] = sender
		}
	}
}
