/*
 * View state that carries a mutable, nullable user model.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import ru.syneren.talan.entity.UserServerModel

interface ReserveFormViewState{
    var userServerModel: UserServerModel?
}
