/*
 * Memberless marker type that each event class here implements, giving them one shared type.
 */
package ru.syneren.sl.statistics.event

interface StatisticEvent
