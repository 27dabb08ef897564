/*
 * Declares no members, so implementing it adds only a type.
 */
package ru.syneren.talan.presentation.screen.home

interface HomeViewState
