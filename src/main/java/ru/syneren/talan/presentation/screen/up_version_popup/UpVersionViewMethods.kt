/*
 * Declares nothing, so no screen-specific view calls exist through it.
 */
package ru.syneren.talan.presentation.screen.up_version_popup

interface UpVersionViewMethods
