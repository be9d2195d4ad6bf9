/*
 * Runs one of five click or state callbacks chosen by kind, and the four captured slots hold
 * different types for each kind. Kinds 0 and 1 pass the item's id, paired with the chosen action,
 * to a handler and then dismiss. Kind 2 disables user scrolling and requests a collapse when the
 * sheet is fully expanded. Kind 3 either launches a dismiss task or resets a drag offset, and
 * every other kind builds and returns a BottomSheetModel. The slots are cast on each invoke, so a
 * kind paired with the wrong values fails with ClassCastException only when called, not when
 * constructed.
 */
package app.home.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.contextmenu.PrinoLinUiModel
import app.contextmenu.ContextAction
import app.coroutines.CoroutineLauncher
import app.details.ContextActionHandler
import app.gesture.DragState
import app.home.model.LiteOblaViaModel
import app.podcast.details.PodcastContextAction
import app.scroll.ScrollEnabledCallback
import app.tasks.TaskScope
import app.theme.BottomSheetModel
import app.theme.SheetSettings
import app.ui.compose4.CollapseRequest
import app.ui.sheet.CollapseState
import app.ui.sheet.SheetAnchorValue
import app.ui.sheet.SheetDismissTask
import app.units.ScreenDensity

/**
 * Click and state callbacks; the meaning of the captured values depends on [kind].
 */
class ActionClickLambda(
    val item: Any,
    val action: Any,
    val onActionClicked: Any,
    val onDismiss: Any,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val podcast = item as LiteOblaViaModel
                val contextAction = action as PodcastContextAction
                val onPodcastContextActionClicked = onActionClicked as Function1<Any?, Any?>
                val dismiss = onDismiss as Function0<*>
                // The handler is called before dismiss, so if the handler throws, dismiss never
                // runs. Only the podcast id travels to the handler, paired with the action.
                onPodcastContextActionClicked.invoke(Pair(podcast.id, contextAction))
                dismiss.invoke()
                Unit
            }

            1 -> {
                val prinoLin = item as PrinoLinUiModel
                val contextAction = action as ContextAction
                val handler = onActionClicked as ContextActionHandler
                val dismiss = onDismiss as Function0<*>
                // Same order as kind 0, with a ContextActionHandler receiving the series id
                // instead of a podcast id.
                handler.invoke(Pair(prinoLin.id, contextAction))
                dismiss.invoke()
                Unit
            }

            2 -> {
                val onScrollEnabledChanged = item as ScrollEnabledCallback
                val collapseState = action as MutableState<*>
                val shouldEnableUserScroll = onActionClicked as MutableState<Boolean>
                val forceCollapse = onDismiss as MutableState<CollapseRequest>
                // A fully expanded sheet gives up user scrolling and asks to collapse
                if (collapseState.value as CollapseState == CollapseState.FULLY_EXPANDED) {
                    // All three updates happen together. A sheet in any other collapse state
                    // leaves the scroll callback, shouldEnableUserScroll and forceCollapse
                    // untouched.
                    onScrollEnabledChanged.invoke(false)
                    shouldEnableUserScroll.value = false
                    forceCollapse.value = CollapseRequest(true)
                }
                Unit
            }

            3 -> {
                val offset = action as MutableFloatState
                // A positive offset such as 5f starts a SheetDismissTask built from dragState and
                // onFinished on the captured TaskScope. Zero or a negative offset such as -12f is
                // set back to 0f.
                if (offset.floatValue > 0f) {
                    val onFinished = onDismiss as Function0<*>
                    val dragState = onActionClicked as DragState
                    val dismissTask = SheetDismissTask(dragState, onFinished, null)
                    CoroutineLauncher.launch(item as TaskScope, null, null, dismissTask, 3)
                } else {
                    offset.floatValue = 0f
                }
                Unit
            }

            else -> {
                val density = action as ScreenDensity
                val anchorValue = onDismiss as SheetAnchorValue
                val settings = item as SheetSettings
                val confirmValueChange = onActionClicked as Function1<*, *>
                // This is the only branch with a non-Unit result, and kind 4 and every higher
                // value land here.
                BottomSheetModel(settings, density, confirmValueChange, anchorValue)
            }
        }
    }
}
