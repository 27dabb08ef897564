/*
 * Navigation contract the presenter uses to leave, handing back the page URL.
 */
package ru.syneren.talan.presentation.screen.web_page_viewer

interface WebPageViewerRouter {
    fun back(url: String)
}
