/*
 * Attribute model with an id, an image and a name, built from an InfoItemWithRelations.
 */
package ru.syneren.talan.entity

import ru.syneren.sl.model.InfoItemWithRelations

data class AttributeModel(val id: String,
                          val image: String,
                          val name: String) {
	companion object {
		/**
		 * Converts the id to a string and replaces a null image with an empty string, so image is
		 * never null.
		 */
		fun fromInfoItem(item: InfoItemWithRelations): AttributeModel =
			AttributeModel(
				id = item.id.toString(),
				image = item.image ?: "",
				name = item.name
			)
	}
}
