/*
 * Defers one of two subscription composables until invoked with a composer. The constructor used
 * fixes kind. The five-argument overload, which starts with an Int, gives kind 0: it calls
 * showSubscriptionCount and passes flags as an argument. The four-argument overload, which starts
 * with a Boolean, gives kind 1: it calls showStateContent and folds flags into the changed-flag
 * value instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import app.podcast.ui.ComposeUiUtils
import app.ui.compose3.ComposeUiHelpers

class ToggleSubscriptionLambda : (Any?, Any?) -> Any? {
    @JvmField val kind: Int
    @JvmField val flags: Int
    @JvmField val subscribed: Boolean
    @JvmField val uiModel: ComposeUiHelpers
    @JvmField val toggleSubscription: () -> Unit

    constructor(
        flags: Int,
        subscribed: Boolean,
        uiModel: ComposeUiHelpers,
        toggleSubscription: () -> Unit,
        changedFlags: Int,
    ) {
        // Each constructor must assign all five vals; kind is never passed in and is implied only
        // by which overload the caller picks.
        this.kind = 0
        this.flags = flags
        this.subscribed = subscribed
        this.uiModel = uiModel
        this.toggleSubscription = toggleSubscription
    }

    constructor(
        subscribed: Boolean,
        toggleSubscription: () -> Unit,
        uiModel: ComposeUiHelpers,
        flags: Int,
    ) {
        this.kind = 1
        this.subscribed = subscribed
        this.toggleSubscription = toggleSubscription
        this.uiModel = uiModel
        this.flags = flags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as V.p_2
                p2 as Int
                val updateChangedFlags = V.d_2.V(1)
                ComposeUiUtils.showSubscriptionCount(
                    flags,
                    subscribed,
                    uiModel,
                    toggleSubscription,
                    composer,
                    updateChangedFlags
                )
            }
            else -> {
                val composer = p1 as V.p_2
                p2 as Int
                // OR-ing with 1 sets the lowest bit: flags = 6 gives 7, while flags = 7 stays 7.
                val updateChangedFlags = V.d_2.V(flags or 1)
                ComposeUiUtils.showStateContent(
                    subscribed,
                    toggleSubscription,
                    uiModel,
                    composer,
                    updateChangedFlags
                )
            }
        }
        return Unit
    }
}
