/*
 * Accepts a user agreement view and makes no changes to it.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form

import ru.syneren.talan.view.validatable_view.ValidatableUserAgreement

internal object UserAgreementSetup : (ValidatableUserAgreement) -> Unit {
    override fun invoke(agreement: ValidatableUserAgreement) {

    }
}
