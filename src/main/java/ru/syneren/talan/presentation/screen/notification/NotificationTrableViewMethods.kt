/*
 * Empty view-methods type; the controller supplies an anonymous implementation with no methods.
 */
package ru.syneren.talan.presentation.screen.notification

interface NotificationTrableViewMethods
