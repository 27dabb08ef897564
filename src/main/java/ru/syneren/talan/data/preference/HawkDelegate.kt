/*
 * Wraps the Hawk key-value store behind get, put, contains, delete and clear, with operators so
 * callers can write delegate[key] and key in delegate. Construction builds Hawk once, and every
 * later operation goes through block, which rebuilds Hawk first if it is not built. Hawk is
 * reached only through static calls, so all instances share one store.
 */
package ru.syneren.talan.data.preference

import android.content.Context

import com.orhanobut.hawk.Hawk

class HawkDelegate(private val applicationContext: Context) {

    init {
        Hawk.init(applicationContext)
            .build()
    }

    private val isBuild: Boolean
        get() = Hawk.isBuilt()

    private fun build() = Hawk.init(applicationContext)
        .build()

    private fun <T> getValue(key: String): T = block { Hawk.get(key) }

    private fun <T> getValue(key: String, default: T): T = block { Hawk.get(key, default) }

    private fun <T> putValue(key: String, value: T): Boolean =
        block { Hawk.put(key, value) }

    private fun deleteValue(key: String): Boolean = block { Hawk.delete(key) }

    private fun clearAll(): Boolean = block { Hawk.deleteAll() }

    /**
     * Checks isBuild before each operation, so after destroy the next call (for example get) runs
     * build again before touching the store.
     */
    private fun <T> block(block: () -> T): T {
        if (!isBuild) build()

        return block()
    }

    private fun containsValue(key: String): Boolean = block { Hawk.contains(key) }

    fun destroy() = block { Hawk.destroy() }

    operator fun <T : Any?> get(key: String): T = getValue(key)

    operator fun <T : Any?> get(key: String, default: T): T = getValue(key, default)

    fun <T : Any?> put(key: String, value: T): Boolean = putValue(key, value)

    operator fun contains(key: String): Boolean = containsValue(key)

    fun put(key: String, value: Int): Boolean = putValue(key, value)

    fun put(key: String, value: String): Boolean = putValue(key, value)

    fun put(key: String, value: Boolean): Boolean = putValue(key, value)

    fun put(key: String, value: Float): Boolean = putValue(key, value)

    fun delete(key: String) = deleteValue(key)

    fun clear() = clearAll()
}
