/*
 * Stores one set of arguments for one of four list composables and replays it when Compose invokes
 * the callback. The private primary constructor uses generic slots: model, onEvent, first to
 * fourth, flag and changed. Each public constructor fixes type to 0, 1, 2 or 3 and rearranges its
 * arguments into those slots. invoke then casts the slots back into each composable's own
 * parameter order. Unlike the other callbacks, the caller's changed flags are stored and reused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.crew.CrewComposables
import app.home.model.EpisodesSectionUIModel
import app.profile.actions.ProfileScreenActions
import app.profile.handler.ProfileActionHandler
import app.ui.compose3.ComposeUiHelpers
import app.ui.list.ListSection
import app.ui.screen.FullScreenState

/**
 * Recomposition callback for the list composables; [type] selects which one
 * is re-invoked with the captured arguments.
 */
class ListItemsLambda private constructor(
    val type: Int,
    val model: Any?,
    val onEvent: (Any?) -> Unit,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flag: Boolean,
    val changed: Int
) : (Composer, Int) -> Unit {

    /**
     * Type 2: the slots keep the parameter order, with onEvent second and the modifier in fourth.
     */
    constructor(
        uiModel: EpisodesSectionUIModel,
        onEvent: (Any?) -> Unit,
        onFirst: (Any?) -> Unit,
        onItemClicked: (Any?) -> Unit,
        onSecond: (Any?) -> Unit,
        modifier: Modifier,
        flag: Boolean,
        changed: Int
    ) : this(2, uiModel, onEvent, onFirst, onItemClicked, onSecond, modifier, flag, changed)

    /**
     * Type 3, which invoke reaches through else: onMoreOptionClicked is stored as onEvent, and the
     * two handlers go into first and third around onItem.
     */
    constructor(
        items: ArrayList<*>,
        firstHandler: ProfileActionHandler,
        onItem: (Any?) -> Unit,
        onMoreOptionClicked: (Any?) -> Unit,
        secondHandler: ProfileActionHandler,
        onClick: () -> Unit,
        flag: Boolean,
        changed: Int
    ) : this(3, items, onMoreOptionClicked, firstHandler, onItem, secondHandler, onClick, flag, changed)

    /**
     * Type 0: onEpisodeClicked becomes onEvent, and onScrollDirectionChanged is parked in second.
     * invoke puts it back after secondSection, so the call keeps this constructor's order.
     */
    constructor(
        items: ArrayList<*>,
        flag: Boolean,
        firstSection: ListSection,
        onEpisodeClicked: (Any?) -> Unit,
        secondSection: ListSection,
        onScrollDirectionChanged: (Any?) -> Unit,
        content: d0.a_2,
        changed: Int
    ) : this(0, items, onEpisodeClicked, firstSection, onScrollDirectionChanged, secondSection, content, flag, changed)

    /**
     * Type 1: onScrollDirectionChanged becomes onEvent, and invoke passes it last, after flag.
     */
    constructor(
        items: List<*>,
        actions: ProfileScreenActions,
        firstSection: ListSection,
        secondSection: ListSection,
        listState: ListState,
        flag: Boolean,
        onScrollDirectionChanged: (Any?) -> Unit,
        changed: Int
    ) : this(1, items, onScrollDirectionChanged, actions, firstSection, secondSection, listState, flag, changed)

    /**
     * The explicit this.changed is needed because the invoke parameter named changed shadows the
     * stored field. Without it, the composer's value would be used instead of the caller's flags.
     * Or-ing in 1 keeps the caller's per-argument bits and also sets the lowest bit, which forces
     * the call to recompose.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any type other than 0, 1 or 2 takes the else branch, and only the constructor that sets
        // type 3 fills the slots that branch expects.
        when (type) {
            0 -> ComposeUiHelpers.EpisodeList(
                model as ArrayList<*>, flag, first as ListSection, onEvent, third as ListSection,
                second as (Any?) -> Unit, fourth as d0.a_2,
                composer, updateChangedFlags(this.changed or 1)
            )
            1 -> CrewComposables.ProfileEpisodeList(
                model as List<*>, first as ProfileScreenActions, second as ListSection, third as ListSection,
                fourth as ListState, flag, onEvent,
                composer, updateChangedFlags(this.changed or 1)
            )
            2 -> com.bumptech.glide.UiHelpers.episodeSection(
                model as EpisodesSectionUIModel, onEvent, first as (Any?) -> Unit, second as (Any?) -> Unit,
                third as (Any?) -> Unit, fourth as Modifier, flag,
                composer, updateChangedFlags(this.changed or 1)
            )
            else -> FullScreenState.EpisodeActionsList(
                model as ArrayList<*>, first as ProfileActionHandler, second as (Any?) -> Unit, onEvent,
                third as ProfileActionHandler, fourth as () -> Unit, flag,
                composer, updateChangedFlags(this.changed or 1)
            )
        }
    }
}
