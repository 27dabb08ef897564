/*
 * A consultation slot whose timeFrom and timeTo are derived from from and to and are not
 * serialized.
 */
package ru.syneren.talan.entity.form

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class ConsultationTime(
    val from: Long,
    val to: Long,
    val datetimeFrom: String,
    val datetimeTo: String,
) {
    @Transient
    val timeFrom: String = time(from)
    @Transient
    val timeTo: String = time(to)
}
