package ru.syneren.talan.presentation.screen.login.enter_phone

interface EnterPhoneViewMethods {
    fun showChallenge()
    fun hideChallenge()
    /**
     * Loads the captcha page; its token comes back through WebCaptchaJsInterface.onGetToken.
     */
    fun checkCaptcha()
    fun showPhoneNotRegistered(phone: String)
    fun showRegisterInProgress()
    fun showLoginError()
}
