/*
 * An empty interface with no methods, so implementers take on no obligations.
 */
package ru.syneren.talan.presentation.screen.subscribe_form

interface ISubscribeFormStatistic
