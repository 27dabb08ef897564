/*
 * Serializable record of a consultant's id, avatar, name and position, with the ConsultationTime
 * entries they offer.
 */
package ru.syneren.talan.entity.form

import kotlinx.serialization.Serializable

@Serializable
class VideoConsultant(val id: String,
                      val avatar: String,
                      val name: String,
                      val position: String,
                      val availableDates: List<ConsultationTime>)
