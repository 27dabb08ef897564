/*
 * Declares the subscribe form's navigation exits: going back, or a call that takes city info.
 */
package ru.syneren.talan.presentation.screen.subscribe_form

import ru.syneren.talan.interactor.DefaultUserCityInfo

interface ISubscribeFormRouter {

    fun back()

    fun call(cityModel: DefaultUserCityInfo)
}
