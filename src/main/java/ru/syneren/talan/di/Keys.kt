/*
 * Shared string constants for the di package, grouped as visibility, storage type, feature,
 * message handler and system names.
 */
package ru.syneren.talan.di

const val PUBLIC = "public"
const val PRIVATE = "private"

// Типы хранилищ

const val DB = "local" // БД
/**
 * Each value is a plain string, so code matching on it depends on the text, not the constant name;
 * changing a value alters every match, while renaming a constant does not.
 */
const val CLOUD = "cloud"
const val CACHE = "cache"


// Feature-based

const val UPDATE_BOOKMARKS = "update_bookmarks"
/**
 * Values need not match their constant names, as GALLERY_BITMAP_SAVER and
 * INTERNAL_STORAGE_BITMAP_SAVER show, so search by constant rather than by text. Every value in
 * this file is distinct; keep new ones distinct so two keys never compare equal.
 */
const val DELETE_BOOKMARKS = "delete_bookmarks"
const val GET_ORDER_BY_ID = "get_order_by_id"
const val PUSH_HISTORY = "push_history"
const val AUTHORIZE_DEVICE = "authorize_device"
const val REGISTER_AND_GET_AUTH_CODE = "register_and_get_code"
const val GET_RESIDENTIAL_COMPLEX_BLOCKS = "get__residential_complex_blocks"
const val SHORTEN_URL = "shorten_url"
const val GET_PROMOTION_BY_ID = "get_promotion_by_id"
const val GET_INFRASTRUCTURE = "get_infrastructure"
const val MAKE_PROMOTION_FOR_POPUP_VIEWED = "make_promotion_for_popup_viewed"
const val GET_OFFICE_INFO_LIST = "get_office_info_list"
const val GET_VIEWED_PROMOTIONS_IDS_REPOSITORY = "get_viewed_promo_ids_repository"
const val GET_PICTURES_FROM_GALLERY = "get_pictures_from_gallery"
const val GALLERY_BITMAP_SAVER = "get_bitmap_saved"
const val INTERNAL_STORAGE_BITMAP_SAVER = "internal_storage_bitmap_storage"
const val GET_ATTRIBUTE_LIST = "get_attribute_list"
const val GET_REAL_ESTATE_LIST_BY_IDS = "get_real_estate_list_by_ids"
const val GET_SAME_APARTMENT_LIST = "get_same_apartment_list"
const val ADD_FILTER_STRUCTURE_TO_BOOKMARK = "add_filter_structure_to_bookmark"

// Handlers

const val TOAST = "toast"
const val SNACKBAR = "snackbar"
const val ALERT = "alert"

// System based

const val ANALYTICS_LIFECYCLE_LISTENER = "analytics_lifecycle_listener"
