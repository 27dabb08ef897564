/*
 * Attribute storage that puts an in-memory LruCache in front of the ATTRIBUTES table. Writes go to
 * both the cache and the table. Reads take cached ids first and query the table only for the rest.
 * setCache must be called before any write or read, or the lateinit cache throws.
 */
package ru.syneren.talan.data.database.talan_cache.attrubutes

import android.util.LruCache
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.syneren.talan.entity.AttributeModel
import ru.syneren.talan.interactor.source.AttributesReader
import ru.syneren.talan.interactor.source.AttributesWriter

@Dao
abstract class AttributeDao : AttributesWriter, AttributesReader {

    private lateinit var cache: LruCache<String, AttributeModel>

    fun setCache(cache: LruCache<String, AttributeModel>) {
        this.cache = cache
    }

    /**
     * The cache is filled before the insert, so if the insert throws, the cache still holds
     * attributes the table lacks.
     */
    override fun write(attributes: List<AttributeModel>) {
        attributes.forEach {
            cache.put(it.id, it)
        }
        insert(attributes)
    }

    /**
     * Cached hits come first in request order, then table rows for the misses; e.g. ids [a, b]
     * with only b cached returns [b, a]. Rows read from the table are not added to the cache.
     */
    override fun read(ids: Array<String>): List<AttributeModel> {
        val (fromCache, deferredSelection) = selectFromCache(ids)
        return if (deferredSelection.isNotEmpty()) {
            fromCache + selectByIds(deferredSelection)
        } else fromCache
    }

    /**
     * Splits the ids in one pass; a repeated id that is cached yields the same model twice.
     */
    private fun selectFromCache(ids: Array<String>): Pair<List<AttributeModel>, Array<String>> {
        val notInCache = mutableListOf<String>()
        val inCache = mutableListOf<AttributeModel>()
        ids.forEach { id ->
            cache[id]?.let { inCache.add(it) } ?: notInCache.add(id)
        }
        return inCache to notInCache.toTypedArray()
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(attributes: List<AttributeModel>)

    @Query("SELECT * FROM ATTRIBUTES WHERE id IN (:ids)")
    abstract fun selectByIds(ids: Array<String>): List<AttributeModel>
}
