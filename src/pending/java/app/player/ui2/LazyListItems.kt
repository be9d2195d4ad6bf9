/*
 * Supplies list item content as plain three-argument functions whose behaviour is fixed by an
 * integer kind at construction. invoke casts its second argument to Composer and, in every branch
 * but kind 6, its third to Number. It then either lets the composer skip or emits spacers, a
 * divider column or centred text. Kind 6 is the only branch that returns a Color; all others end
 * by returning Unit. The companion object holds one shared instance for each kind from 0 to 6.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.player.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.core.widget.j
import components.Dividers
import design.Texts
import design.ThemeLocals
import resources.Strings
import theme.AppColors
import theme.ColorPalette
import app.feature.AudioBookScreenState

// Each instance renders one kind of list content, selected by [kind].
class LazyListItems(
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any {

    /**
     * The casts throw ClassCastException when the second argument is not a Composer or the third
     * is not a Number, so callers must pass them in this order.
     */
    override fun invoke(
        item: Any?,
        composerArg: Any?,
        varChanged: Any?
    ): Any {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (varChanged as Number).toInt()
                // Skipping needs both conditions. Flags 16 give 16 and 0x51 equal to 16, so the
                // group is skipped if the composer allows it. Flags 17 give 17, so content is
                // always emitted.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 0 and 2 differ only in the value given to d_2.d: 8f here and 96f for
                    // kind 2.
                    Spacer(d_2.d(Modifier, 8f), composer, 0)
                }
            }

            1 -> {
                val composer = composerArg as Composer
                val changed = (varChanged as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Column node holding a full-width divider and a spacer
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The key hash, composition locals and materialized modifier are read before
                    // the node is started, so they reflect the composer at this position.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier)
                    val factory = ComposeUiNode.Constructor
                    // A new ComposeUiNode is created only while inserting; on recomposition the
                    // existing node is reused. startReusableNode must pair with the endNode call
                    // after the children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater set calls need the node opened above, so they stay between node
                    // start and the children.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied on first insertion or when it differs from the
                    // remembered value, then remembered, so an unchanged hash is not applied
                    // again.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The divider and spacer are emitted inside the open node, so they become its
                    // children, placed top to bottom by the column measure policy.
                    Dividers.divider(d_2.c(Modifier, 1.0f), composer, 6)
                    Spacer(d_2.d(Modifier, 16f), composer, 0)
                    composer.endNode()
                }
            }

            2 -> {
                val composer = composerArg as Composer
                val changed = (varChanged as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Spacer(d_2.d(Modifier, 96f), composer, 0)
                }
            }

            3 -> {
                val composer = composerArg as Composer
                val changed = (varChanged as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 3 and 4 show the same string resource with 13 and 16 sp values. They
                    // differ only in the color argument (ColorPalette.textColor here, 0L in kind
                    // 4) and in the last flag.
                    val message = Strings.string(2131952747, composer)
                    val bs = AudioBookScreenState.sp(13)
                    val bs2 = AudioBookScreenState.sp(16)
                    val velta = ColorPalette.textColor
                    Texts.text(
                        message,
                        a_2.m(d_2.c(Modifier, 1.0f), 0.0f, 32f, 1),
                        velta,
                        bs,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        bs2,
                        0,
                        false,
                        2,
                        0,
                        null,
                        null,
                        composer,
                        3120,
                        3078,
                        121328
                    )
                }
            }

            4 -> {
                val composer = composerArg as Composer
                val changed = (varChanged as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val message2 = Strings.string(2131952747, composer)
                    val bs3 = AudioBookScreenState.sp(13)
                    val bs5 = AudioBookScreenState.sp(16)
                    Texts.text(
                        message2,
                        a_2.m(d_2.c(Modifier, 1.0f), 0.0f, 32f, 1),
                        0L,
                        bs3,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        bs5,
                        0,
                        false,
                        2,
                        0,
                        null,
                        null,
                        composer,
                        3120,
                        3078,
                        121332
                    )
                }
            }

            5 -> {
                val composer = composerArg as Composer
                val changed = (varChanged as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    // Kind 5 emits nothing; it only lets the composer skip the group.
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val composer = composerArg as Composer
                // The replace group brackets the theme lookup, and the return below comes after
                // endReplaceGroup, keeping the group balanced.
                composer.startReplaceGroup(-1553689544)
                val colors = AppColors.lightColors
                val velta = AppColors.secondaryText(composer.consume(ThemeLocals.colors), composer)
                composer.endReplaceGroup()
                // Returning here bypasses the final return of Unit, so only this kind hands a
                // value back to the caller.
                return Color(velta.toULong())
            }

            else -> {
                // Any kind outside 0 to 6, such as 7 or -1, lands here and emits an 8f spacer, the
                // j.x content and another 8f spacer, both spacers sharing one value.
                val composer = composerArg as Composer
                val changed = (varChanged as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = 8f
                    Spacer(d_2.d(Modifier, spacing), composer, 0)
                    j.x(
                        a_2.o(d_2.c(Modifier, 1.0f), 16f, 0.0f, 0.0f, 0.0f, 14),
                        composer,
                        48
                    )
                    Spacer(d_2.d(Modifier, spacing), composer, 0)
                }
            }
        }
        return Unit
    }

    /**
     * Each companion instance is created once and shared. headerRow (kind 1) builds the divider
     * column, and contentColor (kind 6) returns the color.
     */
    companion object {
        @JvmField
        val spacerSmall = LazyListItems(0)

        @JvmField
        val headerRow = LazyListItems(1)

        @JvmField
        val spacerLarge = LazyListItems(2)

        @JvmField
        val titleText = LazyListItems(3)

        @JvmField
        val subtitleText = LazyListItems(4)

        @JvmField
        val contentBlock = LazyListItems(5)

        @JvmField
        val contentColor = LazyListItems(6)
    }
}
