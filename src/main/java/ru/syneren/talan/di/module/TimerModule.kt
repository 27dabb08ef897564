/*
 * Supplies an unscoped TimerUseCase, built with no dependencies, fresh for each injection.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import ru.syneren.talan.interactor.TimerUseCase

@Module
class TimerModule {
    @Provides
    fun provideTimerUserCase(): TimerUseCase = TimerUseCase()
}
