/*
 * The subscribe form's starting state holds only city info, which is fixed once at construction.
 */
package ru.syneren.talan.presentation.screen.subscribe_form

import ru.syneren.talan.interactor.DefaultUserCityInfo

class SubscribeFormInitialState(
    val cityModel: DefaultUserCityInfo
)
