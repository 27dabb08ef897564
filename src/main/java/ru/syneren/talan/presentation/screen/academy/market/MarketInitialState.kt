/*
 * Empty class used as the market screen's initial state type.
 */
package ru.syneren.talan.presentation.screen.academy.market

class MarketInitialState
