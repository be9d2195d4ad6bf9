/*
 * Renders a details screen made of a collapsing header over a body, for a podcast when kind is 0
 * and for an article series otherwise. It is a composable Function2 that takes the Composer and
 * the changed flags. Each branch picks background and title colors from highlighted and the
 * model's dark dominant color. It then wraps a header composable with
 * ComposableLambdas.rememberLambda, builds a DetailsBodyContent, and hands both to
 * ComposeUiHelpers.CollapsingHeaderLayout. The captured references are stored loosely typed and
 * cast per branch to podcast or series callback types, so an instance must be built with callbacks
 * that match its kind.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.home.compose

import androidx.compose.runtime.Composer
import app.actions.ActionReference
import app.prinolin.SeriesActionHandler
import app.prinolin.SeriesActionReference
import app.callbacks.MenuCallback
import theme.ColorPalette
import app.composition.ComposableLambdas
import app.contextmenu.PrinoLinDetailsUiModel
import app.core.Dimens
import app.details.DetailsClickHandler
import app.details.DetailsFunction
import app.details.DetailsFunctionReference
import app.graphics.ColorConstants
import app.header.HeaderFunctionReference
import app.player.PlayerAction
import podcast.details.PodcastDetailsUIModel
import app.series.PrinoLinHeader
import app.theme.LocalAppColors
import app.ui.compose3.ComposeUiHelpers
import app.ui.helpers.UiHelpers
import kotlin.jvm.internal.FunctionReferenceImpl as j
/**
 * Collapsing details screen content: [kind] 0 renders a podcast, any other value an article series.
 */
class SectionContentLambda(
    val state: Any,
    val highlighted: Boolean,
    val header: j,
    val firstItem: j,
    val onClick: j,
    val secondItem: Function0<*>,
    val thirdItem: j,
    val fourthItem: j,
    val fifthItem: Function0<*>,
    val sixthItem: j,
    val seventhItem: Function1<*, *>,
    val eighthItem: j,
    val ninthItem: j,
    val tenthItem: j,
    val eleventhItem: Function0<*>,
    val twelfthItem: j,
    val title: String,
    val onDismiss: j,
    val contentItem: kotlin.jvm.internal.AdaptedFunctionReference,
    val layoutKey: j,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // When the masked changed flags equal 2 and the composer allows skipping, the
                // whole body is skipped and the previous output stays in place.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val details = state as PodcastDetailsUIModel
                    // Throws NullPointerException when the details model has no podcast, before
                    // any group is started.
                    val podcastModel = details.podcast!!
                    // The same value goes to both CollapsingHeaderLayout and DetailsBodyContent,
                    // so the two always agree on the header height.
                    val headerHeight = 435f
                    // Each color read sits in its own replaceable group because composer.consume
                    // runs only when highlighted is true. The groups keep slot positions stable
                    // whichever path is taken.
                    composer.startReplaceableGroup(-1716201413)
                    val backgroundColor = if (highlighted) composer.consume(LocalAppColors).highlight else ColorConstants.unspecified
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1716197791)
                    // Highlighted wins over the dominant color. Otherwise a dark dominant color
                    // picks ColorPalette.onDark and a light one ColorPalette.onLight; for example,
                    // highlighted false with a dark color gives onDark.
                    val titleColor = if (highlighted) {
                        composer.consume(LocalAppColors).onHighlight
                    } else if (UiHelpers.isDarkColor(details.darkDominantColor)) {
                        ColorPalette.onDark
                    } else {
                        ColorPalette.onLight
                    }
                    composer.endReplaceableGroup()
                    val fillModifier = androidx.compose.foundation.layout.d_2.c
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, Dimens.bottomInset, 7)
                    val fourthAction = fourthItem as ActionReference
                    val fifthAction = fifthItem as DetailsClickHandler
                    val firstAction = firstItem as ActionReference
                    val clickAction = onClick as ActionReference
                    val thirdAction = thirdItem as ActionReference
                    // The header composable is registered under a fixed key together with the
                    // composer. secondItem goes in uncast here, while the series branch casts it
                    // to PlayerAction.
                    val headerContent = ComposableLambdas.rememberLambda(
                        -1640041792,
                        PodcastDetailsHeader(
                            highlighted,
                            podcastModel,
                            details,
                            backgroundColor,
                            titleColor,
                            firstAction,
                            clickAction,
                            secondItem,
                            thirdAction,
                            fourthAction,
                            fifthAction
                        ),
                        composer
                    )
                    // In this branch seventhItem must be a DetailsFunction and eighthItem and
                    // ninthItem must be HeaderFunctionReference. The series branch expects
                    // DetailsFunctionReference for all three.
                    val menuCallback = contentItem as MenuCallback
                    val layoutAction = layoutKey as ActionReference
                    val sixthAction = sixthItem as ActionReference
                    val seventhAction = seventhItem as DetailsFunction
                    val eighthAction = eighthItem as HeaderFunctionReference
                    val ninthAction = ninthItem as HeaderFunctionReference
                    val tenthAction = tenthItem as ActionReference
                    val eleventhAction = eleventhItem as DetailsClickHandler
                    val twelfthAction = twelfthItem as ActionReference
                    val dismissAction = onDismiss as ActionReference
                    // details is passed twice, once right after podcastModel and again after
                    // tenthAction, with titleColor following the second one.
                    val bodyContent = DetailsBodyContent(
                        podcastModel,
                        details,
                        sixthAction,
                        seventhAction,
                        eighthAction,
                        ninthAction,
                        tenthAction,
                        details,
                        titleColor,
                        headerHeight,
                        eleventhAction,
                        twelfthAction,
                        title,
                        dismissAction,
                        menuCallback,
                        layoutAction
                    )
                    // header is cast only here, to the podcast-side HeaderFunctionReference. The
                    // layout receives the headerContent and bodyContent built above, together with
                    // the shared 435f height.
                    ComposeUiHelpers.CollapsingHeaderLayout(
                        fillModifier,
                        headerHeight,
                        0.0f,
                        contentPadding,
                        null,
                        header as HeaderFunctionReference,
                        headerContent,
                        bodyContent,
                        composer,
                        1572918
                    )
                }
                Unit
            }
            else -> {
                // Mirrors kind 0 step for step, but with a series model, different group keys and
                // series callback types.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val model = state as PrinoLinDetailsUiModel
                    // Throws NullPointerException when the model carries no series.
                    val seriesModel = model.series!!
                    val headerHeight = 435f
                    composer.startReplaceableGroup(1244761373)
                    val backgroundColor = if (highlighted) composer.consume(LocalAppColors).highlight else ColorConstants.unspecified
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1244764995)
                    val titleColor = if (highlighted) {
                        composer.consume(LocalAppColors).onHighlight
                    } else if (UiHelpers.isDarkColor(model.darkDominantColor)) {
                        ColorPalette.onDark
                    } else {
                        ColorPalette.onLight
                    }
                    composer.endReplaceableGroup()
                    val fillModifier = androidx.compose.foundation.layout.d_2.c
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, Dimens.bottomInset, 7)
                    val fourthAction = fourthItem as SeriesActionReference
                    // fifthItem and eleventhItem, declared as Function0, must be
                    // SeriesActionHandler here but DetailsClickHandler in the podcast branch.
                    val fifthAction = fifthItem as SeriesActionHandler
                    val firstAction = firstItem as SeriesActionReference
                    val clickAction = onClick as SeriesActionReference
                    // Only this branch requires secondItem to be a PlayerAction.
                    val playerAction = secondItem as PlayerAction
                    val thirdAction = thirdItem as SeriesActionReference
                    val headerContent = ComposableLambdas.rememberLambda(
                        -756862458,
                        PrinoLinHeader(
                            highlighted,
                            seriesModel,
                            backgroundColor,
                            titleColor,
                            firstAction,
                            clickAction,
                            playerAction,
                            thirdAction,
                            fourthAction,
                            fifthAction
                        ),
                        composer
                    )
                    val menuCallback = contentItem as MenuCallback
                    val layoutAction = layoutKey as SeriesActionReference
                    val sixthAction = sixthItem as SeriesActionReference
                    val seventhAction = seventhItem as DetailsFunctionReference
                    val eighthAction = eighthItem as DetailsFunctionReference
                    val ninthAction = ninthItem as DetailsFunctionReference
                    val tenthAction = tenthItem as SeriesActionReference
                    val eleventhAction = eleventhItem as SeriesActionHandler
                    val twelfthAction = twelfthItem as SeriesActionReference
                    val dismissAction = onDismiss as SeriesActionReference
                    // Compared with the podcast branch, titleColor and the model swap places after
                    // tenthAction, so the two DetailsBodyContent calls are not interchangeable.
                    val bodyContent = DetailsBodyContent(
                        seriesModel,
                        model,
                        sixthAction,
                        seventhAction,
                        eighthAction,
                        ninthAction,
                        tenthAction,
                        titleColor,
                        model,
                        headerHeight,
                        eleventhAction,
                        twelfthAction,
                        title,
                        dismissAction,
                        menuCallback,
                        layoutAction
                    )
                    // header must be a DetailsFunctionReference here, so a HeaderFunctionReference
                    // built for kind 0 fails this cast.
                    ComposeUiHelpers.CollapsingHeaderLayout(
                        fillModifier,
                        headerHeight,
                        0.0f,
                        contentPadding,
                        null,
                        header as DetailsFunctionReference,
                        headerContent,
                        bodyContent,
                        composer,
                        1572918
                    )
                }
                Unit
            }
        }
    }
}
