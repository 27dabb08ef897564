package ru.syneren.talan.presentation.screen.login.enter_phone

import ru.syneren.talan.entity.CityModel

interface EnterPhoneRouter {
    /**
     * phone is the number the code was sent to, as the SMS code screen shows and confirms it.
     */
    fun toSmsCode(phone: String)

    fun toRegister(phone: String)

    /**
     * The pick comes back through IChooserSetCity.setCity.
     */
    fun toChooseCity(selectedCity: CityModel?)
}
