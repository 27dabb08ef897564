/*
 * Empty type that the presenter supplies as this screen's initial view state.
 */
package ru.syneren.talan.presentation.screen.academy.main

class AcademyInitialState
