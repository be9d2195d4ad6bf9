/*
 * Holds five loosely typed values and, depending on kind, casts them to what one of four
 * composable blocks needs. The block is emitted when the object is invoked with a scope, a
 * composer and changed flags. Kinds 0, 1 and the default first test whether recomposition may be
 * skipped, while kind 2 always emits. Kind 0 also remembers an ItemClickAdapterLambda per item, so
 * the click listener is reused across recompositions until the action or the item changes.
 */
package app.lambda

import androidx.compose.foundation.lazy.LazyItemScope
import app.action.ClickAction
import app.card.ItemAction
import app.content.ContentItem
import app.detail.DetailCallback
import app.home.model2.ContentType
import app.list.ListAction
import app.coroutine.context.OblaViaComponents
import app.podcast.ui2.AudioBookUiMapper
import app.ui2.DelegatingFunction
import app.section.SectionState

/**
 * first to fifth carry different types for each kind, so a kind whose casts do not match its
 * values throws ClassCastException on the invoke that reaches them.
 */
class ComposeBlockLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Function<*>,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                o1 as A.B_2
                val composer = o2 as V.p_2
                val changed = (o3 as Number).toInt()
                // Skips when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = first as ContentItem
                    val audioBook = ContentType.AudioBook
                    val empty = V.l_2.a
                    val action = fourth as DelegatingFunction
                    val primaryAction = third as ItemAction
                    val padding = second as A.p0_2
                    val secondaryAction = fifth as ItemAction
                    // An item whose needsLocalConfirmation equals ContentType.AudioBook is first
                    // mapped to an audio-book UI model and shown with PlaylistItemCard. Any other
                    // item goes to com.bumptech.glide.d_2.b unchanged.
                    if (item.needsLocalConfirmation == audioBook) {
                        // Each branch opens its own keyed replace group, so the two branches keep
                        // their remembered slots apart.
                        composer.startReplaceGroup(-1757840555)
                        val audioBookModel = AudioBookUiMapper.toUiModel(item)
                        composer.startReplaceGroup(-1026530786)
                        // The remembered click listener is rebuilt when the action or the item changes.
                        val invalid = composer.changed(action) or composer.changed(item)
                        var listener = composer.rememberedValue()
                        // On a first composition the remembered value is the empty sentinel, which
                        // forces a new listener just as a change does.
                        if (invalid || listener === empty) {
                            // Listener kinds 0 (here) and 1 (below) both forward the clicked
                            // String together with the item's needsLocalConfirmation.
                            listener = ItemClickAdapterLambda(action, item, 0)
                            composer.updateRememberedValue(listener)
                        }
                        val onItemClicked = listener as Function1<*, *>
                        composer.endReplaceGroup()
                        OblaViaComponents.PlaylistItemCard(
                            audioBookModel, padding, primaryAction, onItemClicked, secondaryAction, null,
                            composer, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1757364953)
                        composer.startReplaceGroup(-1026514050)
                        val invalid = composer.changed(action) or composer.changed(item)
                        var listener = composer.rememberedValue()
                        if (invalid || listener === empty) {
                            listener = ItemClickAdapterLambda(action, item, 1)
                            composer.updateRememberedValue(listener)
                        }
                        val onItemClicked = listener as Function1<*, *>
                        composer.endReplaceGroup()
                        com.bumptech.glide.d_2.b(
                            item, padding, primaryAction, onItemClicked, secondaryAction, null,
                            composer, 0
                        )
                        composer.endReplaceGroup()
                    }
                }
            }
            1 -> {
                o1 as LazyItemScope
                val composer = o2 as V.p_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 1 passes the section's enabled flag and value, plus the four click
                    // actions, all taken from the constructor fields.
                    val state = first as SectionState
                    val enabled = state.enabled
                    val firstAction = second as ClickAction
                    val secondAction = third as ClickAction
                    val thirdAction = fourth as ClickAction
                    val fourthAction = fifth as ClickAction
                    android.support.v4.media.session.e_2.a(
                        enabled, state.value, firstAction, secondAction, thirdAction, fourthAction, null,
                        composer, 0
                    )
                }
            }
            2 -> {
                o1 as t.s_2
                val composer = o2 as V.p_2
                (o3 as Number).toInt()
                val modifier = h0.n_2.a
                val padded = androidx.compose.foundation.layout.a_2.m(modifier, 20f, 0.0f, 2)
                val item = first as ContentItem
                val callback = third as DetailCallback
                val transitionScope = fourth as t.i0_2
                val visibilityScope = fifth as t.s_2
                android.support.v4.media.session.b_2.k(
                    padded, item, second as String, callback, transitionScope, visibilityScope,
                    composer, 262150
                )
                // This trailing element is built from the base modifier with 16f, not from padded.
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 16f))
            }
            else -> {
                o1 as LazyItemScope
                val composer = o2 as V.p_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Nothing is emitted for an empty list; the content function is called only
                    // when items has elements.
                    val items = first as ArrayList<*>
                    if (items.isNotEmpty()) {
                        val secondAction = third as ListAction
                        val thirdAction = fourth as ListAction
                        androidx.appcompat.app.a_2.w(
                            items, second as ListAction, secondAction, thirdAction,
                            fifth as Function0<*>, composer, 8
                        )
                    }
                }
            }
        }
        return Unit
    }
}
