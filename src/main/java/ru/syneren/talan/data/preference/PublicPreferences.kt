/*
 * Implements Preferences on Android SharedPreferences, and each getter forwards directly. Writes
 * are staged in a SharedPreferences.Editor and reach the store only when PublicEditor.apply runs.
 * A caller must therefore end a chain of puts with apply, or use Editor.use.
 */
package ru.syneren.talan.data.preference

import android.content.SharedPreferences

class PublicPreferences(private val sharedPreferences: SharedPreferences) : Preferences {

    /**
     * Each call opens a new SharedPreferences.Editor, so puts made on two separate editors are
     * applied separately.
     */
    override fun editor(): PublicEditor {
        val editor = sharedPreferences.edit()
        return PublicEditor(editor)
    }

    override fun getLong(key: String, default: Long): Long {
        return sharedPreferences.getLong(key, default)
    }

    override fun getFloat(key: String, default: Float): Float {
        return sharedPreferences.getFloat(key, default)
    }

    override fun getString(key: String, default: String): String {
        // Because the default is non-null, the platform returns it for a missing key, and the !!
        // relies on this.
        return sharedPreferences.getString(key, default)!!
    }

    override fun getStringList(key: String, default: List<String>): List<String> {
        // Lists are stored as string sets, so duplicates collapse. For example, putting [a, a, b]
        // reads back as two entries, in no guaranteed order.
        return sharedPreferences.getStringSet(key, default.toSet())!!.toList()
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, default)
    }

    override fun getInt(key: String, default: Int): Int {
        return sharedPreferences.getInt(key, default)
    }

    inner class PublicEditor(private val editor: SharedPreferences.Editor) : Preferences.Editor {

        override fun putFloat(key: String, value: Float): PublicEditor {
            editor.putFloat(key, value)
            return this
        }

        override fun putString(key: String, value: String): PublicEditor {
            editor.putString(key, value)
            return this
        }

        override fun putStringList(key: String, value: List<String>): PublicEditor {
            editor.putStringSet(key, value.toSet())
            return this
        }

        override fun putBoolean(key: String, value: Boolean): PublicEditor {
            editor.putBoolean(key, value)
            return this
        }

        override fun putLong(key: String, value: Long): PublicEditor {
            editor.putLong(key, value)
            return this
        }

        override fun putInt(key: String, value: Int): PublicEditor {
            editor.putInt(key, value)
            return this
        }

        override fun delete(key: String): PublicEditor {
            editor.remove(key)
            return this
        }

        /**
         * Hands the staged edits to SharedPreferences.apply, which updates memory at once and
         * writes to disk in the background.
         */
        override fun apply() {
            editor.apply()
        }

    }
}
