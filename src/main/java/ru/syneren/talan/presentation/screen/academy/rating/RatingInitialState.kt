/*
 * Carries no data, since the rating screen needs no initial values.
 */
package ru.syneren.talan.presentation.screen.academy.rating

class RatingInitialState
