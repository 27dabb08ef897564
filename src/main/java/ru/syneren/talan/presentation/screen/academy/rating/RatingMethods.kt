/*
 * Declares no view callbacks, so the rating screen exposes no user actions.
 */
package ru.syneren.talan.presentation.screen.academy.rating

interface RatingMethods {
}
