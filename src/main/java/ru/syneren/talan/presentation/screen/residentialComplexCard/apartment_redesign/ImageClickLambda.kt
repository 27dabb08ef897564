/*
 * Forwards an image click, with the media list and the clicked index, unchanged to the
 * controller's presenter.onImageClick.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

private class ImageClickLambda(
    private val controller: BuyerResidentialComplexController

) : (
    List<String>,
    Int,
) -> Unit {
    override fun invoke(mediaList: List<String>, position: Int) {
        controller.presenter.onImageClick(mediaList, position)
    }
}
