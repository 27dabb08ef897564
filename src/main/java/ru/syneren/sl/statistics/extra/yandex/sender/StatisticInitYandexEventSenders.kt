/*
 * Fills the shared sender map on YandexStatisticWrapper's companion with one sender instance per
 * statistic event class, which lets the wrapper's send dispatch an event by its runtime class. It
 * has to run before events are sent, because an event whose class has no entry is logged and
 * dropped. Keys are exact classes, so an event subclass does not reach its parent's sender.
 */
@file:JvmName("StatisticInitYandexEventSenders")

package ru.syneren.sl.statistics.extra.yandex.sender

import ru.syneren.sl.statistics.Statistic
import ru.syneren.sl.statistics.event.AddCatalogItemToFavoritesEvent
import ru.syneren.sl.statistics.event.AddCatalogItemsToOrderEvent
import ru.syneren.sl.statistics.event.CustomEvent
import ru.syneren.sl.statistics.event.HideScreenEvent
import ru.syneren.sl.statistics.event.PayCatalogOrderEvent
import ru.syneren.sl.statistics.event.RemoveCatalogItemFromFavoritesEvent
import ru.syneren.sl.statistics.event.RemoveCatalogItemsFromOrderEvent
import ru.syneren.sl.statistics.event.SessionEndEvent
import ru.syneren.sl.statistics.event.SessionStartEvent
import ru.syneren.sl.statistics.event.SetAdvertisingIdEvent
import ru.syneren.sl.statistics.event.SetLocationEvent
import ru.syneren.sl.statistics.event.SetUserIdEvent
import ru.syneren.sl.statistics.event.ShowCatalogGroupEvent
import ru.syneren.sl.statistics.event.ShowCatalogItemEvent
import ru.syneren.sl.statistics.event.ShowInfoSystemItemEvent
import ru.syneren.sl.statistics.event.ShowInfoSystemListEvent
import ru.syneren.sl.statistics.event.ShowScreenEvent
import ru.syneren.sl.statistics.extra.yandex.wrapper.YandexStatisticWrapper

/**
 * Each put replaces whatever sender was already stored under that class, so calling this again
 * swaps in fresh instances instead of adding duplicates. Entries stored under other classes stay
 * in the map.
 */
fun Statistic.initYandexEventSenders() {
	// The sender's event type must match its key, because the wrapper casts the looked-up sender
	// to the event's type without a check. A mismatched pair would only fail once send runs.
	YandexStatisticWrapper.senders.put(CustomEvent::class, CustomYandexEventSender())
	YandexStatisticWrapper.senders.put(SessionStartEvent::class, SessionStartYandexEventSender())
	YandexStatisticWrapper.senders.put(SessionEndEvent::class, SessionEndYandexEventSender())
	YandexStatisticWrapper.senders.put(SetUserIdEvent::class, SetUserIdYandexEventSender())
	YandexStatisticWrapper.senders.put(SetLocationEvent::class, SetLocationYandexEventSender())
	YandexStatisticWrapper.senders.put(SetAdvertisingIdEvent::class, SetAdvertisingIdYandexEventSender())
	YandexStatisticWrapper.senders.put(ShowScreenEvent::class, ShowScreenYandexEventSender())
	YandexStatisticWrapper.senders.put(HideScreenEvent::class, HideScreenYandexEventSender())
	YandexStatisticWrapper.senders.put(ShowCatalogGroupEvent::class, ShowCatalogGroupYandexEventSender())
	YandexStatisticWrapper.senders.put(ShowCatalogItemEvent::class, ShowCatalogItemYandexEventSender())
	YandexStatisticWrapper.senders.put(ShowInfoSystemListEvent::class, ShowInfoSystemListYandexEventSender())
	YandexStatisticWrapper.senders.put(ShowInfoSystemItemEvent::class, ShowInfoSystemItemYandexEventSender())
	YandexStatisticWrapper.senders.put(AddCatalogItemsToOrderEvent::class, AddCatalogItemsToOrderYandexEventSender())
	YandexStatisticWrapper.senders.put(RemoveCatalogItemsFromOrderEvent::class, RemoveCatalogItemsFromOrderYandexEventSender())
	YandexStatisticWrapper.senders.put(PayCatalogOrderEvent::class, PayCatalogOrderYandexEventSender())
	YandexStatisticWrapper.senders.put(AddCatalogItemToFavoritesEvent::class, AddCatalogItemToFavoritesYandexEventSender())
	YandexStatisticWrapper.senders.put(RemoveCatalogItemFromFavoritesEvent::class, RemoveCatalogItemFromFavoritesYandexEventSender())
}
