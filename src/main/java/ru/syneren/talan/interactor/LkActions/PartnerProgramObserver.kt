/*
 * Holds a mutable isNeedReset flag, false by default.
 */
package ru.syneren.talan.interactor.LkActions

class PartnerProgramObserver(var isNeedReset: Boolean = false)
