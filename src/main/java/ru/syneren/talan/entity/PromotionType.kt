/*
 * Pairs each promotion type with its infosystem name string.
 */
package ru.syneren.talan.entity

enum class PromotionType(val infosystemName: String) {
    EVENTS("talan_events_realtor"),
    SPECIAL_OFFER("talan_actions_realtor");
}
