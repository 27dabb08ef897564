/*
 * Supplies device facts from Android system settings and Build constants, plus fixed app version
 * and platform name. sha1Id is derived from id, so both read the same ANDROID_ID setting on each
 * access.
 */
package ru.syneren.talan.android

import android.content.Context
import android.os.Build
import android.provider.Settings

import java.math.BigInteger
import java.security.MessageDigest

import ru.syneren.talan.interactor.source.DeviceDataSource

class AndroidDeviceDataSource(private val context: Context) : DeviceDataSource {

    override val id: String get() {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    override val sha1Id: String get() {
        return try {
            // Create SHA1 Hash
            val digest: MessageDigest = MessageDigest
                .getInstance("SHA1")
            digest.update(id.toByteArray())
            val messageDigest: ByteArray = digest.digest()

            // Create Hex String
            val hexString: StringBuffer = StringBuffer()
            // Signum 1 reads the digest as a positive number; its hex form has no leading zeros,
            // so its length can be under 40 characters.
            for (digit in BigInteger(1, messageDigest).toString(16)) {
                hexString.append(digit)
            }
            return hexString.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    override val deviceModel: String get() {
        return Build.MODEL
    }

    override val platformVersion: String get() {
        // Release "9" with SDK 28 gives "9 Api version 28".
        return Build.VERSION.RELEASE + " " + "Api version " + Build.VERSION.SDK_INT
    }

    override val appVersion: String get() {
        return "228.0"
    }

    override val platformName: String get() {
        return "Android"
    }
}
