/*
 * Dagger scope: a scoped binding yields one instance per component that carries this annotation.
 */
package ru.syneren.talan.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
