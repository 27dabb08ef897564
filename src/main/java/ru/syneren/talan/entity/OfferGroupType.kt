/*
 * Lists the three kinds of offer group, each paired with a lowercase label.
 */
package ru.syneren.talan.entity

enum class OfferGroupType(val label: String) {
    COMPLEX("complex"), VILLAGE("village"), DISTRICT("district")
}
