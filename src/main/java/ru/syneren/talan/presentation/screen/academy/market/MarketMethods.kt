/*
 * Empty interface; the market controller implements it without adding methods.
 */
package ru.syneren.talan.presentation.screen.academy.market

interface MarketMethods
