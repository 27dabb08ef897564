package ru.syneren.talan.view.interactive

import ru.syneren.talan.entity.chess.InteractiveItem

interface IResidentialInteractiveView {

    /**
     * Установка ссылки на план
     * @param value - ссылка на план
     */
    fun setPlanUrl(value: String?)

    /**
     * Возвращает ссылку на план
     * @return ссылка на план
     */
    fun getPlanUrl(): String?

    /**
     * Установка функии, которая обрабатывает события нажатий на объекты, определенные при помощи [setItems]
     * @param block - функция обработки событий
     */
    fun onItemClick(block: (InteractiveItem) -> Unit)

    /**
     * Установка интерактивных объектов
     * @param items - интерактивные объекты
     */
    fun setItems(items: List<InteractiveItem>)

    fun getItems(): List<InteractiveItem>
}
