/*
 * Extension functions that turn academy history entries and operation records into display text by
 * choosing a string resource from the record's status and, for approved records, from its
 * operation kind. Every function reads only the passed view's context to resolve resources and
 * keeps no state. Points amounts go through two steps: a plural form is picked and formatted with
 * the points count, then that text is put into an outer template.
 */
package ru.syneren.talan.presentation.screen.academy.helper

import android.view.View

import ru.syneren.talan.R
import ru.syneren.talan.entity.academy.HistoryData
import ru.syneren.talan.entity.academy.OperationData
import ru.syneren.talan.entity.academy.OperationData.Operation.ACCRUAL
import ru.syneren.talan.entity.academy.OperationData.Operation.RECEIVED
import ru.syneren.talan.entity.academy.OperationData.Status.APPROVED
import ru.syneren.talan.entity.academy.OperationData.Status.AWAIT
import ru.syneren.talan.entity.academy.OperationData.Status.CANCELED
import ru.syneren.talan.entity.academy.OperationData.Status.CREATED
import ru.syneren.talan.presentation.screen.academy.adapter.AcademyHistoryAdapter

/**
 * The receiver adapter is not read. The result depends only on status, plus state when status is
 * APPROVED.
 */
fun AcademyHistoryAdapter.historyOperationString(view: View, historyData: HistoryData): String {
    return view.context.getString(
        when (historyData.status) {
            HistoryData.Companion.Status.EXPIRED -> {
                R.string.academy_operation_expired
            }
            HistoryData.Companion.Status.APPROVED -> {
                // This when is used as a value and has no else, so its two branches must cover
                // every value of state. A new Operations value needs a branch here or the code
                // will not compile.
                when (historyData.state) {
                    HistoryData.Companion.Operations.RECEIVED -> {
                        R.string.academy_operation_approved_received
                    }
                    HistoryData.Companion.Operations.ACCRUAL -> {
                        R.string.academy_operation_approved_accrual
                    }
                }
            }
            HistoryData.Companion.Status.AWAITING -> {
                R.string.academy_operation_awaiting
            }
            HistoryData.Companion.Status.CANCELLED -> {
                R.string.academy_operation_canceled
            }
            else -> {
                // Any status other than the four named above resolves to the empty_string resource
                // rather than failing.
                R.string.empty_string
            }
        }
    )
}

/**
 * For approved records, points picks the plural form and also fills it. With points = 5, the
 * quantity string for 5 is formatted with 5, and that text is put into the accrual or received
 * title template.
 */
fun OperationData.TitleDialog(view: View): String {
    return when (this.status) {
        AWAIT -> TODO()
        APPROVED -> {
            // Exhaustive without else, like the history mapping above, so every operation kind
            // needs its own branch.
            when (this.operation) {
                ACCRUAL -> {
                    String.format(
                        view.context.getString(R.string.operation_dialog_title_accrual),
                        String.format((view.context.resources.getQuantityString(R.plurals.talan_string, this.points)),
                            points
                        )
                    )
                }
                RECEIVED -> {
                    String.format(
                        view.context.getString(R.string.operation_dialog_title_received),
                        String.format((view.context.resources.getQuantityString(R.plurals.talan_string, this.points)),
                            points
                        )
                    )
                }
            }
        }
        CANCELED -> TODO()
        CREATED -> TODO()
    }
}

/**
 * Approved accruals get fixed text with no amount, while approved receipts put the pluralised
 * points text into their template.
 */
fun OperationData.DescriptionDialog(view: View): String {
    return when (this.status) {
        AWAIT -> TODO()
        APPROVED -> {
            when (this.operation) {
                ACCRUAL -> {
                    view.context.getString(R.string.operation_dialog_description_accrual)
                }
                RECEIVED -> {
                    String.format(
                        view.context.getString(R.string.operation_dialog_description_received),
                        String.format((view.context.resources.getQuantityString(R.plurals.talan_string, this.points)),
                            points
                        )
                    )
                }
            }
        }
        CANCELED -> TODO()
        CREATED -> TODO()
    }
}

/**
 * The only dialog builder with an else branch. Every status except APPROVED gets the good label,
 * and approved accruals get the go-to-store label instead.
 */
fun OperationData.BtnTitleDialog(view: View): String {
    return when (this.status) {
        APPROVED -> {
            when (this.operation) {
                ACCRUAL -> {
                    view.context.getString(R.string.go_to_the_store)
                }
                RECEIVED -> {
                    view.context.getString(R.string.good)
                }
            }
        }
        else -> {
            view.context.getString(R.string.good)
        }
    }
}
