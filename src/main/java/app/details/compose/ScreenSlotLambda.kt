/*
 * Renders one of twenty-three composable bodies, or a topics row for any other type, from two
 * captured values, acting as a three-argument function whose second argument is the Composer and
 * third the changed bits. A caller builds an instance with a type number and the two values, p0
 * and p1, that branch needs, then passes it wherever a slot lambda is expected. On each invocation
 * the chosen branch casts p0 and p1 to its own types and forwards them, often wrapped in bound
 * method references or small lambdas, to screen components. Most branches first test the changed
 * bits and may skip. Three branches emit a layout node themselves and must close it with endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.details.compose

import accountsettings.AccountSettingsUIState as AccountSettingsState
import accountsettings.AccountSettingsViewModel
import accountsettings.isLoading
import accountsettings.saveEnabled
import lists.itemRow
import achievements.Achievement
import appbar.AppbarActions
import prinolin.PrinoLinAction
import app.details.compose.PrinoLinLambda
import app.details.compose.PrinoLinStateLambda
import app.prinolin.PrinoLinViewModel
import app.details.compose.CastComponents
import categories.CategoryClick
import categories.CategoryState
import collections.EmptyListValue
import com.telberia.podcast.modules.home.article.series.presentation.PrinoLinDetailsFragment
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment
import com.telberia.podcast.modules.timeline.notifications.presentation.NotificationsFragment
import com.telberia.podcast.modules.user.profile.presentation.AccountSettingsFragment
import composables.ComposableContent
import core.UnitValue
import app.home.model.PlaylistUIModel as DetailsState
import app.actions2.ViewModelActionInvoker as DraftFunctionRef
import app.details.compose.DraftLambda
import app.actions2.DraftEditorDialogFragment as DraftScreenHost
import app.actions2.CommentsViewModel as DraftViewModel
import app.details.compose.DraftComponents
import entries.ListEntry
import functions.Action0
import functions.Action3
import graphics.Colors
import handlers.ClickHandler
import l2.c_2 as KeyHashUpdater
import header.HeaderModel
import headers.HeaderClickAction
import items.HeaderItem
import items.SectionHeaderItem
import lanes.LaneActions
import layouts.Arrangements




import lists.ListComponents
import loading.LoadState
import material.ButtonStyles
import material.Buttons
import androidx.compose.material3.ColorScheme
import material.ColorSchemeLocals
import app.material.TextComponents
import androidx.compose.material3.Typography
import app.material.TypographyLocals
import app.home.model2.ContentItem
import G0.j as NodeOps
import app.notifications5.NotificationsViewModel
import app.notifications5.NotificationsUiState
import app.details.compose.PlaylistFragmentLambda
import app.details.compose.PlaylistFunctionRef
import playlist.PlaylistUiState
import playlist.PlaylistViewModel
import references.SharedFunctionRef
import resources.Strings
import rowcontent.RowContentLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import V.d_2 as NodeUpdater
import androidx.compose.runtime.State

import app.details.compose.ContentScreens
import scrolling.LaneScrollState
import app.details.compose.SeasonSectionModel
import sections.HeaderSections
import app.details.compose.SeriesFunctionRef
import seriesrefs.SubLaneClick
import seriesstate.SeriesDetails
import seriesstate.SeriesState
import shapes.Shapes
import singletons.ComposableSingletons
import app.details.compose.StateLambda
import sublanes.SubLaneState
import theme.AppColors
import theme.AppTypography
import theme.defaultScheme
import theme.outlineColor
import theme.styled
import theme.titleStyle
import topicactions.TopicAction
import topics.TopicsContentLambda
import app.details.compose.TrailerComponents
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import h0.a_2 as ModifierMaterializer

/**
 * Composable slot lambdas shared by several screens; [type] selects which body runs.
 */
class ScreenSlotLambda(
    @JvmField val type: Int,
    @JvmField val p0: Any?,
    @JvmField val p1: Any?
) : Action3 {

    /**
     * Builds a type 13 instance with action as p0 and item as p1; branch 13 reads p1 as a
     * HeaderItem for its titleRes, so the ContentItem given here has to be a HeaderItem when
     * invoke runs or that cast fails.
     */
    constructor(action: Action0, item: ContentItem) : this(13, action, item)

    /**
     * receiver is never read. composerObj must be a Composer, and flags must be a Number
     * holding the changed bits. Every branch returns Unit. Any type outside 0..22 runs the topics
     * row in the else branch. A p0 or p1 of the wrong class for the chosen type fails its cast.
     */
    override fun invoke(receiver: Any?, composerObj: Any?, flags: Any?): Any {
        // The Modifier companion is the empty starting point that every branch chains its layout
        // modifiers onto.
        val propagatedModifier = androidx.compose.ui.Modifier
        val unit = Unit
        // p1 and p0 are read into locals once; each branch casts them to its own types, so the
        // same two fields carry unrelated values for different types.
        val objFragment = p1
        val objComposable = p0
        // Each case returns from inside itself, so nothing falls through; the type fixed at
        // construction decides how composerObj, flags, p0 and p1 are cast as well as what is
        // drawn.
        when (type) {
            0 -> {
                val composer = composerObj as Composer
                // The skip test keeps only the bits in 0x51: changed = 16 gives 16 and skips when
                // composer.skipping is true, changed = 17 gives 17 and the body runs, and changed
                // = 0 gives 0, which is not 16, so the body runs too.
                val changed = (flags as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16 && composer.skipping) {
                    // skipToGroupEnd keeps what the previous composition emitted for this group
                    // instead of building the header box again.
                    composer.skipToGroupEnd()
                } else {
                    // The container modifier chains 700f and then 16f through the foundation
                    // layout helpers and is materialized against the composer below before the
                    // node receives it.
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.d(propagatedModifier, 700f), 16f, 0.0f, 2
                    )
                    val measurePolicy = A.r_2.e(androidx.compose.ui.Alignment.TopStart, false)
                    // The compound key hash and the current composition local map are captured
                    // before the node starts, so the values set on the node describe this position
                    // in the composition.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.c(composer, modifier)
                    // Emit the container layout node
                    val factory = NodeOps.b
                    composer.startReusableNode()
                    // On first composition the composer is inserting and a fresh node is created
                    // from the factory; on recomposition the node already at this position is
                    // reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.R(NodeOps.f, composer, measurePolicy)
                    NodeUpdater.R(NodeOps.e, composer, localMap)
                    val setKeyHash = NodeOps.g
                    // The key hash update runs only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged node is not rewritten on each
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.R(NodeOps.d, composer, materialized)
                    // p1 must be a ListEntry whose value is a SectionHeaderItem; only its titleRes
                    // is used, together with p0 as the HeaderClickAction.
                    val item = (objFragment as ListEntry).value as SectionHeaderItem
                    android.support.v4.media.session.e_2.h(objComposable as HeaderClickAction, item.titleRes, 0, composer, 0)
                    // endNode closes the node opened by startReusableNode in this branch; the two
                    // calls must stay paired on the same path or the composer's node tree falls
                    // out of step.
                    composer.endNode()
                }
                return unit
            }

            1 -> {
                val composer = composerObj as Composer
                // There is no skip test here: the header section is built on each invocation from
                // p0's title, description and imgURL, with p1 as the list passed alongside and 64
                // as the changed bits.
                val state = objComposable as DetailsState
                HeaderSections.headerSection(
                    HeaderModel(state.title, state.description, state.imgURL),
                    objFragment as List<*>,
                    composer,
                    64
                )
                return unit
            }

            2 -> {
                val composer = composerObj as Composer
                val fragment = objFragment as PlaylistDetailsFragment
                // The fragment in p1 is wrapped with selector 4 for the screen's second argument,
                // and p0 supplies the PlaylistUiState.
                val fragmentAction = PlaylistFragmentLambda(fragment, 4)
                // Bound reference to onFollowUserToggled on the view model read from the fragment;
                // the leading 1 matches the single String parameter in the JVM signature, as 0
                // matches the no-argument signatures elsewhere in this file.
                val onFollowUserToggled = PlaylistFunctionRef(
                    1,
                    fragment._playlistViewModel.value as PlaylistViewModel,
                    PlaylistViewModel::class.java,
                    "onFollowUserToggled",
                    "onFollowUserToggled(Ljava/lang/String;)V",
                    0,
                    9
                )
                ContentScreens.playlistContent(objComposable as PlaylistUiState, fragmentAction, onFollowUserToggled, composer, 0)
                return unit
            }

            3 -> {
                val composer = composerObj as Composer
                // Row measure policy with start arrangement and top alignment; this branch has no
                // skip test, so the row and both buttons are emitted on every invocation.
                val measurePolicy = A.t0_2.b(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.c(composer, propagatedModifier)
                // Emit the row layout node holding both buttons
                val factory = NodeOps.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.R(NodeOps.f, composer, measurePolicy)
                NodeUpdater.R(NodeOps.e, composer, localMap)
                val setKeyHash = NodeOps.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.p(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.R(NodeOps.d, composer, materialized)

                // Both buttons use the same values: 104f for size, a 1f outline, 20f rounded
                // corners and 32f horizontal padding; only the click action and the content
                // differ.
                val buttonWidth = 104f
                val height = androidx.compose.foundation.layout.d_2.o(propagatedModifier, buttonWidth)
                val borderWidth = 1f
                val bg = AppColors.defaultScheme
                val colorSchemeLocal = ColorSchemeLocals.localColorScheme
                // The outline color comes from the local color scheme through composer.consume, so
                // both borders follow the current theme.
                val graphicsLayer = androidx.core.widget.d_2.d(
                    borderWidth,
                    AppColors.outlineColor(composer.consume(colorSchemeLocal) as ColorScheme, composer)
                )
                val cornerRadius = 20f
                val center = Shapes.rounded(cornerRadius)
                val horizontalPadding = 32f
                val constraintBasicModifier = androidx.compose.foundation.layout.a_2.c(
                    horizontalPadding,
                    0.0f, horizontalPadding, 0.0f, 10
                )
                val center2 = ButtonStyles.contentPadding
                val center3 = Colors.transparent
                val inscribed = ButtonStyles.outlinedColors(center3, composer)
                val drawableThubnailSrc = ComposableSingletons.firstButtonContent
                // First button: p0 is its click action and must be an Action0; firstButtonContent
                // supplies what it shows.
                Buttons.outlinedButton(
                    objComposable as Action0,
                    height,
                    false,
                    center,
                    inscribed,
                    graphicsLayer,
                    constraintBasicModifier,
                    drawableThubnailSrc,
                    composer,
                    817889328,
                    292
                )

                // A 16f-based modifier is emitted between the two buttons inside the same row
                // node.
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.o(propagatedModifier, 16f))

                val height2 = androidx.compose.foundation.layout.d_2.o(propagatedModifier, buttonWidth)
                val graphicsLayer4 = androidx.core.widget.d_2.d(
                    borderWidth,
                    AppColors.outlineColor(composer.consume(colorSchemeLocal) as ColorScheme, composer)
                )
                val center4 = Shapes.rounded(cornerRadius)
                val constraintBasicModifier4 = androidx.compose.foundation.layout.a_2.c(
                    horizontalPadding,
                    0.0f, horizontalPadding, 0.0f, 10
                )
                val inscribed2 = ButtonStyles.outlinedColors(center3, composer)
                val drawableThubnailSrc2 = ComposableSingletons.secondButtonContent
                // Second button: the same style values are rebuilt, p1 is the click action and
                // must also be an Action0, and secondButtonContent supplies what it shows.
                Buttons.outlinedButton(
                    objFragment as Action0,
                    height2,
                    false,
                    center4,
                    inscribed2,
                    graphicsLayer4,
                    constraintBasicModifier4,
                    drawableThubnailSrc2,
                    composer,
                    817889328,
                    292
                )

                // Closes the row node opened above, after both buttons have been emitted into it.
                composer.endNode()
                return unit
            }

            4 -> {
                val composer = composerObj as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // p0 as LaneScrollState and p1 as LaneActions are forwarded with 0 as the
                    // changed bits.
                    com.bumptech.glide.c_2.r(objComposable as LaneScrollState, objFragment as LaneActions, composer, 0)
                }
                return unit
            }

            5 -> {
                val composer = composerObj as Composer
                val host = objComposable as DraftScreenHost
                // p0 is the dialog host: it is wrapped with selector 2 for the bar's first action
                // and also supplies the view model for the saveDraft reference.
                val hostAction = DraftLambda(host, 2)
                // The replace group with this fixed key gives the remembered slot a stable place,
                // so the lookup below finds the same slot on each recomposition of this branch.
                composer.startReplaceGroup(-1437668031)
                var remembered = composer.rememberedValue()
                // Composer.Empty marks a slot never written: the StateLambda over p1's
                // MutableState is created once and stored, then returned as it is on later
                // recompositions, so the bar keeps receiving the same action object.
                if (remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = StateLambda(objFragment as MutableState<*>, 25)
                    composer.updateRememberedValue(remembered)
                }
                val rememberedAction = remembered as Action0
                // endReplaceGroup must match the startReplaceGroup above before the bar is emitted
                // outside the group.
                composer.endReplaceGroup()
                // Unlike the remembered action, the saveDraft reference is built anew on each
                // invocation; 48 is passed as the changed bits.
                DraftComponents.draftBar(
                    hostAction,
                    rememberedAction,
                    DraftFunctionRef(0, host.viewModel(), DraftViewModel::class.java, "saveDraft", "saveDraft()V", 0, 2),
                    composer,
                    48
                )
                return unit
            }

            6 -> {
                val composer = composerObj as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Here p1 is an Int title resource rather than a fragment, and p0 is the
                    // DraftFunctionRef paired with it.
                    val titleRes = objFragment as Int
                    android.support.v4.media.session.e_2.h(objComposable as DraftFunctionRef, titleRes, 0, composer, 0)
                }
                return unit
            }

            7 -> {
                val composer = composerObj as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the items list of p0's SubLaneState is used; the modifier is the same
                    // full-width chain that branch 11 builds, and 392 is passed as the changed
                    // bits.
                    val subLane = (objComposable as SubLaneState).items
                    val modifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.c(propagatedModifier, 1.0f),
                        0.0f, 0.0f, 0.0f, 12f, 7
                    )
                    ListComponents.itemRow(subLane, objFragment as SubLaneClick, modifier, composer, 392)
                }
                return unit
            }

            8 -> {
                val composer = composerObj as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = objComposable as AccountSettingsState
                    // onSaveClicked is bound to the account settings fragment's view model and
                    // handed over with saveEnabled and isLoading from the state in p0.
                    val onSaveClicked = DraftFunctionRef(
                        0,
                        (objFragment as AccountSettingsFragment).viewModel,
                        AccountSettingsViewModel::class.java,
                        "onSaveClicked",
                        "onSaveClicked()V",
                        0,
                        20
                    )
                    val loading = state.isLoading
                    com.bumptech.glide.c_2.t(state.saveEnabled, onSaveClicked, loading, composer, 0)
                }
                return unit
            }

            9 -> {
                val composer = composerObj as Composer
                val details = (objComposable as SeriesState).details
                // A null details falls back to EmptyListValue.INSTANCE, so a state without details
                // gives the cast row an empty list instead of null.
                val castMembers = if (details != null) details.items else EmptyListValue.INSTANCE
                val fragment = objFragment as PrinoLinDetailsFragment
                // Follow toggles go to onToggleCastMemberFollow on the view model read from
                // viewModelLazy.value, while PrinoLinLambda with selector 2 wraps the fragment for
                // the third argument.
                CastComponents.castMembersRow(
                    castMembers,
                    SeriesFunctionRef(
                        1,
                        fragment.viewModelLazy.value,
                        PrinoLinViewModel::class.java,
                        "onToggleCastMemberFollow",
                        "onToggleCastMemberFollow(Ljava/lang/String;)V",
                        0,
                        19
                    ),
                    PrinoLinLambda(fragment, 2),
                    composer,
                    8
                )
                return unit
            }

            10 -> {
                val composer = composerObj as Composer
                // The trailer player gets null first and a PrinoLinStateLambda holding the
                // fragment from p0 and the MutableState from p1; no skip test precedes it.
                TrailerComponents.trailerPlayer(
                    null,
                    PrinoLinStateLambda(objComposable as PrinoLinDetailsFragment, objFragment as MutableState<*>, 2),
                    composer,
                    0
                )
                return unit
            }

            11 -> {
                val composer = composerObj as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Mirrors branch 7 with the items of a SeriesDetails and a PrinoLinStateLambda
                    // as the click handler.
                    val subLane = (objComposable as SeriesDetails).items
                    val modifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.c(propagatedModifier, 1.0f),
                        0.0f, 0.0f, 0.0f, 12f, 7
                    )
                    ListComponents.itemRow(subLane, objFragment as PrinoLinStateLambda, modifier, composer, 392)
                }
                return unit
            }

            12 -> {
                val composer = composerObj as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branches 12 and 13 differ only in p0's type, a PrinoLinAction here and a
                    // plain Action0 in 13; both read titleRes from the HeaderItem in p1.
                    val item = objFragment as HeaderItem
                    android.support.v4.media.session.e_2.h(objComposable as PrinoLinAction, item.titleRes, 0, composer, 0)
                }
                return unit
            }

            13 -> {
                val composer = composerObj as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = objFragment as HeaderItem
                    android.support.v4.media.session.e_2.h(objComposable as Action0, item.titleRes, 0, composer, 0)
                }
                return unit
            }

            14 -> {
                val composer = composerObj as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // p0 must be a SeasonSectionModel and p1 a PrinoLinAction; both go straight to
                    // the season section.
                    ContentScreens.seasonSection(objComposable as SeasonSectionModel, objFragment as PrinoLinAction, composer, 0)
                }
                return unit
            }

            15 -> {
                val composer = composerObj as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column gets a 16f-based modifier, top arrangement and start alignment;
                    // its node is opened and closed only on the non-skipping path.
                    val modifier = androidx.compose.foundation.layout.a_2.k(propagatedModifier, 16f)
                    val measurePolicy = A.y_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.c(composer, modifier)
                    // Emit the column layout node
                    val factory = NodeOps.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.R(NodeOps.f, composer, measurePolicy)
                    NodeUpdater.R(NodeOps.e, composer, localMap)
                    val setKeyHash = NodeOps.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.R(NodeOps.d, composer, materialized)
                    // Title text from a string resource, styled with the title style taken from
                    // the local typography; the remaining parameters are left null, zero or false.
                    TextComponents.text(
                        Strings.string(2131951988, composer),
                        null,
                        0L,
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
                        AppTypography.styled(
                            AppTypography.titleStyle(composer.consume(TypographyLocals.localTypography) as Typography, composer),
                            composer
                        ),
                        composer,
                        0,
                        0,
                        65534
                    )
                    // A modifier built from 18f is emitted between the title and the row.
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(propagatedModifier, 18f))
                    // Full-width lazy row with 24f spacing; its items come from RowContentLambda
                    // with selector 22 over p0's list and p1's CategoryClick, so p0 must be a List
                    // and p1 a CategoryClick.
                    ListComponents.lazyRow(
                        androidx.compose.foundation.layout.d_2.c(propagatedModifier, 1.0f),
                        null,
                        null,
                        Arrangements.spacedBy(24f),
                        null,
                        null,
                        false,
                        RowContentLambda(22, objComposable as List<*>, objFragment as CategoryClick),
                        composer,
                        24582,
                        238
                    )
                    // Closes the column node, after the title and the lazy row have been emitted
                    // inside it.
                    composer.endNode()
                }
                return unit
            }

            16 -> {
                val composer = composerObj as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onClick = objFragment as CategoryClick
                    // p0 as CategoryState and p1 as the CategoryClick are forwarded with 0 as the
                    // changed bits.
                    android.support.v4.media.session.e_2.l(objComposable as CategoryState, onClick, composer, 0)
                }
                return unit
            }

            17 -> {
                val composer = composerObj as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The first value passed is the negation of isLoading: while loading it is
                    // false, and once loading ends it is true.
                    android.support.v4.media.session.e_2.q(
                        !(objComposable as LoadState).isLoading,
                        objFragment as CategoryState,
                        composer,
                        0
                    )
                }
                return unit
            }

            18 -> {
                val composer = composerObj as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val active = (objFragment as DetailsState).isSubscribed
                    // isSubscribed picks the label and the active flag together: true gives
                    // 2131951702 and an active button, false gives 2131951701 and an inactive one.
                    val labelRes = if (active) 2131951702 else 2131951701
                    AppbarActions.actionButton(objComposable as ClickHandler, labelRes, active, null, 0L, null, null, composer, 0, 120)
                }
                return unit
            }

            19 -> {
                val composer = composerObj as Composer
                // When not skipping, p0's content runs only if p1's State holds true; false emits
                // nothing, and a value that is not a Boolean fails the cast. Reading value during
                // composition ties this branch to later changes of that State.
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((objFragment as State<*>).value as Boolean) {
                    (objComposable as ComposableContent).invoke(composer, 6)
                }
                return unit
            }

            20 -> {
                val composer = composerObj as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onClick = objFragment as SharedFunctionRef
                    // p0 must be an Achievement and p1 a SharedFunctionRef used as its click
                    // handler.
                    androidx.appcompat.widget.z_2.A(objComposable as Achievement, onClick, composer, 0)
                }
                return unit
            }

            21 -> {
                val composer = composerObj as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onClick = objFragment as SharedFunctionRef
                    // Same inputs as branch 20, handed to a different achievement component.
                    androidx.core.widget.d_2.H(objComposable as Achievement, onClick, composer, 0)
                }
                return unit
            }

            22 -> {
                val composer = composerObj as Composer
                // followingRequests is read from the current value of p1's MutableState each time,
                // so the list reflects the latest NotificationsUiState; no skip test precedes it.
                val followRequests = ((objFragment as MutableState<*>).value as NotificationsUiState).followingRequests
                val fragment = objComposable as NotificationsFragment
                // Accept and dismiss are bound to the fragment's view model, while
                // navigateToUserDetails is bound to the fragment itself; each reference takes one
                // String, matching its leading 1.
                androidx.appcompat.app.a_2.n(
                    followRequests,
                    SharedFunctionRef(
                        1,
                        fragment.viewModel(),
                        NotificationsViewModel::class.java,
                        "onAcceptFollowerClicked",
                        "onAcceptFollowerClicked(Ljava/lang/String;)V",
                        0,
                        27
                    ),
                    SharedFunctionRef(
                        1,
                        fragment.viewModel(),
                        NotificationsViewModel::class.java,
                        "onDismissFollowerClicked",
                        "onDismissFollowerClicked(Ljava/lang/String;)V",
                        0,
                        28
                    ),
                    SharedFunctionRef(
                        1,
                        fragment,
                        NotificationsFragment::class.java,
                        "navigateToUserDetails",
                        "navigateToUserDetails(Ljava/lang/String;)V",
                        0,
                        29
                    ),
                    composer,
                    8
                )
                return unit
            }

            else -> {
                // Any type not matched above, negative or greater than 22, lands here, so an
                // unknown type renders a topics row rather than nothing.
                val composer = composerObj as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // p0 must be an ArrayList and p1 a TopicAction; both go to TopicsContentLambda
                    // with selector 1 inside a lazy row with a 12f-based modifier and 6 as the
                    // changed bits.
                    ListComponents.lazyRow(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.c,
                            0.0f, 12f, 0.0f, 0.0f, 13
                        ),
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        TopicsContentLambda(objComposable as ArrayList<*>, objFragment as TopicAction, 1),
                        composer,
                        6,
                        254
                    )
                }
                return unit
            }
        }
    }
}
