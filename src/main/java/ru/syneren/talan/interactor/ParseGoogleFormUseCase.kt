/*
 * Fills placeholders in a form link with the user's data. parce runs in an async block on the
 * given scope and resolves the user's selected city name. It takes the name and phone from the
 * user and hands them to parceGoogleForm. That function swaps each %23%23key%23%23 placeholder
 * (URL-encoded ##key##) for its value and strips any placeholder left over.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.UserDataStorage

class ParseGoogleFormUseCase(
    private val userDataStorage: UserDataStorage,
    private val cityReader: CitiesReader
) {

    suspend fun parce(parceString: String, user: UserServerModel, scope: CoroutineScope): Deferred<String> = scope.async {

        val cityId = userDataStorage.userSelectedCityId

        val cityName = if (cityId != null) {
            // The city stays empty both when no city is selected and when no name is found for it.
            cityReader.getCityNamesById(listOf(cityId)).firstOrNull() ?: ""
        } else ""

        val userName = user.firstName
        val userSecondName = user.lastName
        val phone = user.phone ?: ""
        val appType = ""

        parceGoogleForm(
            parceString = parceString,
            firstName = userName,
            secondName = userSecondName,
            phone = phone,
            cityName = cityName,
            appType = appType
        )
    }

    private fun parceGoogleForm(
        parceString: String,
        firstName: String = "",
        secondName: String = "",
        phone: String = "",
        cityName: String = "",
        appType: String = ""
    ): String {

        var newLink = parceString

        // The surname comes first, joined by an encoded space, so Smith and Anna give
        // "Smith%20Anna"; a blank part is dropped.
        val parceUserName = buildString {
            if (firstName.isNotBlank() && secondName.isNotBlank()) {
                this.append("$secondName%20$firstName")
            } else if (firstName.isNotBlank()) {
                this.append(firstName)
            } else if (secondName.isNotBlank()) {
                this.append(secondName)
            }
        }

        // Only digits are kept, so "+7 (900) 123-45-67" becomes "79001234567".
        val parsePhone = StringBuilder().apply {
            phone.forEach {
                if (it.isDigit()) {
                    append(it)
                }
            }
        }.toString()

        val replaceParamsMap = mapOf(
            "name" to parceUserName,
            "phone" to parsePhone,
            "city" to cityName,
            "AppType" to appType,
            "platform" to "Android"
        )

        replaceParamsMap.forEach {
            val sample = it.value.replace(" ", "%20")
            // Spaces in the value are encoded first, then every occurrence of that key's
            // placeholder is replaced.
            newLink = Regex("(%23%23${it.key}%23%23)").replace(newLink, sample)
        }

        // The lazy match removes each leftover placeholder separately, so
        // "a=%23%23x%23%23&b=%23%23y%23%23" becomes "a=&b=".
        return Regex("(%23%23.*?%23%23)").replace(newLink, "")
    }
}
