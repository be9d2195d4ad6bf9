/*
 * Composable item content chosen by caseIndex. Case 0 draws a ranked card for a book at a list
 * position; any other value draws an animated item whose elevation follows a pro-member flag. The
 * untyped captured fields are cast differently per case: tertiary is a MutableState in case 0 and
 * a PlayerFunctionAdapter otherwise, so a wrong caseIndex fails with ClassCastException. Both
 * cases skip when no argument changed and remember callbacks so children get stable instances.
 * Visibility checks are suppressed so non-public members can be referenced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bookauthor

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.details.compose.ActionDispatchLambda
import app.episode.flow.LambdaDispatcher
import app.lambda.StateSetter
import app.player.ui2.EmptyStateContent
import app.playback2.PlayerFunctionAdapter
import app.podcast.ui2.EpisodeUIModel
import app.ui.compose.SwitchingComposableLambda
import episode.ui.EpisodeUIModel

class BookContentLambda(
    val primary: Any?,
    val callback: Function1<Any?, Any?>,
    val secondary: Any?,
    val tertiary: Any?,
    val caseIndex: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val tertiary = this.tertiary
        val secondary = this.secondary
        val callback = this.callback
        val primary = this.primary

        when (caseIndex) {
            0 -> {
                var index = (p1 as Number).toInt()
                val book = p2 as EpisodeUIModel
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                // Bits 1-3 of changed describe index. When the caller left them zero, the composer
                // is asked, adding 4 if index differs from last time and 2 if not; for example,
                // changed 0 with an unchanged index gives 2.
                var dirty = if (changed and 0xe == 0) {
                    changed or (if (composer.changed(index)) 4 else 2)
                } else {
                    changed
                }
                // The same applies to book in bits 4-6: 32 when changed and 16 when equal, so with
                // both unchanged dirty becomes 18.
                if (changed and 0x70 == 0) {
                    dirty = dirty or (if (composer.changed(book)) 32 else 16)
                }
                // 146 is 2 + 16 + 128, meaning each of the three argument slots reports unchanged
                // and the force bit is clear. Only then, and only if the composer can skip, is the
                // previous output kept.
                if (dirty and 0x2db == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier2 = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
                    // Positions are shown 1-based: the item at index 0 is labelled "1".
                    index++
                    val indexStr = index.toString()

                    // Each remembered callback has its own keyed replace group. It is rebuilt only
                    // when its holder changed or on first composition (Composer.Empty), so
                    // otherwise the card gets the same instance.
                    composer.startReplaceGroup(1905781490)
                    val playHolder = primary as CallbackReference
                    val playChanged = composer.changed(playHolder)
                    var playMedia = composer.rememberedValue()
                    if (playChanged || playMedia === Composer.Empty) {
                        playMedia = LambdaDispatcher(playHolder, 18)
                        composer.updateRememberedValue(playMedia)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(1905783411)
                    val snackbarHolder = callback as LambdaDispatcher
                    val snackbarChanged = composer.changed(snackbarHolder)
                    var showSnackbar = composer.rememberedValue()
                    if (snackbarChanged || showSnackbar === Composer.Empty) {
                        showSnackbar = LambdaDispatcher(snackbarHolder, 19)
                        composer.updateRememberedValue(showSnackbar)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(1905785508)
                    var showMessage = composer.rememberedValue()
                    // No key here: the setter is built once on first composition and kept
                    // afterwards.
                    if (showMessage === Composer.Empty) {
                        showMessage = StateSetter(tertiary as MutableState<*>, 8)
                        composer.updateRememberedValue(showMessage)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(1905788306)
                    val shareHolder = secondary as CallbackReference
                    val shareChanged = composer.changed(shareHolder)
                    var setShareBookBottomSheet = composer.rememberedValue()
                    if (shareChanged || setShareBookBottomSheet === Composer.Empty) {
                        setShareBookBottomSheet = LambdaDispatcher(shareHolder, 20)
                        composer.updateRememberedValue(setShareBookBottomSheet)
                    }
                    composer.endReplaceGroup()

                    // dirty shr 3 and 0xe moves book's bits into the first-argument slot, since
                    // book is the card's first argument. For example, dirty 32 becomes 4, which
                    // marks it changed; fixed flags are then ORed in.
                    com.bumptech.glide.UiHelpers.rankedEpisodeCard(
                        book, indexStr,
                        playMedia as Function1<*, *>,
                        showSnackbar as Function1<*, *>,
                        showMessage as Function1<*, *>,
                        setShareBookBottomSheet as Function1<*, *>,
                        modifier2,
                        composer,
                        dirty shr 3 and 0xe or 0xc30180
                    )
                }
            }

            else -> {
                // p1 is unused here; only the flag in p2, in bits 4-6, is tracked.
                val isProMember = p2 as Boolean
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                val dirty = if (changed and 0x70 == 0) {
                    changed or (if (composer.changed(isProMember)) 32 else 16)
                } else {
                    changed
                }
                // 144 is 16 + 128 with the force bit clear. Bits 1-3, which belong to the unused
                // p1, are outside the mask.
                if (dirty and 0x2d1 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Pro members get 4f of elevation; others get 0f.
                    val elevation = if (isProMember) 4f else 0f
                    val proBadgeElevation = u.h_2.a(elevation, null, composer, 0, 14)
                    val bgColor = o0.w_2.Transparent.value.toLong()
                    val fadeIn = u.x0_2.a

                    val offset = androidx.appcompat.widget.z_2.l(1, 1)
                    val fadeIn2 = u.e_2.q(400.0f, b1.h_2(offset), 1)

                    val animateElement = LazyLayoutAnimateItemElement(fadeIn2)

                    val state = tertiary as PlayerFunctionAdapter
                    val state2 = secondary as EpisodeUIModel

                    val content = d0.b_2.c(
                        -1237543541,
                        SwitchingComposableLambda(proBadgeElevation, state2, state, 14),
                        composer
                    )

                    val clearSelection = EmptyStateContent.composableContent

                    composer.startReplaceGroup(459618939)
                    val dismissAdapter = callback as PlayerFunctionAdapter
                    // This uses or rather than ||, so both changed() calls always run. Each call
                    // consumes a slot, and short-circuiting would put later slots out of step.
                    // Either a new adapter or a new book model rebuilds the dismiss action.
                    val dismissChanged = composer.changed(dismissAdapter) or composer.changed(state2)
                    var dismissDialog = composer.rememberedValue()
                    if (dismissChanged || dismissDialog === Composer.Empty) {
                        dismissDialog = ActionDispatchLambda(12, dismissAdapter, state2)
                        composer.updateRememberedValue(dismissDialog)
                    }
                    composer.endReplaceGroup()

                    androidx.appcompat.widget.z_2.k(
                        content, clearSelection, dismissDialog as Function0<*>, animateElement, false, bgColor,
                        null, null, composer, 1597494, 416
                    )
                }
            }
        }
    }
}
