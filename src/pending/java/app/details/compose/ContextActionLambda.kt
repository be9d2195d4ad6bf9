/*
 * Keeps all fourteen arguments of a single PodcastComposables.ContextActions call as fields, so
 * each invoke with a Composer can issue that call again with exactly the same values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.details.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.playlist2.ActionDispatcher
import app.timeline3.TimelineFeedUIModel
import app.ui4.PodcastComposables
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Re-runs the captured composable call when its composition scope restarts.
class ContextActionLambda(
    val modifier: Modifier,
    val uiModel: TimelineFeedUIModel,
    val showActions: Boolean,
    val likeAction: ActionDispatcher,
    val commentAction: ActionDispatcher,
    val shareAction: ActionDispatcher,
    val saveAction: ActionDispatcher,
    val moreAction: ActionDispatcher,
    val state: Boolean,
    val onContextActionClicked: Function1<Any?, Unit>,
    val selected: ActionDispatcher,
    val visible: ActionDispatcher,
    val reportAction: ActionDispatcher,
    val startItem: Boolean,
    changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The mask sent on is always updateChangedFlags(7), whatever changed value arrives. The
     * arguments keep the constructor's order, which must match the order of ContextActions'
     * parameters: several share the ActionDispatcher type, so a swap would still compile.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PodcastComposables.ContextActions(
            modifier,
            uiModel,
            showActions,
            likeAction,
            commentAction,
            shareAction,
            saveAction,
            moreAction,
            state,
            onContextActionClicked,
            selected,
            visible,
            reportAction,
            startItem,
            composer,
            updateChangedFlags(7)
        )
    }
}
