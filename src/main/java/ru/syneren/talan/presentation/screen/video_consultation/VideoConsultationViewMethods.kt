/*
 * Callbacks the presenter uses to report whether the request succeeded or failed.
 */
package ru.syneren.talan.presentation.screen.video_consultation

interface VideoConsultationViewMethods {
    fun showSuccess()
    fun showError()
}
