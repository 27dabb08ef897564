/*
 * Declares no members; the controller supplies an empty anonymous implementation.
 */
package ru.syneren.talan.presentation.screen.up_version_popup

interface UpVersionRouter
