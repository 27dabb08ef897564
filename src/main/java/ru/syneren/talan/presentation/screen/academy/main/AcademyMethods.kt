/*
 * View callback the presenter uses to show the last loaded operation.
 */
package ru.syneren.talan.presentation.screen.academy.main

import ru.syneren.talan.entity.academy.OperationData

interface AcademyMethods {
    fun operation(operationData: OperationData)
}
