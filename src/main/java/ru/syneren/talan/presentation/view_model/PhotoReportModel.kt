/*
 * Holds a photo report's title, description, Long date and image URI strings.
 */
package ru.syneren.talan.presentation.view_model

data class PhotoReportModel(
    val title: String,
    val description: String,
    val date: Long,
    val imagesUri: List<String>
)
