/*
 * Callback contract for objects that react to a new partner program state.
 */
package ru.syneren.talan.presentation.screen.profile

import ru.syneren.talan.entity.partnerProgram.PartnerProgramState

interface PartnerProgramStateReceiver {
    fun onPartnerProgramStateChanged(state: PartnerProgramState)
}
