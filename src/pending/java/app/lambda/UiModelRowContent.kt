/*
 * Calls HomeUiModelRenderer again with the stored categorised section model, the three callbacks,
 * scale and the composer. The flags come from V.d_2.V(1) on every call, and the changed argument
 * is not read.
 */
package app.lambda

import app.home.HomeUiModelRenderer
import app.home.model.CategorisedEpisodesSectionUIModel

/**
 * Restart lambda for the categorised episodes row.
 */
class UiModelRowContent(
    val uiModel: CategorisedEpisodesSectionUIModel,
    val primaryCallback: (Any?) -> Any?,
    val onItemClicked: (Any?) -> Any?,
    val secondaryCallback: (Any?) -> Any?,
    val scale: Float,
    flags: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The flags are computed from the constant 1 on each call, not from the changed argument.
        val flags = V.d_2.V(1)
        HomeUiModelRenderer(
            uiModel,
            primaryCallback,
            onItemClicked,
            secondaryCallback,
            scale,
            composer as V.p_2,
            flags
        )
        return Unit
    }
}
