/*
 * Fills a lazy list scope from a UiState, adding either one row per item or a single placeholder
 * item. The public constructor that was used sets the kind. Kind 0 takes HomeActionFunction and
 * ItemActionLambda callbacks and uses ListPlaceholders. Kind 1 takes a FeedClickLambda and
 * Function callbacks and uses PodcastListPlaceholders. Both kinds follow the same path: a loading
 * item while refreshing or in Loading, rows for a non-empty Success, an empty placeholder for an
 * empty Success, an error item for Failure, an idle placeholder for any other state, and then an
 * optional footer.
 */
package app.ui.list

import app.prinolin.HomeActionFunction
import app.ui.feed.FeedClickLambda
import app.ui.handlers.ItemActionLambda
import app.ui.lambdas.ContentTypeLambda
import app.ui.lambdas.ErrorContentLambda
import app.ui.podcast.PodcastListPlaceholders
import app.ui.state.UiState
import app.ui.state.result.Failure
import app.ui.state.result.Loading
import app.ui.state.result.Success
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * The private constructor stores callbacks under common supertypes, and invoke casts them back by
 * kind, so kind and callback types must agree.
 */
class LazyListBuilderLambda private constructor(
    val kind: Int,
    val isRefreshing: Boolean,
    val state: UiState,
    val onItemClick: Lambda<*>,
    val onPrimaryAction: Function1<*, *>,
    val onSecondaryAction: Lambda<*>,
    val onTertiaryAction: Lambda<*>,
    val itemPadding: Float,
    val showFooter: Boolean,
    val onRetry: Lambda<*>,
) : Function1<B.h_2, Unit> {

    /**
     * Creates kind 1; the three Lambda casts throw ClassCastException at construction if a
     * callback is not a Lambda.
     */
    constructor(
        isRefreshing: Boolean,
        state: UiState,
        onItemClick: FeedClickLambda,
        onPrimaryAction: Function1<*, *>,
        onSecondaryAction: Function1<*, *>,
        onTertiaryAction: Function1<*, *>,
        itemPadding: Float,
        showFooter: Boolean,
        onRetry: Function0<*>,
    ) : this(
        1,
        isRefreshing,
        state,
        onItemClick,
        onPrimaryAction,
        onSecondaryAction as Lambda<*>,
        onTertiaryAction as Lambda<*>,
        itemPadding,
        showFooter,
        onRetry as Lambda<*>,
    )

    /**
     * Creates kind 0; every argument already fits its stored type, so no cast happens here.
     */
    constructor(
        isRefreshing: Boolean,
        state: UiState,
        onItemClick: HomeActionFunction,
        onPrimaryAction: ItemActionLambda,
        onSecondaryAction: ItemActionLambda,
        onTertiaryAction: ItemActionLambda,
        itemPadding: Float,
        showFooter: Boolean,
        onRetry: HomeActionFunction,
    ) : this(
        0,
        isRefreshing,
        state,
        onItemClick,
        onPrimaryAction,
        onSecondaryAction,
        onTertiaryAction,
        itemPadding,
        showFooter,
        onRetry,
    )

    override fun invoke(scope: B.h_2) {
        when (this.kind) {
            0 -> {
                val current = state
                val primary = onPrimaryAction as ItemActionLambda
                val secondary = onSecondaryAction as ItemActionLambda
                val tertiary = onTertiaryAction as ItemActionLambda
                val retry = onRetry as HomeActionFunction
                val refreshing = isRefreshing
                val padding = itemPadding
                // Refreshing takes priority over the data: with isRefreshing true and a Success of
                // 3 items, only the loading item is added and no rows appear.
                if (!refreshing && current !is Loading) {
                    if (current is Success) {
                        // Success.data must be a List, or this cast throws.
                        val items = current.data as List<*>
                        if (!items.isEmpty()) {
                            val size = items.size
                            // Kind 0 uses ContentTypeLambda variant 5 for the per-item content
                            // type, and kind 1 uses variant 13.
                            val contentType = ContentTypeLambda(items, 5)
                            // The same list fills both of ItemRowLambda's first two parameters,
                            // and onItemClick must be a HomeActionFunction for this kind.
                            val itemContent = ItemRowLambda(
                                items,
                                items,
                                onItemClick as HomeActionFunction,
                                padding,
                                secondary,
                                primary,
                                tertiary,
                            )
                            // Adds items.size entries with null keys, taking the content type and
                            // the d0.a_2-wrapped row content from the lambdas built above.
                            B.LazyListScopeCalls.q(scope, size, null, contentType, d0.a_2(-1091073711, itemContent, true))
                        } else {
                            B.LazyListScopeCalls.p(scope, ListPlaceholders.empty)
                        }
                    } else if (current is Failure) {
                        // The Failure itself is captured, so the error item gets it together with
                        // the retry callback.
                        val errorContent = ErrorContentLambda(12, retry, current)
                        B.LazyListScopeCalls.p(scope, d0.a_2(-1432362317, errorContent, true))
                    } else {
                        // Any state that is neither Loading, Success nor Failure ends up here.
                        B.LazyListScopeCalls.p(scope, ListPlaceholders.idle)
                    }
                } else {
                    // The loading item receives the same itemPadding as the rows.
                    val loadingContent = LoadingItemLambda(padding, 0)
                    B.LazyListScopeCalls.p(scope, d0.a_2(2021603499, loadingContent, true))
                }
                // The footer follows whichever branch ran, including the loading and error cases.
                if (showFooter) {
                    B.LazyListScopeCalls.p(scope, ListPlaceholders.footer)
                }
            }

            else -> {
                // Mirrors kind 0 step by step; only the casts, the ContentTypeLambda and
                // LoadingItemLambda variants, the ErrorContentLambda constructor and the
                // placeholder objects differ.
                val current = state
                val primary = onPrimaryAction
                val secondary = onSecondaryAction
                val tertiary = onTertiaryAction
                val retry = onRetry
                val refreshing = isRefreshing
                val padding = itemPadding
                if (!refreshing && current !is Loading) {
                    if (current is Success) {
                        val items = current.data as List<*>
                        if (!items.isEmpty()) {
                            val size = items.size
                            val contentType = ContentTypeLambda(items, 13)
                            // Here onItemClick must be a FeedClickLambda, matching the kind 1
                            // constructor.
                            val itemContent = ItemRowLambda(
                                items,
                                items,
                                onItemClick as FeedClickLambda,
                                padding,
                                secondary as Function1<*, *>,
                                primary,
                                tertiary as Function1<*, *>,
                            )
                            B.LazyListScopeCalls.q(scope, size, null, contentType, d0.a_2(-1091073711, itemContent, true))
                        } else {
                            B.LazyListScopeCalls.p(scope, PodcastListPlaceholders.empty)
                        }
                    } else if (current is Failure) {
                        val errorContent = ErrorContentLambda(retry as Function0<*>, current)
                        B.LazyListScopeCalls.p(scope, d0.a_2(1481707672, errorContent, true))
                    } else {
                        B.LazyListScopeCalls.p(scope, PodcastListPlaceholders.idle)
                    }
                } else {
                    val loadingContent = LoadingItemLambda(padding, 1)
                    B.LazyListScopeCalls.p(scope, d0.a_2(-752907872, loadingContent, true))
                }
                if (showFooter) {
                    B.LazyListScopeCalls.p(scope, PodcastListPlaceholders.footer)
                }
            }
        }
    }
}
