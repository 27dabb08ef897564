/*
 * Shares one ViewStateHolder, built with no arguments, among all injection sites within a
 * component.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.syneren.app_framework.presentation.ViewStateHolder

@Module
class ViewStateModule {

    @Singleton
    @Provides
    fun provideViewStateHolder(): ViewStateHolder = ViewStateHolder()
}
