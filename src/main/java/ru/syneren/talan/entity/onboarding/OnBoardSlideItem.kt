package ru.syneren.talan.entity.onboarding

/**
 * One onboarding slide as the screen shows it: link is the slide's picture url.
 */
data class OnBoardSlideItem(
    val id: String,
    val title: String,
    val description: String,
    val link: String,
    val version: String,
    val viewed: Boolean
)
