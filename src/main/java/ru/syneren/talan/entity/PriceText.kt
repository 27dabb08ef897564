/*
 * Widens any number to Double and returns the text that toRoubleMoneyString produces for it.
 */
package ru.syneren.talan.entity

import ru.syneren.talan.presentation.common.extensions.toRoubleMoneyString

internal object PriceText : (Number) -> String {
    override fun invoke(value: Number): String {
        return value.toDouble().toRoubleMoneyString()
    }
}
