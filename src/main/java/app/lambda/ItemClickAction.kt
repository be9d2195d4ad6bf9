/*
 * Adapts a string callback into a no-argument action that passes uiModel.id.
 */
package app.lambda

import app.home.model.PlaylistUIModel

class ItemClickAction(
    val onClick: Function1<String, Unit>,
    val uiModel: PlaylistUIModel,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        onClick(uiModel.id)
    }
}
