/*
 * View counter for one apartment id; it starts at 1 and can be changed in place.
 */
package ru.syneren.talan.entity

class ApartmentViews(val apartmentId: String,
                     var count: Int = 1)
