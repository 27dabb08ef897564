/*
 * Sets out the contract between the event card controller and its view. The controller holds the
 * EventModel and handles the user's actions. The view builds the layout and shows and labels the
 * action button. onSave and onRestore default to doing nothing, so a view overrides them only when
 * it has state to keep.
 */
package ru.syneren.talan.presentation.screen.promotions.cards.event

import android.os.Bundle
import android.view.ViewGroup
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.presentation.screen.base.BaseContract
import ru.syneren.talan.presentation.screen.home.TranslucentStatusBar

interface EventCardContract : BaseContract {
    interface Controller : TranslucentStatusBar {
        val eventModel: EventModel
        fun onContactWithManagerPressed()
        fun onAddToCalendarPressed()
        fun onRegisterPressed()
        fun toWebview(url: String)
    }
    interface View {
        fun createView(container : ViewGroup) : android.view.View
        fun setButtonName(buttonName: String)
        fun setActionButtonVisible(visible: Boolean)

        fun onSave(state: Bundle){}
        fun onRestore(state: Bundle){}
    }
}
