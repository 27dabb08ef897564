/*
 * Supplies a fixed, hard-coded list of five deletion reason labels, ignoring params and scope.
 */
package ru.syneren.talan.interactor.profile

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase

class GetDeleteReasonsUseCase : UseCase<List<String>, Unit> {
    override suspend fun execute(params: Unit, scope: CoroutineScope): List<String> {
        // A new list is built on each call; callers get entries in this order, with the catch-all
        // option last.
        return listOf(
            "Не планирую работать риелтором",
            "Не планирую продавать объекты Примерстрой",
            "Удаляю временно, нет места на телефоне",
            "Не устраивает работа приложения",
            "Другое"
        )
    }
}
