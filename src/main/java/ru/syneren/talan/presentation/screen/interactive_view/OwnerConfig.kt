/*
 * Supplies the owner variant of Configuration, pointing yandex_analytic_key at the
 * owner_yandex_analytic_key string resource.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import kotlinx.serialization.Serializable

import ru.syneren.talan.R

@Serializable
class OwnerConfig : Configuration() {
    override val yandex_analytic_key: Int = R.string.owner_yandex_analytic_key
}
