package ru.syneren.talan.view.buyer_new_offer

/**
 * Пустой клик на фото по умолчанию.
 */
internal object ImageClickListener : ((List<String>, Int) -> Unit) {
    /**
     * Ignores the image list and the position, so any index is accepted.
     */
    override fun invoke(images: List<String>, position: Int) = Unit
}
