/*
 * Serializable base for configurations, requiring an integer analytics key.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import kotlinx.serialization.Serializable

@Serializable
abstract class Configuration {
    abstract val yandex_analytic_key:Int
}
