/*
 * Singleton callback that accepts a ValidatableUserAgreement and does nothing with it.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import ru.syneren.talan.view.validatable_view.ValidatableUserAgreement

internal object UserAgreementNoOp : Function1<ValidatableUserAgreement, Unit> {
    override fun invoke(v: ValidatableUserAgreement) {}
}
