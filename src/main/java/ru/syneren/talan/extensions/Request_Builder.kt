/*
 * Adds a POST overload to OkHttp's Request.Builder that encodes a model with the given kotlinx
 * serializer and sends it as an application/json body.
 */
package ru.syneren.talan.extensions

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

fun <TRequest: Any?> Request.Builder.post(
    requestModel: TRequest,
    serializer: KSerializer<TRequest>,
    json: Json
): Request.Builder =
    post(
        RequestBody.create(
            MediaType.parse("application/json"),
            json.encodeToString(serializer, requestModel)
        )
    )
