/*
 * Exception subclass with no message, cause or fields of its own.
 */
package ru.syneren.talan.entity.chess

class NoHouseInChessException : Exception()
