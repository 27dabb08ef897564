/*
 * Buyer configuration whose analytics key is a string resource id.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.talan.R

class BuyerConfig : Configuration() {
    override val yandex_analytic_key: Int = R.string.buyer_yandex_analytic_key
}
