package ru.syneren.talan.entity.agency

data class AgencyAwardOffersEntity(
    val id:String,
    val offerGuid:String,
    val awardPercent:String
){
    /**
     * Callers outside this class must import Companion.toAward; id is not carried over.
     */
    companion object{
        // Maps the offer entity to an Award with the same guid and percent
        fun AgencyAwardOffersEntity.toAward(): Award {
            return Award(offerGuid, awardPercent)
        }
    }
}
