package ru.syneren.talan.presentation.screen.subscribe_form

import ru.syneren.talan.entity.UserServerModel

/**
 * isLoading and isSuccess are separate flags, so both can be true together.
 */
interface ISubscribeFormViewState {

    /**
     * Модель для отправки на сервер
     */
    var userModel: UserServerModel?

    /**
     * Данные загружаются
     */
    var isLoading: Boolean

    /**
     * Данные отправлены успешно
     */
    var isSuccess: Boolean
}
