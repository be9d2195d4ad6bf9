/*
 * Adapts a two-argument DelegatingFunction into a one-argument click listener bound to one
 * ContentItem. It always passes the item's needsLocalConfirmation as the second argument and
 * returns Unit.
 */
package app.lambda

import app.content.ContentItem
import app.ui2.DelegatingFunction

class ItemClickAdapterLambda(
    @JvmField val action: DelegatingFunction,
    @JvmField val model: ContentItem,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> action.invoke(p1 as String, model.needsLocalConfirmation)
            1 -> action.invoke(p1 as String, model.needsLocalConfirmation)
            // Kinds 2 and above still require a String argument, but send the item's itemId
            // instead of the value received.
            2 -> {
                p1 as String
                action.invoke(model.itemId, model.needsLocalConfirmation)
            }
            else -> {
                p1 as String
                action.invoke(model.itemId, model.needsLocalConfirmation)
            }
        }
        return Unit
    }
}
