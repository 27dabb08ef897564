/*
 * Sends the stored AppMetrica device id to the users API as a property of the current user. The
 * request runs on the IO dispatcher and returns a Deferred for the caller to await.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.sl.api.UsersApi
import ru.syneren.sl.model.IPropertyValue
import ru.syneren.sl.model.UserWithRelations
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.interactor.extensions.createProperty
import ru.syneren.talan.interactor.source.UserDataStorage

class UpdateAppMetricaDeviceId(private val usersApi: UsersApi,
                               private val userDataStorage: UserDataStorage) {

    operator fun invoke(scope: CoroutineScope): Deferred<Unit> = scope.async(Dispatchers.IO) {
        usersApi.postDynamicUserByUserid(
                userDataStorage.uid,
                UserWithRelations().apply {
                    properties = mutableListOf<IPropertyValue>().apply {
                        // When the stored id is null or empty, the request is still posted, with
                        // an empty properties list.
                        if (userDataStorage.appmetricaDeviceId.isNotNullOrEmpty()) {
                            createProperty("appmetrica_device_id", userDataStorage.appmetricaDeviceId)
                        }
                    }
                }
        )
    }
}
