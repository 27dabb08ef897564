/*
 * Exception type with an empty constructor and one taking a message.
 */
package ru.syneren.talan.interactor.common

class BadParamsException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
}
