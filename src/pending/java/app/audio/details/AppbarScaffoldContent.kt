/*
 * Builds the lazy list of an audio details screen as a function over LazyListScope. Each of the
 * two public constructors sets kind and stores the screen's states and callbacks in shared,
 * loosely typed fields. invoke casts those fields back and adds the items in a fixed order. Each
 * item except the separator is a content object wrapped by composableLambdaInstance under its own
 * fixed key; the separator is a shared singleton. The casts succeed only when the fields were
 * filled by the constructor that sets the same kind.
 */
package app.audio.details

import V.W_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import bookcallbacks.AudiobookCallback
import bookdetails.AudiobookActionCallback
import bookdetails.AudiobookComposableSingletons
import bookdetails.AudiobookValueCallback
import bookhandlers.AudiobookScreenCallback
import callbacks.ViewModelCallback
import handlers.ScreenCallback
import items.ActionsItemContent
import items.FooterItemContent
import kotlin.jvm.internal.FunctionReferenceImpl as j
import state.AudioArticleDetailsState
import state.AudiobookDetailsState

/**
 * Fills the appbar scaffold's list with a header, a separator, an actions item, a state item
 * and, when [showFooter] is set, a footer item. [kind] 0 builds the audio article list, any other
 * value the audiobook list.
 */
class AppbarScaffoldContent private constructor(
    val kind: Int,
    val showFooter: Boolean,
    val headerOffset: Float,
    val headerSize: Int,
    val headerAction: () -> Unit,
    val headerState: Any,
    val onMoreClicked: () -> Unit,
    val headerCallback: Function<*>,
    val secondaryArgument: Any,
    val scrollState: W_2<Any?>,
    val primaryArgument: Any,
    val contentCallback: j,
    val contentAction: () -> Unit,
    val stateCallback: j,
    val footerCallback: j,
    val footerAction: j
) : (LazyListScope) -> Unit {

    /**
     * Audio article form: sets kind 0 and stores its arguments in declared order, so valueCallback
     * lands in secondaryArgument and contentState lands in primaryArgument.
     */
    constructor(
        showFooter: Boolean,
        headerOffset: Float,
        headerSize: Int,
        headerAction: ArticleActionCallback,
        headerState: AudioArticleDetailsState,
        onMoreClicked: () -> Unit,
        headerCallback: ViewModelCallback,
        valueCallback: ArticleValueCallback,
        scrollState: W_2<Any?>,
        contentState: AudioArticleDetailsState,
        contentCallback: ViewModelCallback,
        contentAction: ArticleClickCallback,
        stateCallback: ScreenCallback,
        footerCallback: ScreenCallback,
        footerAction: ViewModelCallback
    ) : this(
        0,
        showFooter,
        headerOffset,
        headerSize,
        headerAction,
        headerState,
        onMoreClicked,
        headerCallback,
        valueCallback,
        scrollState,
        contentState,
        contentCallback,
        contentAction,
        stateCallback,
        footerCallback,
        footerAction
    )

    /**
     * Audiobook form: sets kind 1 but stores some arguments out of order. In this kind,
     * headerCallback holds valueCallback, secondaryArgument holds contentState and primaryArgument
     * holds headerCallback, and the kind 1 branch of invoke reads them back using that layout.
     */
    constructor(
        showFooter: Boolean,
        headerOffset: Float,
        headerSize: Int,
        headerAction: AudiobookCallback,
        headerState: AudiobookDetailsState,
        onMoreClicked: () -> Unit,
        headerCallback: AudiobookCallback,
        valueCallback: AudiobookValueCallback,
        scrollState: W_2<Any?>,
        contentState: AudiobookDetailsState,
        contentCallback: AudiobookCallback,
        contentAction: AudiobookActionCallback,
        stateCallback: AudiobookScreenCallback,
        footerCallback: AudiobookScreenCallback,
        footerAction: AudiobookCallback
    ) : this(
        1,
        showFooter,
        headerOffset,
        headerSize,
        headerAction,
        headerState,
        onMoreClicked,
        valueCallback,
        contentState,
        scrollState,
        headerCallback,
        contentCallback,
        contentAction,
        stateCallback,
        footerCallback,
        footerAction
    )

    /**
     * Adds four items, or five when showFooter is true, in this order: header, separator, actions,
     * state and footer. Calling item in this sequence is what fixes their order in the list.
     */
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException if the field holds a value of another type,
                // which happens only when kind and the stored values come from different
                // constructors.
                val action = this.headerAction as ArticleActionCallback
                val state = this.headerState as AudioArticleDetailsState
                val callback = this.headerCallback as ViewModelCallback
                val valueCallback = this.secondaryArgument as ArticleValueCallback
                val contentState = this.primaryArgument as AudioArticleDetailsState
                val contentCallback = this.contentCallback as ViewModelCallback
                val contentAction = this.contentAction as ArticleClickCallback
                val stateCallback = this.stateCallback as ScreenCallback
                val footerCallback = this.footerCallback as ScreenCallback
                val footerAction = this.footerAction as ViewModelCallback
                // The header takes offset, size, scroll state and onMoreClicked straight from the
                // fields; only the callbacks and the state need casting.
                val header = HeaderItemContent(
                    headerOffset, headerSize, action, state, onMoreClicked, callback, valueCallback, scrollState, 0
                )
                scope.item(content = composableLambdaInstance(-1586751538, true, header))
                scope.item(content = DetailsComposableSingletons.separator)
                val actions = ActionsItemContent(contentState, contentCallback, contentAction, 3)
                scope.item(content = composableLambdaInstance(-246324330, true, actions))
                // The state item is given the same showFooter flag that decides below whether a
                // footer item is added after it.
                val stateItem = StateItemContent(0, contentState, stateCallback, showFooter)
                scope.item(content = composableLambdaInstance(-1431399499, true, stateItem))
                if (showFooter) {
                    val footer = FooterItemContent(4, footerCallback, footerAction)
                    scope.item(content = composableLambdaInstance(1255869907, true, footer))
                }
            }
            else -> {
                // Reads the audiobook layout: primaryArgument is the header callback,
                // headerCallback is the value callback and secondaryArgument is the content state.
                val action = this.headerAction as AudiobookCallback
                val state = this.headerState as AudiobookDetailsState
                val callback = this.primaryArgument as AudiobookCallback
                val valueCallback = this.headerCallback as AudiobookValueCallback
                val contentState = this.secondaryArgument as AudiobookDetailsState
                val contentCallback = this.contentCallback as AudiobookCallback
                val contentAction = this.contentAction as AudiobookActionCallback
                val stateCallback = this.stateCallback as AudiobookScreenCallback
                val footerCallback = this.footerCallback as AudiobookScreenCallback
                val footerAction = this.footerAction as AudiobookCallback
                val header = HeaderItemContent(
                    headerOffset, headerSize, action, state, onMoreClicked, callback, valueCallback, scrollState, 1
                )
                scope.item(content = composableLambdaInstance(-536279992, true, header))
                // Fills the same separator position as the article list, but the separator comes
                // from the audiobook singletons.
                scope.item(content = AudiobookComposableSingletons.separator)
                val actions = ActionsItemContent(contentState, contentCallback, contentAction, 6)
                scope.item(content = composableLambdaInstance(-1901215728, true, actions))
                val stateItem = StateItemContent(2, contentState, stateCallback, showFooter)
                scope.item(content = composableLambdaInstance(-1942171089, true, stateItem))
                if (showFooter) {
                    val footer = FooterItemContent(14, footerCallback, footerAction)
                    scope.item(content = composableLambdaInstance(-1185936202, true, footer))
                }
            }
        }
    }
}
