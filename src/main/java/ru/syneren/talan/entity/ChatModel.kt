/*
 * Holds a chat's string id with integer title and image values.
 */
package ru.syneren.talan.entity

data class ChatModel(
    val id: String,
    val title: Int,
    val image: Int
)
