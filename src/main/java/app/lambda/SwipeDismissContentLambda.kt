/*
 * Defers rendering a playlist item's card until a composer is supplied, binding the model, two
 * callbacks and a modifier at construction. Invoking it with kind 0 calls
 * ComposeUiUtils.showItemCard, and any other kind calls androidx.core.widget.d_2.B. Both get the
 * same arguments plus a changed-flag value that V.d_2.V computes from a different constant per
 * branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import app.home.model.PlaylistUIModel
import app.podcast.ui.ComposeUiUtils

class SwipeDismissContentLambda(
    @JvmField val uiModel: PlaylistUIModel,
    @JvmField val onItemClicked: Function1<*, *>,
    @JvmField val toggleSubscription: Function1<*, *>,
    @JvmField val modifier: h0.q_2,
    changedFlags: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as V.p_2
                // The second argument is only cast to Int, so a non-Int throws; its value is not
                // used.
                p2 as Int
                val updateChangedFlags = V.d_2.V(385)
                ComposeUiUtils.showItemCard(
                    uiModel,
                    onItemClicked,
                    toggleSubscription,
                    modifier,
                    composer,
                    updateChangedFlags
                )
            }
            else -> {
                val composer = p1 as V.p_2
                p2 as Int
                val updateChangedFlags = V.d_2.V(3073)
                androidx.core.widget.d_2.B(
                    uiModel,
                    onItemClicked,
                    toggleSubscription,
                    modifier,
                    composer,
                    updateChangedFlags
                )
            }
        }
        return Unit
    }
}
