/*
 * Picks how AdditionalOptionsModel builds sendingModel: all chosen options, or one section's
 * lists.
 */
package ru.syneren.talan.presentation.screen.interactive_view

enum class AdditionalOptionsType(val serverName: String) {
    COLLECTION("collection"), NORMAL("normal");
}
