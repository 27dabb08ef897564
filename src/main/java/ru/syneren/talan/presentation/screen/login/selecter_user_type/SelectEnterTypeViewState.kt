/*
 * Has no members; the controller and the presenter each create empty instances.
 */
package ru.syneren.talan.presentation.screen.login.selecter_user_type

interface SelectEnterTypeViewState
