/*
 * Wraps a one-argument callback as a no-argument function. When invoked, it calls the callback
 * with either an episode UI model or that model's id, chosen by kind, and then returns Unit.
 */
package app.lambda

import app.podcast.ui2.EpisodeUIModel

class ClickCallbackLambda(
    @JvmField val callback: Function1<*, *>,
    @JvmField val uiModel: EpisodeUIModel,
    @JvmField val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The unchecked cast lets one class hold callbacks of either parameter type, so kind must
        // match what the callback accepts.
        val target = callback as (Any?) -> Any?
        // Some kinds pass the whole model, the others only its id.
        when (kind) {
            // Kinds 1, 5 and 8, and any value outside 0 to 8, pass the id; kinds 0, 2, 3, 4, 6 and
            // 7 pass the model.
            0 -> target.invoke(uiModel)
            1 -> target.invoke(uiModel.id)
            2 -> target.invoke(uiModel)
            3 -> target.invoke(uiModel)
            4 -> target.invoke(uiModel)
            5 -> target.invoke(uiModel.id)
            6 -> target.invoke(uiModel)
            7 -> target.invoke(uiModel)
            8 -> target.invoke(uiModel.id)
            else -> target.invoke(uiModel.id)
        }
        return Unit
    }
}
