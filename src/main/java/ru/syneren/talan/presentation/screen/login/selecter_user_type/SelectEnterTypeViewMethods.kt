/*
 * Declares no methods; the controller supplies an empty implementation.
 */
package ru.syneren.talan.presentation.screen.login.selecter_user_type

interface SelectEnterTypeViewMethods
