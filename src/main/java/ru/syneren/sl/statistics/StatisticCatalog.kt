/*
 * Extension functions on Statistic for catalog and info-system tracking. Each function builds one
 * event object from its arguments and hands it to sendEvent, which delivers it to every wrapper in
 * the current config. Adding to an order, removing from it and paying for it each have a vararg
 * overload that copies the items into a list and calls the list overload, so both forms produce
 * the same event. From Java these appear as static methods of StatisticCatalog.
 */
@file:JvmName("StatisticCatalog")

package ru.syneren.sl.statistics

import ru.syneren.sl.statistics.event.AddCatalogItemToFavoritesEvent
import ru.syneren.sl.statistics.event.AddCatalogItemsToOrderEvent
import ru.syneren.sl.statistics.event.PayCatalogOrderEvent
import ru.syneren.sl.statistics.event.RemoveCatalogItemFromFavoritesEvent
import ru.syneren.sl.statistics.event.RemoveCatalogItemsFromOrderEvent
import ru.syneren.sl.statistics.event.ShowCatalogGroupEvent
import ru.syneren.sl.statistics.event.ShowCatalogItemEvent
import ru.syneren.sl.statistics.event.ShowInfoSystemItemEvent
import ru.syneren.sl.statistics.event.ShowInfoSystemListEvent
import ru.syneren.sl.statistics.model.StatisticCatalogItem

fun Statistic.logShowCatalogGroup(
    groupId: String,
    groupName: String
) = sendEvent(ShowCatalogGroupEvent(groupId, groupName))

/**
 * The whole item object goes into the event; ShowCatalogItemEvent decides which of its fields are
 * used.
 */
fun Statistic.logShowCatalogItem(
    item: StatisticCatalogItem
) = sendEvent(ShowCatalogItemEvent(item))

fun Statistic.logShowInfoSystemList(
    infoSystemId: String,
    infoSystemName: String
) = sendEvent(ShowInfoSystemListEvent(infoSystemId, infoSystemName))

fun Statistic.logShowInfoSystemItem(
    infoSystemId: String,
    infoSystemName: String,
    itemId: String,
    itemName: String
) = sendEvent(ShowInfoSystemItemEvent(infoSystemId, infoSystemName, itemId, itemName))

/**
 * toList copies the vararg array into a list, so a call with no items still sends an event with an
 * empty list.
 */
fun Statistic.logAddCatalogItemsToOrder(
    screenName: String?,
    vararg items: StatisticCatalogItem
) = logAddCatalogItemsToOrder(screenName, items.toList())

fun Statistic.logAddCatalogItemsToOrder(
    screenName: String?,
    items: List<StatisticCatalogItem>
) = sendEvent(AddCatalogItemsToOrderEvent(screenName, items))

fun Statistic.logRemoveCatalogItemsFromOrder(
    screenName: String?,
    vararg items: StatisticCatalogItem
) = logRemoveCatalogItemsFromOrder(screenName, items.toList())

fun Statistic.logRemoveCatalogItemsFromOrder(
    screenName: String?,
    items: List<StatisticCatalogItem>
) = sendEvent(RemoveCatalogItemsFromOrderEvent(screenName, items))

/**
 * orderId comes before the vararg, so every argument after it is taken as an item; with zero items
 * the payment event still goes out.
 */
fun Statistic.logPayCatalogOrder(
    screenName: String?,
    orderId: String,
    vararg items: StatisticCatalogItem
) = logPayCatalogOrder(screenName, orderId, items.toList())

fun Statistic.logPayCatalogOrder(
    screenName: String?,
    orderId: String,
    items: List<StatisticCatalogItem>
) = sendEvent(PayCatalogOrderEvent(screenName, orderId, items))

/**
 * The favorites functions take a single item rather than a list, unlike the order functions above.
 */
fun Statistic.logAddCatalogItemToFavorites(
    screenName: String?,
    item: StatisticCatalogItem
) = sendEvent(AddCatalogItemToFavoritesEvent(screenName, item))

fun Statistic.logRemoveCatalogItemFromFavorites(
    screenName: String?,
    item: StatisticCatalogItem
) = sendEvent(RemoveCatalogItemFromFavoritesEvent(screenName, item))
