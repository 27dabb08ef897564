/*
 * Maps a reward order record into a local OperationData by converting its movement type and status
 * into this class's own enums and copying id and points unchanged. The record converter calls the
 * two enum converters, which can also be used on their own.
 */
package ru.syneren.talan.entity.academy

import ru.syneren.sl.model.LastRewardOrderInformation

data class OperationData(
    val id: String,
    val operation: Operation,
    val status: Status,
    val points: Int
) {
    enum class Operation{
        ACCRUAL,
        RECEIVED
    }
    enum class Status{
        AWAIT,
        APPROVED,
        CANCELED,
        CREATED
    }
    companion object{
        fun LastRewardOrderInformation.toOperationData(): OperationData{
            return OperationData(
                id = this.id,
                operation = this.movementType.toOperation(),
                status = this.status.toStatus(),
                points = this.points
            )
        }

        /**
         * Each when branch returns a value, so every source movement type must have a branch here.
         */
        fun LastRewardOrderInformation.MovementTypeEnum.toOperation(): Operation{
            return when(this){
                LastRewardOrderInformation.MovementTypeEnum.ACCRUAL ->{
                    Operation.ACCRUAL
                }
                // The source spelling RECIEVE maps to RECEIVED.
                LastRewardOrderInformation.MovementTypeEnum.RECIEVE ->{
                    Operation.RECEIVED
                }
            }
        }

        fun LastRewardOrderInformation.StatusEnum.toStatus(): Status{
            return when(this) {
                LastRewardOrderInformation.StatusEnum.APPROVED ->{
                    Status.APPROVED
                }
                // The source name CANCELLED becomes CANCELED here, and the other three statuses
                // keep their names.
                LastRewardOrderInformation.StatusEnum.CANCELLED ->{
                    Status.CANCELED
                }
                LastRewardOrderInformation.StatusEnum.AWAIT ->{
                    Status.AWAIT
                }
                LastRewardOrderInformation.StatusEnum.CREATED ->{
                    Status.CREATED
                }
            }
        }
    }
}
