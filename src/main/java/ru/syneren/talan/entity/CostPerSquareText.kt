/*
 * Converts any number to Float and returns the text toRoubleMoneyString gives for it.
 */
package ru.syneren.talan.entity

import ru.syneren.talan.presentation.common.extensions.toRoubleMoneyString

internal object CostPerSquareText : (Number) -> String {
    override fun invoke(value: Number): String {
      return value.toFloat().toRoubleMoneyString()
    }
}
