/*
 * Gathers the string keys and event type names that describe statistics events, along with
 * database and update-interval settings. The JvmName annotation makes Java callers reach them
 * through a StatisticConstantsCommon class.
 */
@file:JvmName("StatisticConstantsCommon")

package ru.syneren.sl.statistics

// Property names
const val NAME_PROPERTY = "name"
const val LABEL_PROPERTY = "label"
const val GROUP_ID_PROPERTY = "groupId"
const val GROUP_NAME_PROPERTY = "groupName"
const val ADVERTISING_ID_PROPERTY = "advertisingId"
const val USER_ID_PROPERTY = "userId"
const val EVENT_PROPERTY = "event"
const val ITEMS_PROPERTY = "items"
const val DATA_PROPERTY = "data"
const val ACTION_PROPERTY = "action"
const val VALUE_PROPERTY = "value"
const val QUANTITY_PROPERTY = "quantity"
const val PRICE_PROPERTY = "price"
/**
 * Latitude and longitude use the short keys lat and lon, unlike the spelled-out property names
 * around them.
 */
const val LATITUDE_PROPERTY = "lat"
const val LONGITUDE_PROPERTY = "lon"
const val LOCATION_PROPERTY = "location"
const val INFO_SYSTEM_ID_PROPERTY = "infoSystemId"
const val ID_PROPERTY = "id"
const val SCREEN_NAME_PROPERTY = "screenName"
const val CATEGORY_PROPERTY = "category"
const val ITEM_NAME_PROPERTY = "itemName"
const val ITEM_ID_PROPERTY = "itemId"
const val GROUP_PROPERTY = "group"
const val ORDER_ID_PROPERTY = "orderId"
const val INFO_SYSTEM_NAME_PROPERTY = "infoSystemName"

// Event types
const val SHOW_SCREEN_EVENT = "showScreen"
const val HIDE_SCREEN_EVENT = "hideScreen"
const val ADD_CATALOG_ITEM_TO_FAVORITES_EVENT = "addCatalogItemToFavorites"
const val REMOVE_CATALOG_ITEM_FROM_FAVORITES_EVENT = "removeCatalogItemFromFavorites"
const val SHOW_CATALOG_ITEM_EVENT = "showCatalogItem"
const val SHOW_CATALOG_GROUP_EVENT = "showCatalogGroup"
const val PAY_CATALOG_ORDER_EVENT = "payCatalogOrder"
const val ADD_CATALOG_ITEMS_TO_ORDER_EVENT = "addCatalogItemsToOrder"
const val REMOVE_CATALOG_ITEMS_FROM_ORDER_EVENT = "removeCatalogItemsFromOrder"
const val SHOW_INFO_SYSTEM_LIST_EVENT = "showInfoSystemList"
const val SHOW_INFO_SYSTEM_ITEM_EVENT = "showInfoSystemItem"
const val SESSION_START_EVENT = "sessionStart"
const val SESSION_END_EVENT = "sessionEnd"
const val SET_USER_ID_EVENT = "setUserId"
const val SET_ADVERTISING_ID_EVENT = "setAdvertisingId"
const val SET_LOCATION_EVENT = "setLocation"

/**
 * DATABASE_NAME and DATABASE_VERSION are plain vals rather than const, so Java code reads them
 * through generated getters and not as compile-time constants.
 */
val DATABASE_NAME = "statistics.db"
val DATABASE_VERSION = 1

val MIN_DISTANCE_CHANGE_FOR_UPDATES: Long = 100
/**
 * 1000 * 60 * 30 is computed as an Int and then widened to Long, giving 1,800,000, which is thirty
 * minutes counted in milliseconds.
 */
val MIN_TIME_BW_UPDATES = (1000 * 60 * 30).toLong()
