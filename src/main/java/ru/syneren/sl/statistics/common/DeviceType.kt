/*
 * Lists two device kinds, phone and tablet.
 */
package ru.syneren.sl.statistics.common

enum class DeviceType {
    PHONE,
    TABLET
}
