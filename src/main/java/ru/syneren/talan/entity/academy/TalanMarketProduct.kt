/*
 * Converts between this serializable market product and the Reward model in both directions, using
 * companion extension functions that callers must bring into scope.
 */
package ru.syneren.talan.entity.academy

import kotlinx.serialization.Serializable
import ru.syneren.sl.model.Reward

@Serializable
data class TalanMarketProduct(
    val id: String,
    val title: String,
    val description: String,
    val conditions: String,
    val imageUrl: String,
    val imageBannerUrl: String,
    val price: Int,
) {
    companion object {
        /**
         * A null icon or banner URL becomes an empty string, so product image fields are never
         * null.
         */
        fun Reward.toTalanMarketProduct(): TalanMarketProduct{
            return TalanMarketProduct(
                id = id,
                title = name,
                description = description,
                conditions = conditions,
                imageUrl = iconUrl ?: "",
                imageBannerUrl = bannerUrl ?: "",
                price = price
            )
        }

        fun TalanMarketProduct.toReward(): Reward {
            // Needed because inside apply below, this refers to the new Reward.
            val talan = this
            return Reward().apply {
                this.id = talan.id
                this.name = talan.title
                this.description = talan.description
                this.conditions = talan.conditions
                // Empty URLs stay empty strings, so a Reward whose URLs were null comes back with
                // empty strings, not null.
                this.bannerUrl = talan.imageBannerUrl
                this.iconUrl = talan.imageUrl
                this.price = talan.price
            }
        }
    }
}
