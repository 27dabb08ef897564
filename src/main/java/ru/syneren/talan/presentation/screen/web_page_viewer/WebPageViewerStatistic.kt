/*
 * Empty type filling the presenter's statistic type parameter.
 */
package ru.syneren.talan.presentation.screen.web_page_viewer

interface WebPageViewerStatistic
