package ru.syneren.talan.view.buyer_new_offer

/**
 * Пустой обработчик нажатия кнопки звонка по умолчанию.
 */
internal object CallClickListener : (() -> Unit) {
    /**
     * One shared instance that keeps no state and ignores every press.
     */
    override fun invoke() = Unit
}
