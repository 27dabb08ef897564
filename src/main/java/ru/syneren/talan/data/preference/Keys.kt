/*
 * Key string for the filters type entry, passed to Preferences methods.
 */
package ru.syneren.talan.data.preference

const val FILTERS_TYPE = "filters_type"
