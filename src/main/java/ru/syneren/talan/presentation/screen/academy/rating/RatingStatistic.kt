/*
 * Marker type for rating screen analytics; it declares no methods.
 */
package ru.syneren.talan.presentation.screen.academy.rating

interface RatingStatistic
