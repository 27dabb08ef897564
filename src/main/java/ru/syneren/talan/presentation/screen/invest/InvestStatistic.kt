/*
 * Marker interface filling the presenter's statistics type parameter; it declares no members.
 */
package ru.syneren.talan.presentation.screen.invest

interface InvestStatistic
