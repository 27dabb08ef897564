/*
 * Text-change callback: every change, whatever its text or range, triggers the controller's
 * realtor-data-changed handler.
 */
package ru.syneren.talan.presentation.screen.reserve_form

internal class RealtorDataChangedListener11(
    private val controller: ReserveFormController
) : (CharSequence?, Int, Int, Int) -> Unit {

    override fun invoke(s: CharSequence?, start: Int, before: Int, count: Int) {
        controller.onRealtorDataChanged()
    }
}
