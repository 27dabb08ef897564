/*
 * Serializable closed set of reasons: two singleton cases, plus a cancellation case carrying a
 * video consultation id.
 */
package ru.syneren.talan.entity.form

import kotlinx.serialization.Serializable

@Serializable
sealed class Reason {

    @Serializable
    object General : Reason()

    @Serializable
    object Guarantee : Reason()

    @Serializable
    class Cancel(val videoConsultationId: String) : Reason()

}
