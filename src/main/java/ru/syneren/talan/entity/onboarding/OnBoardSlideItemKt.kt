/*
 * Converts onboarding slides between item and database entity, and the reverse fills the item's
 * second and third arguments with empty strings.
 */
package ru.syneren.talan.entity.onboarding

import ru.syneren.talan.data.database.talan_db.onboard.OnBoardSlideEntity

fun OnBoardSlideItem.toOnBoardSlideEntity(): OnBoardSlideEntity =
    OnBoardSlideEntity(id = id, url = link, version = version, views = viewed)

fun OnBoardSlideEntity.toOnBoardSlideItem(): OnBoardSlideItem =
    OnBoardSlideItem(id, "", "", url, version, views)

const val SKIPPABLE_ONBOARD_KAY = "SKIPPABLE_ONBOARD_KAY"
