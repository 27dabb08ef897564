/*
 * Reports connectivity from the active network: true when it exists and is connected or still
 * connecting, false when there is none.
 */
package ru.syneren.talan.android

import android.net.ConnectivityManager

import ru.syneren.app_framework.api.ConnectionChecker

class ConnectionCheckerImpl(private val connectivityManager: ConnectivityManager) : ConnectionChecker {

    override fun isConnected(): Boolean {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }
}
