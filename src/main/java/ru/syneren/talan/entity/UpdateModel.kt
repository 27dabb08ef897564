/*
 * Pair of flags, needUpdate and critical, with no behavior of its own.
 */
package ru.syneren.talan.entity

class UpdateModel (
    val needUpdate: Boolean,
    val critical: Boolean
)
