package ru.syneren.talan.presentation.screen.interactive_view

class FilteredPlanImageListener(private val controller: InteractiveViewController) : Function2<Int, Int, Unit> {
    /**
     * Width and height are ignored; the callback only signals that a new plan image has loaded.
     */
    override fun invoke(width: Int, height: Int) {
        controller.binding.interactiveViewImageContainer.run {
            // Reset the zoom once the container has laid out the new plan image
            post {
                zoomTo(1f, false)
                controller.presenter.onPlanImageLoaded()
            }
        }
    }
}
