/*
 * Navigation that the presenter calls to leave after a successful request.
 */
package ru.syneren.talan.presentation.screen.video_consultation

interface VideoConsultationRouter {
    fun back()
}
