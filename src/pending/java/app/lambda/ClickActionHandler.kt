/*
 * Turns one episode click into a call of the stored callback, with kind choosing the argument. The
 * argument is either the model's first download paired with its id, the id alone, or the whole
 * EpisodeUIModel.
 */
package app.lambda

import app.podcast.actions.findFirstDownload
import app.podcast.ui2.Asset
import app.podcast.ui2.EpisodeUIModel

class ClickActionHandler(
    private val callback: Function1<Any, Unit>,
    private val model: EpisodeUIModel,
    private val kind: Int
) : Function0<Unit> {

    /**
     * Shorthand that picks kind 0, the download branch.
     */
    constructor(model: EpisodeUIModel, callback: Function1<Any, Unit>) : this(callback, model, 0)

    override fun invoke() {
        // Kinds 1, 3, 5, 7, 9 and 11, negatives, and anything from 14 up fall to the else branch
        // and receive the model itself; kind 7, for instance, passes the EpisodeUIModel.
        when (kind) {
            0 -> {
                // When no download is found the callback is not called, so it never receives a
                // null asset.
                val download: Asset? = findFirstDownload(model)
                download?.let { d: Asset ->
                    callback.invoke(Pair(model.id, d))
                }
            }

            13 -> {
                val id: String = model.id
                callback.invoke(id)
            }

            // Even kinds 2 to 12 pass the id string, the same argument as kind 13.
            2, 4, 6, 8, 10, 12 -> callback.invoke(model.id)

            else -> callback.invoke(model)
        }
    }
}
