/*
 * Holds one FilterStructure. Singleton with an Inject constructor, so injection points in one
 * component share the same instance.
 */
package ru.syneren.talan.interactor.source

import javax.inject.Inject
import javax.inject.Singleton

import ru.syneren.talan.interactor.filterstructure.FilterStructure

@Singleton
class FilterStorage @Inject constructor() : ru.syneren.app_framework.presentation.ResultHolder<FilterStructure>()
