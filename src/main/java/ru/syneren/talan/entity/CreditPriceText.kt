/*
 * Converts any number to Float and returns the text toRoubleMoneyString produces for it.
 */
package ru.syneren.talan.entity

import ru.syneren.talan.presentation.common.extensions.toRoubleMoneyString

internal object CreditPriceText : (Number) -> String {
    override fun invoke(value: Number): String {
        return value.toFloat().toRoubleMoneyString()
    }
}
