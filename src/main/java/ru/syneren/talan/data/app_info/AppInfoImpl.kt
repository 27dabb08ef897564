package ru.syneren.talan.data.app_info

/**
 * This build is the realtors' app, the same "realtor" type the push-token and update requests
 * send.
 */
class AppInfoImpl : AppInfo {
    override val appType: String = "realtor"
}
