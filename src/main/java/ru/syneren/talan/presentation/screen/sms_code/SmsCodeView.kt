/*
 * Declares what the SMS code screen works with: its mutable view state (resend availability,
 * loading, code validity and a timer value), the phone number it was opened with, and the captcha
 * challenge operations. Phone formatting falls back to the raw input whenever parsing or
 * validation fails.
 */
package ru.syneren.talan.presentation.screen.sms_code

import android.content.Context
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

object SmsCodeView {

    interface State {
        var isResendingAvailable: Boolean
        var isLoadingShowed: Boolean
        var isCodeValid: Boolean?
        var time: Int
    }

    class InitialState(val phoneNumber: String) {
        fun phoneFormat(context: Context): String {
            // A new PhoneNumberUtil is created on every call, using the given context.
            val phoneUtil = PhoneNumberUtil.createInstance(context)
            return try {
                // "RU" is the default region, so numbers without a leading + are read as Russian.
                val number = phoneUtil.parse(phoneNumber, "RU")
                phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                            .apply {
                                // This return leaves phoneFormat itself, not only apply, so a
                                // parsed number that is not valid for RU gets the unformatted
                                // input back.
                                if (!phoneUtil.isValidNumberForRegion(number, "RU")) return phoneNumber
                            }
            } catch (e: NumberParseException){
                // Unparseable input is also returned unchanged.
                phoneNumber
            }
        }
    }

    interface Methods {
        fun showChallenge()
        fun hideChallenge()
        fun checkCaptcha()
    }
}
