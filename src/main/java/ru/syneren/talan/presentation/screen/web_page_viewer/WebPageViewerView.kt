/*
 * Groups the initial state, the mutable flags and the commands that the presenter uses to drive
 * this web page screen.
 */
package ru.syneren.talan.presentation.screen.web_page_viewer

object WebPageViewerView {

    class InitialState

    interface State {
        var isLoading: Boolean

        var isError: Boolean

        var shortUrl: String?

    }

    interface Methods {
        fun onExit(url: String)

        /**
         * allowRedirect is false when the presenter shows a presentation through the viewer link.
         */
        fun loadPage(url: String, allowRedirect: Boolean)

        fun shareUrl(url: String)
    }
}
