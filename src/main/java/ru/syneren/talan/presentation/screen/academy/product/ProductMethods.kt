/*
 * Empty interface for the screen's view methods; it declares none.
 */
package ru.syneren.talan.presentation.screen.academy.product

interface ProductMethods
