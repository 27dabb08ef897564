package ru.syneren.talan.presentation.screen.interactive_view

import mu.KLogging
import ru.syneren.talan.data.preference.HawkDelegate
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that reads hawkKey from storage once and serves later reads from memory.
 * Writes go to storage first, then to the cache.
 */
class HawkDelegateCashe<TValue>(
    private val hawkKey: String,
    private val defaultValue: TValue,
    private val hawkDelegate : HawkDelegate
) : ReadWriteProperty<Any, TValue>{

    companion object: KLogging()

    /**
     * Null marks an empty cache, so a null defaultValue sends every read back to hawkDelegate.
     */
    private var cachedValue: TValue? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): TValue {

        logger.info { "Key = $hawkKey.Getter called." }

        // Если в кэше нет значения ключа
        if (cachedValue == null){

            logger.info { "Key = $hawkKey. Cache is empty" }

            // то в hawk вернет либо значение, либо null
            cachedValue = hawkDelegate.get(hawkKey)
            logger.info { "Key = $hawkKey. Saved value = $cachedValue" }

            // В итоге, если значение сохранено раньше то, вернется то значение
            // в противном случае возвращается defaultValue

            if (cachedValue == null) cachedValue = defaultValue

            logger.info { "Key = $hawkKey. Set cache value = $cachedValue." }
        }
        logger.info { "Key = $hawkKey. Return value = $cachedValue" }

        // Возвращаем закэшированное значение
        return cachedValue as TValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: TValue) {
        logger.info { "Key = $hawkKey. Setter called." }

        // A null write deletes the key, so the next read falls back to defaultValue.
        if (value == null){

            logger.info { "Key = $hawkKey. Receive null value." }

            // При неоходимости сбросить настроку
            hawkDelegate.delete(hawkKey)
            cachedValue = null
            logger.info { "Key = $hawkKey. Clear cachedValue." }
        }else {

            hawkDelegate.put(hawkKey, value)
            logger.info { "Key = $hawkKey. Put value = $value." }

            // Кэшируем значение
            this.cachedValue = value
            logger.info { "Key = $hawkKey. Set cachedValue = $value" }
        }
    }
}
