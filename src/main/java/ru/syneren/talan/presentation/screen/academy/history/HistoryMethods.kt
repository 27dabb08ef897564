/*
 * An empty interface that fills the presenter's view-methods type slot.
 */
package ru.syneren.talan.presentation.screen.academy.history

interface HistoryMethods {

}
