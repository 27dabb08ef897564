package ru.syneren.talan.presentation.screen.login.enter_phone

/**
 * The bridge the captcha page calls as "NativeClient" (CaptchaChallengeWebView.setListener). The
 * page calls these methods on a WebView background thread, not the main thread, so implementers
 * annotate their overrides with @JavascriptInterface and move view work to the main thread.
 */
interface WebCaptchaJsInterface {

    /**
     * The page shows a challenge the user has to solve.
     */
    fun onChallengeVisible()

    /**
     * The challenge was closed, solved or not.
     */
    fun onChallengeHidden()

    /**
     * The captcha was passed; the token goes with the SMS code request.
     */
    fun onGetToken(token: String)
}
