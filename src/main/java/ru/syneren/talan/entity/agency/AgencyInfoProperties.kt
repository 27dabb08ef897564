/*
 * Enumerates agency info properties, each carrying in key a lowercase snake_case string that
 * differs from the constant's own name.
 */
package ru.syneren.talan.entity.agency

enum class AgencyInfoProperties(val key: String) {
    FIRM_ID("firm_id"),
    REWARD_TYPE("reward_type"),
    REWARD_VALUE("reward_value"),
    REWARD_OFFER("reward_offer"),
    SELLING("selling"),
    FILE("file"),
    COMPLEX_NAME("complex_name"),
    REWARD_UNIT("reward_unit"),
    INN("inn");
}
