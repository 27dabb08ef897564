/*
 * Empty state class for the home screen, with no fields or behaviour.
 */
package ru.syneren.talan.presentation.screen.home

class HomeInitialState
