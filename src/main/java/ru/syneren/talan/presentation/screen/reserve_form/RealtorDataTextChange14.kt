/*
 * Text-change callback that ignores the text and range arguments and only tells the view that
 * realtor data changed.
 */
package ru.syneren.talan.presentation.screen.reserve_form

internal class RealtorDataTextChange14(private val view: ReserveFormView) : Function4<CharSequence?, Int, Int, Int, Unit> {
    override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {
        view.onRealtorDataChanged()
    }
}
