/*
 * Empty view-state type; controller and presenter each supply anonymous instances.
 */
package ru.syneren.talan.presentation.screen.notification

interface NotificationTrableState
