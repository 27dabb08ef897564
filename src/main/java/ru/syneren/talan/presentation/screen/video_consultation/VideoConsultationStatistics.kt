/*
 * Analytics hooks. The presenter shown calls only logSend and logSuccess.
 */
package ru.syneren.talan.presentation.screen.video_consultation

interface VideoConsultationStatistics {
    fun logBack()
    fun logSend()
    fun logSuccess()
}
