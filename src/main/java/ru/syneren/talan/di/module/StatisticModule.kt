/*
 * Wires statistics: an unscoped EventLogger wrapping the Statistic object, a singleton
 * LifecycleListener that logs through it, and an unscoped ChessStatistic.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.presentation.common.chess.ChessStatistic
import ru.syneren.talan.presentation.screen.chess.ChessStatisticImpl
import ru.syneren.talan.statistic.EventLogger
import ru.syneren.talan.statistic.LifecycleListener
import ru.syneren.talan.statistic.SLEventLogger
import ru.syneren.talan.statistic.StatisticLifecycleListener

@Module
class StatisticModule {

    @Provides
    fun provideEventLogger(): EventLogger {
        return SLEventLogger(Statistic)
    }

    @Provides
    @Singleton
    fun provideStatisticLifecycleListener(
        eventLogger: EventLogger
    ) : LifecycleListener {
        // The scope runs on Dispatchers.Default with a SupervisorJob, so one failed child
        // coroutine does not cancel the others; as a singleton, the listener and its scope live as
        // long as the component.
        return StatisticLifecycleListener(eventLogger, CoroutineScope(Dispatchers.Default + SupervisorJob()))
    }

    @Provides
    fun providesChessStatistic() : ChessStatistic {
        return ChessStatisticImpl()
    }
}
