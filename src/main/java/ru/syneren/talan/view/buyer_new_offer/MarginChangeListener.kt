package ru.syneren.talan.view.buyer_new_offer

/**
 * Пустой обработчик изменения отступа по умолчанию.
 */
internal object MarginChangeListener : ((Int) -> Unit) {
    /**
     * Ignores the margin value, including zero or negative values.
     */
    override fun invoke(margin: Int) = Unit
}
