/*
 * Adapts a whole audio details screen to the (Composer, Int) form for recomposition. The
 * constructor keeps the screen state, item index, expansion flag, callbacks and two changed values
 * in loosely typed fields. invoke casts them by kind and calls the article or audiobook details
 * composable with the current composer. Both branches pass the same arguments in the same order,
 * and only the target types differ. Every cast relies on the fields holding the types of the
 * chosen kind; otherwise invoke throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.audio.details

import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import article.AudioArticleDetailsContent
import audiobook.AudiobookDetailsContent
import bookcallbacks.AudiobookCallback
import bookdetails.AudiobookActionCallback
import bookdetails.AudiobookValueCallback
import bookhandlers.AudiobookScreenCallback
import callbacks.ViewModelCallback
import handlers.ScreenCallback
import kotlin.jvm.internal.FunctionReferenceImpl as j
import state.AudioArticleDetailsState
import state.AudiobookDetailsState

/**
 * Recomposes the details screen: [kind] 0 for an audio article, any other value for an audiobook.
 */
class HeaderScreenContent(
    val state: Any,
    val itemIndex: Int,
    val isExpanded: Boolean,
    val onNavigate: () -> Unit,
    val onMoreClicked: () -> Unit,
    val primaryCallback: j,
    val headerAction: () -> Unit,
    val valueCallback: Function1<*, *>,
    val secondaryCallback: j,
    val clickAction: () -> Unit,
    val stateCallback: j,
    val footerCallback: j,
    val footerAction: j,
    val onHeaderCollapsed: (Boolean) -> Unit,
    val changed: Int,
    val changed1: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * The flags argument is not forwarded; both flag values come from changed and changed1 as
     * stored at construction.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                val state = this.state as AudioArticleDetailsState
                // onNavigate is cast to DetailsNavigationCallback in both kinds, so callers of
                // either kind must supply that type.
                val onNavigate = this.onNavigate as DetailsNavigationCallback
                val primaryCallback = this.primaryCallback as ViewModelCallback
                val headerAction = this.headerAction as ArticleActionCallback
                val valueCallback = this.valueCallback as ArticleValueCallback
                val secondaryCallback = this.secondaryCallback as ViewModelCallback
                val clickAction = this.clickAction as ArticleClickCallback
                val stateCallback = this.stateCallback as ScreenCallback
                val footerCallback = this.footerCallback as ScreenCallback
                val footerAction = this.footerAction as ViewModelCallback
                // Only the first flag value gets its lowest bit set: changed 8 becomes 9, while
                // changed1 goes to updateChangedFlags unchanged.
                val updatedChanged = updateChangedFlags(changed or 1)
                val updatedChanged1 = updateChangedFlags(changed1)
                AudioArticleDetailsContent(
                    state,
                    itemIndex,
                    isExpanded,
                    onNavigate,
                    onMoreClicked,
                    primaryCallback,
                    headerAction,
                    valueCallback,
                    secondaryCallback,
                    clickAction,
                    stateCallback,
                    footerCallback,
                    footerAction,
                    onHeaderCollapsed,
                    composer,
                    updatedChanged,
                    updatedChanged1
                )
            }
            else -> {
                val state = this.state as AudiobookDetailsState
                val onNavigate = this.onNavigate as DetailsNavigationCallback
                val primaryCallback = this.primaryCallback as AudiobookCallback
                // In the audiobook kind, the primary, header and secondary callbacks and the
                // footer action all share the type AudiobookCallback, so swapping two of them
                // would still cast without error.
                val headerAction = this.headerAction as AudiobookCallback
                val valueCallback = this.valueCallback as AudiobookValueCallback
                val secondaryCallback = this.secondaryCallback as AudiobookCallback
                val clickAction = this.clickAction as AudiobookActionCallback
                val stateCallback = this.stateCallback as AudiobookScreenCallback
                val footerCallback = this.footerCallback as AudiobookScreenCallback
                val footerAction = this.footerAction as AudiobookCallback
                val updatedChanged = updateChangedFlags(changed or 1)
                val updatedChanged1 = updateChangedFlags(changed1)
                AudiobookDetailsContent(
                    state,
                    itemIndex,
                    isExpanded,
                    onNavigate,
                    onMoreClicked,
                    primaryCallback,
                    headerAction,
                    valueCallback,
                    secondaryCallback,
                    clickAction,
                    stateCallback,
                    footerCallback,
                    footerAction,
                    onHeaderCollapsed,
                    composer,
                    updatedChanged,
                    updatedChanged1
                )
            }
        }
    }
}
