/*
 * Wraps a click callback as a no-argument function; kind 1 passes the whole model and skips a null
 * callback, other kinds pass its id.
 */
package app.lambda

import app.home.model.LiteOblaViaModel

class ClickActionLambda(
    val onClick: ((Any?) -> Unit)?,
    val uiModel: LiteOblaViaModel,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onClick!!(uiModel.id)
            1 -> onClick?.invoke(uiModel)
            2 -> onClick!!(uiModel.id)
            else -> onClick!!(uiModel.id)
        }
    }
}
