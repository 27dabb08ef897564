package ru.syneren.talan.entity.stories

import java.util.UUID

/**
 * An article of the "articles_list" infosystem: its title, markdown body and banner picture.
 */
data class ArticleModel(
    val id: UUID,
    val title: String,
    val body: String,
    val imageUrl: String?
)
