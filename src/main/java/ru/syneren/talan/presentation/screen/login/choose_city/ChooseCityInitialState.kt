/*
 * Empty initial state: this screen starts with no seeded data.
 */
package ru.syneren.talan.presentation.screen.login.choose_city

class ChooseCityInitialState()
