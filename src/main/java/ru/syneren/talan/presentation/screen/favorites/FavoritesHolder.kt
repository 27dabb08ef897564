/*
 * Holds favorites data in process-wide memory through a singleton: offer groups, folders, item
 * lists per folder id, and items keyed by string. Each property reads back as a fresh copy of its
 * backing store. Each property writes by clearing the store and copying the given collection in,
 * so callers never hold the store itself. clear() empties all four stores at once.
 */
package ru.syneren.talan.presentation.screen.favorites

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.presentation.screen.favorites.viewmodel.FavoritesItemModel

object FavoritesHolder {

    private val groupStore = mutableListOf<OfferGroupModel>()
    private val folderStore = mutableListOf<FavoritesFolder>()
    private val folderItemsStore = mutableMapOf<Long, MutableList<FavoritesItemModel>>()
    private val favoritesStore = mutableMapOf<String, FavoritesItemModel>()

    var groupList: MutableList<OfferGroupModel>
        get() = ArrayList(groupStore)
        set(value) {
            groupStore.clear()
            groupStore.addAll(value)
        }

    var folderList: MutableList<FavoritesFolder>
        get() = ArrayList(folderStore)
        set(value) {
            folderStore.clear()
            folderStore.addAll(value)
        }

    /**
     * The HashMap copy is shallow: the MutableList values are the same instances as in the store,
     * so editing one of them changes the held data.
     */
    var folderItemsMap: MutableMap<Long, MutableList<FavoritesItemModel>>
        get() = HashMap(folderItemsStore)
        set(value) {
            folderItemsStore.clear()
            folderItemsStore.putAll(value)
        }

    var favoritesMap: MutableMap<String, FavoritesItemModel>
        get() = HashMap(favoritesStore)
        set(value) {
            favoritesStore.clear()
            favoritesStore.putAll(value)
        }

    fun clear() {
        groupStore.clear()
        folderStore.clear()
        folderItemsStore.clear()
        favoritesStore.clear()
    }
}
