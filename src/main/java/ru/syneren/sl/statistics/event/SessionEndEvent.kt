/*
 * Plain class with no fields, so two instances are equal only when identical.
 */
package ru.syneren.sl.statistics.event

class SessionEndEvent : StatisticEvent
