/*
 * Holds five untyped slots and a modeKey, and invoke casts the argument and the slots to the types
 * that mode needs. Mode 0 fills a grid, mode 1 returns a FilterUiState copy with its four filters
 * resolved, modes 2 and 3 fill a lazy list after optional or fixed header items, and any other
 * mode handles a click at a text offset. Only mode 1 returns a value other than Unit. The slot
 * meanings change with the mode, so a slot's contents depend on the constructor or arguments used.
 */
package app.lambda

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.filter.FilterUiState
import app.filter.FilterViewModel
import app.header.PodcastHeaderItem
import app.links.LinkOpener
import app.list.ListItemContent
import app.ui.compose.ListItemLambda
import app.navigation.ClickNavigator
import app.podcast.PodcastDetailsState
import app.text.FormattedText
import app.textclick.TextClicks
import app.tracking.ClickTracker

/**
 * Shared holder for several list builders and callbacks; [modeKey] selects what [invoke] does.
 */
@Suppress("UNCHECKED_CAST")
class LazyListBuilder3(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val modeKey: Int,
) : Function1<Any, Any> {

    /**
     * Mode 2 slots: items, onItemAction, onItemMenu, onEpisodeClicked, header, in that order, so
     * the menu and click callbacks are stored in the reverse of their parameter order.
     */
    constructor(
        header: Function2<Composer, Int, Unit>?,
        items: ArrayList<Any?>,
        onItemAction: Function1<Any?, Unit>,
        onEpisodeClicked: Function1<Any?, Unit>,
        onItemMenu: Function1<Any?, Unit>,
    ) : this(items, onItemAction, onItemMenu, onEpisodeClicked, header, 2)

    /**
     * Mode 0 slots: items, onItemAction, onItemMenu, onItemClicked, onItemLongClicked.
     */
    constructor(
        items: ArrayList<Any?>,
        onItemAction: Function1<Any?, Unit>,
        onItemClicked: Function1<Any?, Unit>,
        onItemLongClicked: Function1<Any?, Unit>,
        onItemMenu: Function1<Any?, Unit>,
    ) : this(items, onItemAction, onItemMenu, onItemClicked, onItemLongClicked, 0)

    override fun invoke(scope: Any): Any {
        when (modeKey) {
            0 -> {
                val grid = scope as LazyGridScope
                val items = first as ArrayList<Any?>
                val onItemClicked = fourth as Function1<Any?, Unit>
                val onItemLongClicked = fifth as Function1<Any?, Unit>
                // PodcastViewModel takes the callbacks in the order action, clicked, long-clicked,
                // menu, which is not the slot order.
                grid.items(
                    count = items.size,
                    key = ListItemLambda(20, items),
                    itemContent = composableLambdaInstance(
                        1229287273,
                        true,
                        PodcastViewModel(
                            items,
                            second as Function1<Any?, Unit>,
                            onItemClicked,
                            onItemLongClicked,
                            third as Function1<Any?, Unit>,
                        ),
                    ),
                )
            }

            1 -> {
                // The scope here is the current filter state to copy, and the four slots are
                // nullable Boolean overrides.
                val current = scope as FilterUiState
                val viewModel = second as FilterViewModel
                // A null override keeps the view model's current value.
                val firstFilter = (first as Boolean?)
                    ?: (viewModel.currentState() as FilterUiState).firstFilter
                // The view model's state is read again for each null slot. With first true and
                // third null, firstFilter is true and secondFilter is taken from the view model.
                val secondFilter = (third as Boolean?)
                    ?: (viewModel.currentState() as FilterUiState).secondFilter
                val thirdFilter = (fourth as Boolean?)
                    ?: (viewModel.currentState() as FilterUiState).thirdFilter
                val fourthFilter = (fifth as Boolean?)
                    ?: (viewModel.currentState() as FilterUiState).fourthFilter
                // Only the four filters are replaced, and every other field keeps its value from
                // the passed-in state.
                return current.copy(
                    firstFilter = firstFilter,
                    secondFilter = secondFilter,
                    thirdFilter = thirdFilter,
                    fourthFilter = fourthFilter,
                )
            }

            2 -> {
                val list = scope as LazyListScope
                val items = first as ArrayList<Any?>
                val header = fifth as Function2<Composer, Int, Unit>?
                if (header != null) {
                    // The header is added before the rows, so when it is present the rows start at
                    // list index 1.
                    list.item(content = composableLambdaInstance(1212759216, true, ItemPlaceholder(header, 2)))
                }
                B.LazyListScopeCalls.q(list,
                    count = items.size,
                    key = null,
                    contentType = ListItemLambda(28, items),
                    itemContent = composableLambdaInstance(
                        -1091073711,
                        true,
                        ListItemContent(
                            items,
                            second as Function1<Any?, Unit>,
                            fourth as Function1<Any?, Unit>,
                            third as Function1<Any?, Unit>,
                        ),
                    ),
                )
            }

            3 -> {
                val list = scope as LazyListScope
                val items = first as List<Any?>
                val state = second as PodcastDetailsState
                // Two header items are built from the same details state with modes 1 and 2, so
                // the rows start at list index 2.
                list.item(content = composableLambdaInstance(-1097545165, true, PodcastHeaderItem(state, 1)))
                list.item(content = composableLambdaInstance(1077310876, true, PodcastHeaderItem(state, 2)))
                B.LazyListScopeCalls.q(list,
                    count = items.size,
                    key = null,
                    contentType = ItemTypeLambda(items, 5),
                    itemContent = composableLambdaInstance(
                        -1091073711,
                        true,
                        ListItemContent(items, third, fourth, fifth, 6),
                    ),
                )
            }

            else -> {
                // The argument is the clicked character offset, and both state values are read at
                // click time rather than when this object was built.
                val offset = scope as Int
                val linkOpener = first as LinkOpener
                val navigator = second as ClickNavigator
                val tracker = third as ClickTracker
                val transformedText = fourth as MutableState<*>
                val annotations = fifth as MutableState<*>
                TextClicks.handleClick(
                    transformedText.value as FormattedText,
                    annotations.value as List<*>,
                    offset,
                    linkOpener,
                    navigator,
                    tracker,
                )
            }
        }
        // Every mode except the filter mode reaches this line and returns Unit.
        return Unit
    }
}
