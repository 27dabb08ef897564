/*
 * Exposes read-only device, platform and app identity strings, including id and sha1Id.
 */
package ru.syneren.talan.interactor.source

interface DeviceDataSource {

    val id: String

    val sha1Id: String

    val deviceModel: String

    val platformName: String

    val platformVersion: String

    val appVersion: String

}
