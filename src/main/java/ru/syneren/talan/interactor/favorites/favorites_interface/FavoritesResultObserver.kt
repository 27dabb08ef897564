/*
 * Specializes the framework's ResultObserver for FavoritesResult values, adding no behavior.
 */
package ru.syneren.talan.interactor.favorites.favorites_interface

import ru.syneren.app_framework.presentation.ResultObserver
import ru.syneren.talan.entity.favorites.FavoritesResult

class FavoritesResultObserver : ResultObserver<FavoritesResult>()
