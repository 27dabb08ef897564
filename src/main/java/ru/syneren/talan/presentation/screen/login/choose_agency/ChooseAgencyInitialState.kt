/*
 * Declares an empty class with no members or state.
 */
package ru.syneren.talan.presentation.screen.login.choose_agency

class ChooseAgencyInitialState
