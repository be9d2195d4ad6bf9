/*
 * Renders one payload item by passing it, its list and a remembered StateCallbackAction to
 * com.bumptech.glide.e_2.q. The three variants run the same steps and differ only in the
 * replace-group key and the last StateCallbackAction argument (1, 2 or 3). The action is kept in
 * the composer's slot table across recompositions.
 */
package app.lambda

import app.action.StateCallbackAction
import app.payload.PayloadItem

/**
 * Item slot receiving a (item, list) payload; remembers a callback bound to [imageCache]
 * and renders the item with it.
 */
class ImageListSlot(
    val callback: Bd.c_2<Any?, Any?>,
    val imageCache: V.W_2<Any?>,
    val variant: Int
) : Bd.g_2<Any?, Any?, Any?, Any?, Any?> {

    /**
     * scope and changed are never read. payload must be an nd.l_2 whose a is a PayloadItem and
     * whose b is a List, or the casts throw.
     */
    override fun invoke(scope: Any?, payload: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val pair = payload as nd.l_2
                val composerImpl = composer as V.p_2
                val item = pair.a as PayloadItem
                val items = pair.b as List<*>
                // Each variant uses its own group key, so their remembered actions live in
                // separate groups.
                composerImpl.startReplaceGroup(-153073757)
                val callback = this.callback
                // The action is rebuilt only when callback changes or the slot still holds the
                // empty sentinel. imageCache is not compared, so a new imageCache with the same
                // callback keeps the earlier action and the imageCache it captured.
                val callbackChanged = composerImpl.changed(callback)
                var remembered = composerImpl.rememberedValue()
                if (callbackChanged || remembered === V.l_2.a) {
                    remembered = StateCallbackAction(callback, imageCache, 1)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onAction = remembered as Bd.c_2<Any?, Any?>
                composerImpl.endReplaceGroup()
                com.bumptech.glide.e_2.q(item, items, onAction, composerImpl, 64)
                return Unit
            }
            1 -> {
                val pair = payload as nd.l_2
                val composerImpl = composer as V.p_2
                val item = pair.a as PayloadItem
                val items = pair.b as List<*>
                composerImpl.startReplaceGroup(-451046897)
                val callback = this.callback
                val callbackChanged = composerImpl.changed(callback)
                var remembered = composerImpl.rememberedValue()
                if (callbackChanged || remembered === V.l_2.a) {
                    remembered = StateCallbackAction(callback, imageCache, 2)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onAction = remembered as Bd.c_2<Any?, Any?>
                composerImpl.endReplaceGroup()
                com.bumptech.glide.e_2.q(item, items, onAction, composerImpl, 64)
                return Unit
            }
            else -> {
                val pair = payload as nd.l_2
                val composerImpl = composer as V.p_2
                val item = pair.a as PayloadItem
                val items = pair.b as List<*>
                composerImpl.startReplaceGroup(-1990087311)
                val callback = this.callback
                val callbackChanged = composerImpl.changed(callback)
                var remembered = composerImpl.rememberedValue()
                if (callbackChanged || remembered === V.l_2.a) {
                    remembered = StateCallbackAction(callback, imageCache, 3)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onAction = remembered as Bd.c_2<Any?, Any?>
                composerImpl.endReplaceGroup()
                com.bumptech.glide.e_2.q(item, items, onAction, composerImpl, 64)
                return Unit
            }
        }
    }
}
