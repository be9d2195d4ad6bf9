/*
 * Draws one of three playlist header rows in a lazy list, chosen by kind. Kind 0 is a padded row
 * node holding the description text. Kind 1 is an ImageKt.asyncImage request built from imgURL.
 * Any other value gives a ColumnSpacer.divider followed by formatted caption text. Each branch
 * first checks the changed flags and skips when nothing changed and the composer is skipping. Only
 * kind 0 emits its own layout node, so only it must pair startReusableNode with endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import android.content.Context
import androidx.appcompat.widget.z_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.compose.CompositeKeyUtils
import app.draw.DrawModifiers
import app.foundation.Arrangements

import app.home.model.PlaylistUIModel
import app.image.ContentScales
import app.image.ImageKt
import app.image.ImageRequestBuilder
import G0.j as NodeSetters
import app.ui4.UiUtils

import app.shape.ClipShapes
import app.text.FontWeights
import app.text.TextAlignment
import app.text.TypeUtils
import theme.AppColors
import theme.AppTypography
import app.ui.modifier.Alignments
import app.ui.modifier.ModifierUtils
import app.ui3.ColorScheme2
import app.ui3.ColumnSpacer
import app.ui3.TextKt
import app.ui3.TypographyLocals

/**
 * kind is fixed for each instance; AppBarScaffoldContent creates it with 0.
 */
class ListItemContent(private val strings: PlaylistUIModel, private val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(item: LazyItemScope, composer: Composer, i2: Int) {
        when (this.kind) {
            0 -> {
                if ((i2 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment = Alignments.rowVertical
                    val padding = 16f
                    val q = androidx.compose.foundation.layout.a_2.m(Modifier, padding, 0f, 2)
                    val q2 = androidx.compose.foundation.layout.a_2.o(q, 0f, padding, 0f, 0f, 13)
                    // Built from the row arrangement and vertical alignment, then written into the
                    // node once the node is created or reused.
                    val rowContent = A.t0_2.b(
                        Arrangements.rowHorizontal,
                        verticalAlignment,
                        composer,
                        48
                    )
                    // These values, like rowContent, are read before the node opens and are
                    // written into it afterwards.
                    val compositeKeyHashCode = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val rememberModifier = ModifierUtils.materialize(composer, q2)
                    val nodeFactory = NodeSetters.b
                    // Opens the row node; this path must reach endNode below, or the composer's
                    // group structure is left unbalanced.
                    composer.startReusableNode()

                    // A node is created only while inserting; on recomposition the existing node
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    V.d_2.R(NodeSetters.f, composer, rowContent)
                    V.d_2.R(NodeSetters.e, composer, localMap)
                    val setCompositeKeyHash = NodeSetters.g
                    // The key hash is pushed only on first insertion or when it differs from the
                    // remembered value, so unchanged recompositions skip the update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHashCode) {
                        CompositeKeyUtils.update(
                            compositeKeyHashCode,
                            composer,
                            compositeKeyHashCode,
                            setCompositeKeyHash
                        )
                    }

                    V.d_2.R(NodeSetters.d, composer, rememberModifier)
                    // The text style comes from the typography local and textColor from
                    // ColorScheme2.local, so both follow the themes provided around this item.
                    val textAlignBaseline = AppTypography.textStyle(
                        composer.consume(TypographyLocals.localTypography),
                        composer
                    )
                    val textContent = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
                    val defaultScheme = AppColors.defaultScheme
                    val textColor = AppColors.primaryTextColor(composer.consume(ColorScheme2.local), composer)
                    // This row shows only the description; title and imgURL are used by kind 1.
                    TextKt.text(
                        strings.description,
                        textContent,
                        textColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textAlignBaseline,
                        composer,
                        48,
                        0,
                        65528
                    )
                    composer.endNode()
                }
            }

            1 -> {
                if ((i2 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The request is rebuilt from LocalContext on every recomposition, with
                    // allowHardware set to false.
                    val valueItem: Context = composer.consume(androidx.compose.ui.platform.LocalContext)
                    val withContext = ImageRequestBuilder(valueItem)
                    withContext.data = strings.imgURL
                    withContext.allowHardware = false
                    val image = withContext.build()

                    val placeholder = strings.title
                    // placeholderLabel and error are computed from the title with identical
                    // arguments, so both fallbacks handed to asyncImage are built the same way.
                    val placeholderLabel = z_2.P(placeholder, 100.0f, 0, composer, 4)
                    val error = z_2.P(placeholder, 100.0f, 0, composer, 4)
                    val ph = UiUtils.stringResource(2131951765, composer)
                    val crop = ContentScales.imageScale
                    val modifier = androidx.compose.foundation.layout.d_2.k(Modifier, 100f)
                    // The clip wraps the modifier from d_2.k with ClipShapes.imageShape before it
                    // reaches asyncImage.
                    val p = DrawModifiers.clip(modifier, ClipShapes.imageShape)
                    ImageKt.asyncImage(
                        image,
                        ph,
                        p,
                        error,
                        placeholderLabel,
                        null,
                        crop,
                        composer,
                        36872,
                        6,
                        64480
                    )
                }
            }

            else -> {
                // Any kind other than 0 and 1 lands here, including negative values.
                if ((i2 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ColumnSpacer.divider(
                        0.0f,
                        6,
                        6,
                        0L,
                        composer,
                        androidx.compose.foundation.layout.a_2.m(Modifier, 0.0f, 20f, 1)
                    )
                    // Formats followersCount together with durationInMinutes / 60, so 120 minutes
                    // is passed as 2.
                    val gradient = UiUtils.formattedStringResource(
                        2131952038,
                        arrayOf<Any?>(
                            strings.followersCount,
                            strings.durationInMinutes / 60
                        ),
                        composer
                    )
                    // The caption uses 14 sp, FontWeights.captionWeight, the secondary text color
                    // from ColorScheme2.local and TextAlignment(5).
                    val style = TypeUtils.sp(14)
                    val weight = FontWeights.captionWeight
                    val defaultScheme = AppColors.defaultScheme
                    val color = AppColors.secondaryTextColor(composer.consume(ColorScheme2.local), composer)
                    val textContent = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
                    val oldLayout = androidx.compose.foundation.layout.a_2.o(textContent, 0f, 0f, 0f, 8f, 7)
                    TextKt.text(
                        gradient,
                        oldLayout,
                        color,
                        style,
                        weight,
                        null,
                        0L,
                        null,
                        TextAlignment(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199728,
                        0,
                        130512
                    )
                }
            }
        }
    }
}
