/*
 * Lists client kinds, each carrying its lowercase string form.
 */
package ru.syneren.talan.presentation.screen.interactive_view

enum class ClientType(val type:String) {
    OWNER("owner"), BUYER("buyer"), REALTOR("realtor")
}
