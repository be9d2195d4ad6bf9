/*
 * Binds an episode model to a String callback: invoking it passes the model's id and returns Unit.
 */
package app.lambda

import app.podcast.ui2.EpisodeUIModel

class ItemClickLambda(
    @JvmField val callback: (String) -> Unit,
    @JvmField val uiModel: EpisodeUIModel,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        callback.invoke(uiModel.id)
        return Unit
    }
}
