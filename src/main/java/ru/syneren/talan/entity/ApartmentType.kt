/*
 * Apartment type enum with exactly two values, NONE and NEW.
 */
package ru.syneren.talan.entity

enum class ApartmentType {
    NONE,
    NEW
}
