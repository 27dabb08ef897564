package ru.syneren.talan.extensions

/**
 * Build hash map from collection.
 */
fun <K, V> List<Pair<K, V>>.toHashMap(): HashMap<K, V> {
    val result: HashMap<K, V> = HashMap(size)
    // With duplicate keys, the later pair's value wins.
    result.putAll(this)
    return result
}
