package ru.syneren.talan.entity

import ru.syneren.sl.model.ShopWithRelations
import ru.syneren.talan.extensions.propertyString

/**
 * Fallback images for garage and pantry offers, read by these exact keys.
 */
val ShopWithRelations.garageDefaultImage: String? get() = this.propertyString("garage_default_image")
val ShopWithRelations.pantryDefaultImage: String? get() = this.propertyString("pantry_default_image")
