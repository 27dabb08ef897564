/*
 * Text-change callback that ignores the text and change positions and tells the controller that
 * realtor data changed.
 */
package ru.syneren.talan.presentation.screen.reserve_form

internal class RealtorDataChangedListener10(
    private val controller: ReserveFormController
) : (CharSequence?, Int, Int, Int) -> Unit {

    override fun invoke(s: CharSequence?, start: Int, before: Int, count: Int) {
        controller.onRealtorDataChanged()
    }
}
