/*
 * Message-less IllegalStateException subclass, meant to be caught by its type.
 */
package ru.syneren.talan.entity.agency

class NonComplexRewardTypeNotFoundException : IllegalStateException()
