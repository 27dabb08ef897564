package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.share.ShareController

/**
 * Declares no modules. The seeded ShareController is also handed to the ShareView built for it;
 * every other binding comes from the parent component's graph.
 */
@Subcomponent
interface ShareComponent : AndroidInjector<ShareController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ShareController>()
}
