/*
 * Declares no navigation; back handling goes through the controller's conductor router.
 */
package ru.syneren.talan.presentation.screen.academy.rating

interface RatingRouter
