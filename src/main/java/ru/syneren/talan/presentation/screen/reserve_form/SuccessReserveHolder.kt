/*
 * ResultHolder for OrderModel that adds no members of its own.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import ru.syneren.app_framework.presentation.ResultHolder
import ru.syneren.talan.entity.OrderModel

class SuccessReserveHolder: ResultHolder<OrderModel>()
