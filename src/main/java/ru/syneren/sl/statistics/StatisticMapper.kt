/*
 * Translates platform screen identifiers into statistics screen names through one replaceable
 * mapper; the object and class overloads reduce to the fully qualified JVM class name.
 */
@file:JvmName("StatisticMapper")

package ru.syneren.sl.statistics

import ru.syneren.sl.statistics.mapper.StatisticScreenMapper
import ru.syneren.sl.statistics.mapper.StatisticScreenMapperStub
import kotlin.reflect.KClass

/**
 * This is file-private and shared by every Statistic receiver, and a stub serves until
 * setScreenMapper is called.
 */
private var screenMapper: StatisticScreenMapper = StatisticScreenMapperStub()

fun Statistic.setScreenMapper(mapper: StatisticScreenMapper) {
    screenMapper = mapper
}

fun Statistic.mapScreen(platformScreenName: String) = screenMapper.map(platformScreenName)

fun Statistic.mapScreen(obj: Any) = mapScreen(obj.javaClass.name)

fun Statistic.mapScreen(kclass: KClass<out Any>) = mapScreen(kclass.java.name)

fun Statistic.mapScreen(jclass: Class<out Any>) = mapScreen(jclass.name)
