/*
 * Navigation targets for leaving onboarding: owner home or phone entry.
 */
package ru.syneren.talan.presentation.screen.onboard

interface OnboardRouter {

    fun toOwnerHome()
    fun toOwnerEnterPhoneScreen()
}
