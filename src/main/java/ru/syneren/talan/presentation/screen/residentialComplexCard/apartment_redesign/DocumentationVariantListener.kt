/*
 * Routes a picked documentation variant to the documentation screen with the URL and title at the
 * same position, ignoring positions at or beyond size.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

private class DocumentationVariantListener(
    val size: Int,
    private val controller: BuyerResidentialComplexController,
    private val url: List<String>,
    private val titles: List<String>
) : (Int, String) -> Unit {
    override fun invoke(variantPosition: Int, variantTitle: String) {
        if (variantPosition < this.size) {
            controller.screenRouter.toDocumentation(url[variantPosition], titles[variantPosition])
        }
    }
}
