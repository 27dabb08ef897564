/*
 * Declares an empty statistics type used as the presenter's statistic parameter.
 */
package ru.syneren.talan.presentation.screen.favorites.dialog

interface SelectFavoritesFolderStatistic
