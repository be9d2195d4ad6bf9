/*
 * Wraps a one-argument callback as a no-argument click action for one item, passing the callback
 * either itemId or itemId wrapped in AddCommentInteractionParams.
 */
package app.ui.compose

import app.timeline3.ReactionUIModel
import app.timeline.AddCommentInteractionParams

class ActionCallback(
    @JvmField val kind: Int,
    @JvmField val itemId: String,
    @JvmField val callback: (Any?) -> Any?,
) : () -> Unit {

    /**
     * reaction is accepted here but not stored.
     */
    constructor(
        callback: (Any?) -> Any?,
        itemId: String,
        reaction: ReactionUIModel?,
        kind: Int,
    ) : this(kind, itemId, callback)

    /**
     * Kind 4 and every kind outside 0–5 wrap itemId; the rest pass it bare.
     */
    override fun invoke() {
        when (kind) {
            0 -> callback(itemId)
            1 -> callback(itemId)
            2 -> callback(itemId)
            3 -> callback(itemId)
            4 -> callback(AddCommentInteractionParams(itemId))
            5 -> callback(itemId)
            else -> callback(AddCommentInteractionParams(itemId))
        }
    }
}
