/*
 * Builds app and catalog links from values stored in Preferences and trims incoming links down to
 * their embedded path. getAppLink reads the stored "android_app_link" value, or the store URL,
 * only on its first call and keeps it in appLink. getCatalogItemDeepLink rereads it on every call
 * and fills the stored "catalog_item_deep_link" format through buildLink.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import java.net.URLDecoder

import ru.syneren.talan.data.preference.Preferences

object DeepLinkUtils {
    /**
     * buildLink replaces each occurrence of this token, one per argument, in order.
     */
    private val argSymbol = "%23"

    private val defaultAppLink = "http://play.google.com/store/apps/details?id=ru.syneren.talan"
    private var appLink: String? = null

    fun getAppLink(preferences: Preferences): String{
        if(appLink == null){
            appLink = preferences.getString("android_app_link",
                    defaultAppLink
            )
        }

        return appLink!!
    }

    fun getAcademyWalletConditionsDeepLink(preferences: Preferences): String {
        return preferences.getString("academy_wallet_conditions")
    }

    fun getCatalogItemDeepLink(preferences: Preferences, itemId: String?): String{
        val appLink = preferences.getString("android_app_link",
            defaultAppLink
        )
        val deeplinkFormat = preferences.getString("catalog_item_deep_link",
            appLink
        )

        // A null itemId returns the bare app link; without a stored format, the app link itself is
        // used as the format. For example, a format "x?id=%23" with itemId "42" gives "x?id=42".
        return itemId?.let {
            buildLink(deeplinkFormat, it)
        } ?: appLink
    }

    fun getCorrectLink(link: String?): String? {
        return link?.let{
             // Each step returns its input unchanged when its marker is absent, so a link with
             // none of the markers comes back only URL-decoded.
             URLDecoder.decode(it, "UTF-8")
                    .substringAfter("talan://talan")
                    .substringAfter("&af_dp=")
                    .substringBefore("&af")
        }
    }

    private fun buildLink(link: String, vararg args: String): String {
        var tempLink = link

        // Arguments beyond the available tokens are ignored, and tokens beyond the arguments stay
        // in the result.
        args.forEach { arg ->
            if(tempLink.contains(argSymbol)){
                tempLink = tempLink.replaceFirst(argSymbol, arg)
            }
        }

        return tempLink
    }
}
