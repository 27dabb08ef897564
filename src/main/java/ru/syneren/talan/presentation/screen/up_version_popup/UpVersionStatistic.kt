/*
 * Declares no members; the controller supplies an empty object for it.
 */
package ru.syneren.talan.presentation.screen.up_version_popup

interface UpVersionStatistic
