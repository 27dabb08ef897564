/*
 * Converts any number to Float and returns the text from toRoubleMoneyStringNonBreaking.
 */
package ru.syneren.talan.entity

import ru.syneren.talan.presentation.common.extensions.toRoubleMoneyStringNonBreaking

internal object TotalPriceText : (Number) -> String {
    override fun invoke(value: Number): String {
        return value.toFloat().toRoubleMoneyStringNonBreaking()
    }
}
