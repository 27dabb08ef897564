/*
 * Maps an Onboarding to an unseen slide row from its first slide and first version; either list
 * being empty makes first() throw.
 */
@file:JvmName("OnBoardSlideEntityKt")

package ru.syneren.talan.data.database.talan_db.onboard

import ru.syneren.sl.model.Onboarding

fun Onboarding.toOnBoardSlideEntity() = OnBoardSlideEntity(
    id = this.id,
    url = this.slides.first(),
    version = this.androidAppVersion.first(),
    views = false
)
