/*
 * Defines one read and write API over two stores. Reads take a key and a default, and writes go
 * through an Editor whose put calls return the editor for chaining.
 */
package ru.syneren.talan.data.preference

interface Preferences {

    fun editor(): Editor

    fun getLong(key: String, default: Long = 0): Long
    fun getFloat(key: String, default: Float = 0f): Float
    fun getString(key: String, default: String = ""): String
    fun getStringList(key: String, default: List<String>): List<String>
    fun getBoolean(key: String, default: Boolean = false): Boolean
    fun getInt(key: String, default: Int = 0): Int

    interface Editor {

        fun putBoolean(key: String, value: Boolean): Editor
        fun putString(key: String, value: String): Editor
        fun putInt(key: String, value: Int): Editor
        fun putLong(key: String, value: Long): Editor
        fun putFloat(key: String, value: Float): Editor
        fun putStringList(key: String, value: List<String>): Editor
        fun apply()
        fun delete(key: String): Editor

        /**
         * Runs the block with this editor as receiver and then calls apply, so a group of puts is
         * applied without a separate apply call.
         */
        fun use(block: Preferences.Editor.() -> Unit) {
            this.block()
            apply()
        }
    }
}
