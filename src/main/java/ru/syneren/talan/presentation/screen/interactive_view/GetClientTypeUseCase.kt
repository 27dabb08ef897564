/*
 * Always reports ClientType.REALTOR and ignores its parameters and scope.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase

class GetClientTypeUseCase : UseCase<ClientType, Unit> {
    override suspend fun execute(params: Unit, scope: CoroutineScope): ClientType {
        return ClientType.REALTOR
    }
}
