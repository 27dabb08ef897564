/*
 * Empty interface for the home screen that declares no members.
 */
package ru.syneren.talan.presentation.screen.home

interface HomeStatistics {

}
