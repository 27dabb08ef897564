package ru.syneren.talan.view.buyer_new_offer

/**
 * Пустой обработчик нажатия кнопки «Назад» по умолчанию.
 */
internal object BackClickListener : (() -> Unit) {
    /**
     * One shared instance that keeps no state and ignores every press.
     */
    override fun invoke() = Unit
}
