/*
 * Implements Preferences on top of HawkDelegate. Each getter passes the key and default to the
 * delegate, and the editor writes straight into the delegate. Nothing is staged, so a value can be
 * read back as soon as its put returns.
 */
package ru.syneren.talan.data.preference

class PrivatePreferences(private val hawkDelegate: HawkDelegate) : Preferences {
    override fun editor(): Preferences.Editor {
        return PrivateEditor()
    }

    /**
     * Returns default when the key has no stored value. The type is inferred from the return type
     * and is not checked against what was stored.
     */
    override fun getLong(key: String, default: Long): Long {
        return hawkDelegate.get(key, default)
    }

    override fun getFloat(key: String, default: Float): Float {
        return hawkDelegate.get(key, default)
    }

    override fun getString(key: String, default: String): String {
       return hawkDelegate.get(key, default)
    }

    override fun getStringList(key: String, default: List<String>): List<String> {
        return hawkDelegate.get(key, default)
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return hawkDelegate.get(key, default)
    }

    override fun getInt(key: String, default: Int): Int {
        return hawkDelegate.get(key, default)
    }

    /**
     * Each put and delete calls the delegate at once and returns this, so calls chain while still
     * writing one key at a time.
     */
    inner class PrivateEditor() : Preferences.Editor {

        override fun putFloat(key: String, value: Float): PrivateEditor {
            hawkDelegate.put(key, value)
            return this
        }

        override fun putString(key: String, value: String): PrivateEditor {
            hawkDelegate.put(key, value)
            return this
        }

        override fun putStringList(key: String, value: List<String>): PrivateEditor {
            hawkDelegate.put(key, value)
            return this
        }

        override fun putLong(key: String, value: Long): PrivateEditor {
            hawkDelegate.put(key, value)
            return this
        }

        override fun putBoolean(key: String, value: Boolean): PrivateEditor {
            hawkDelegate.put(key, value)
            return this
        }

        override fun putInt(key: String, value: Int): PrivateEditor {
            hawkDelegate.put(key, value)
            return this
        }

        override fun delete(key: String): PrivateEditor {
            hawkDelegate.delete(key)
            return this
        }

        /**
         * Empty because every put has already written. Editor.use still calls it.
         */
        override fun apply() {

        }

    }
}
