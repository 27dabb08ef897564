package ru.syneren.talan.presentation.screen.login.enter_phone

interface EnterPhoneViewState {
    /**
     * While true the send button is disabled, so a second code request can't start.
     */
    var isLoadingShowed: Boolean
}
