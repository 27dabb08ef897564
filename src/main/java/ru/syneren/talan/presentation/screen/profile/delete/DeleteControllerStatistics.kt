/*
 * Empty statistics contract, used only as the deletion presenter's type argument.
 */
package ru.syneren.talan.presentation.screen.profile.delete

interface DeleteControllerStatistics
