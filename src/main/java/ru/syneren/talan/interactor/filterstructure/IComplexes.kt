/*
 * Turns selected complex keys into display names in selection order, skipping keys missing from
 * the map.
 */
package ru.syneren.talan.interactor.filterstructure

interface IComplexes {
    val complexes: HashMap<String, String>
    val selectedComplexes: MutableList<String>

    fun getSelectedComplexesName(): List<String> {
        val complexName = mutableListOf<String>()
        val availableKeys = complexes.keys
        // With complexes {a→X, b→Y} and selection [b, c, a], the result is [Y, X].
        selectedComplexes.forEach { selectedKey ->
            availableKeys.firstOrNull { it == selectedKey }?.let {
                complexName += complexes.getValue(it)
            }
        }
        return complexName
    }
}
