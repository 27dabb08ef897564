package ru.syneren.talan.data.app_info

/**
 * Facts about this app that go out with support tickets, orders and subscriptions.
 */
interface AppInfo {
    /**
     * Sent as the "app_type" property; the server tells the apps' requests apart by it.
     */
    val appType: String
}
