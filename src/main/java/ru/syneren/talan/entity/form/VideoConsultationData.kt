/*
 * Serializable wrapper around a list of ConsultationDate entries.
 */
package ru.syneren.talan.entity.form

import kotlinx.serialization.Serializable

@Serializable
class VideoConsultationData(
    val consultants: List<ConsultationDate>
)
