/*
 * Declares nothing; controller and presenter both return empty objects of it.
 */
package ru.syneren.talan.presentation.screen.up_version_popup

interface UpVersionViewState
