/*
 * Stores the arguments of one of several composable calls in five shared fields, and on each
 * invoke with a Composer makes the call that switchIndex picks. Each secondary constructor either
 * fixes the index or passes one through. It then maps its named parameters onto model, callback,
 * enabled, content and flags, often under unrelated field names, and invoke casts those fields
 * back to what its branch needs. The index and the stored types must agree, because a mismatch
 * only shows up as a ClassCastException when the branch runs. The Suppress annotation lets this
 * file call updateChangedFlags, which the runtime does not make public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.details.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.feature.FeedComposables
import app.home.model.MinimalUserUiModel
import app.home.model.PlaylistUiModel
import app.player.PlayerController
import app.playlist2.ActionDispatcher
import app.podcast.ui.ScreenComposables
import app.podcast.ui2.EpisodeUIModel
import app.ui.content.ContainerContent
import app.ui.kit.ImageKit
import app.ui.selection.FollowSelection
import app.ui.selection.SelectionGroup
import app.ui4.PodcastComposables
import app.video.VideoComposables
import app.video.model.VideoEventHandler
import app.video.model.VideoScreenState
import app.video.player.ExoVideoUiModel
import java.io.Serializable
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Re-runs the captured composable call when its composition scope restarts.
class ComposableSwitchLambda private constructor(
    private val switchIndex: Int,
    val model: Any,
    val callback: Function<*>,
    val enabled: Boolean,
    val content: Any,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Builds the index-3 form: modifier is stored as model, onClick as callback and the container
     * content as content.
     */
    constructor(
        modifier: Modifier,
        onClick: Function0<Unit>,
        enabled: Boolean,
        content: ContainerContent,
        changed: Int,
        flags: Int
    ) : this(3, modifier, onClick, enabled, content, flags)

    /**
     * Builds the index-6 form: modifier is stored as model, the full-screen callback as callback
     * and the video model as content.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        video: ExoVideoUiModel,
        openVideoFullScreen: Function0<Unit>,
        controller: PlayerController,
        flags: Int
    ) : this(6, modifier, openVideoFullScreen, enabled, video, flags)

    /**
     * Passes through an index chosen by the caller, so the values given must match the casts in
     * that index's branch of invoke, or that branch throws ClassCastException when it runs.
     */
    constructor(
        model: Serializable,
        enabled: Boolean,
        content: Function1<*, *>,
        callback: Function<*>,
        flags: Int,
        switchIndex: Int
    ) : this(switchIndex, model, callback, enabled, content, flags)

    /**
     * Takes the same fields as the previous constructor, with content and callback in swapped
     * positions so the two overloads differ in their signatures. The same agreement between index
     * and casts applies.
     */
    constructor(
        model: Any,
        content: Function<*>,
        callback: Function1<*, *>,
        enabled: Boolean,
        flags: Int,
        switchIndex: Int
    ) : this(switchIndex, model, callback, enabled, content, flags)

    /**
     * Builds the index-1 form with the parameters moved between fields: onSelect becomes model,
     * onDismissRequest becomes callback and onConfirm becomes content. Invoke then passes them on
     * in the order they were given here.
     */
    constructor(
        enabled: Boolean,
        onDismissRequest: Function0<Unit>,
        onSelect: Function1<*, *>,
        onConfirm: Function0<Unit>,
        flags: Int
    ) : this(1, onSelect, onDismissRequest, enabled, onConfirm, flags)

    /**
     * Builds the index-4 form: items is stored as model, and content and callback both hold
     * SelectionGroup values.
     */
    constructor(
        enabled: Boolean,
        items: ArrayList<*>,
        content: SelectionGroup,
        callback: SelectionGroup,
        flags: Int
    ) : this(4, items, callback, enabled, content, flags)

    /**
     * Most branches send updateChangedFlags(flags or 1), which sets bit 0 of the stored mask.
     * Stored flags of 6 are sent as updateChangedFlags(7), and flags of 7 stay 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (switchIndex) {
            0 -> {
                PodcastComposables.ActionDialog(
                    model as String,
                    enabled,
                    content as ActionDispatcher,
                    callback as Function0<Unit>,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
            1 -> {
                com.bumptech.glide.e_2.a(
                    enabled,
                    callback as Function0<Unit>,
                    model as Function1<Any?, Unit>,
                    content as Function0<Unit>,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
            2 -> {
                ScreenComposables.PlayerSheetScreen(
                    model as PlaylistUiModel,
                    content as Function1<Any?, Unit>,
                    callback as Function1<Any?, Unit>,
                    enabled,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
            3 -> {
                // Unlike the other branches, the mask here is a fixed updateChangedFlags(3073),
                // and the stored flags go on unchanged as a trailing argument.
                androidx.appcompat.app.a_2.D(
                    model as Modifier,
                    callback as Function0<Unit>,
                    enabled,
                    content as ContainerContent,
                    composer,
                    updateChangedFlags(3073),
                    flags
                )
            }
            4 -> {
                ImageKit.StateDialog(
                    enabled,
                    model as ArrayList<Any?>,
                    content as SelectionGroup,
                    callback as SelectionGroup,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
            5 -> {
                VideoComposables.VideoScreen(
                    model as EpisodeUIModel,
                    content as VideoScreenState,
                    callback as VideoEventHandler,
                    enabled,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
            6 -> {
                FeedComposables.EpisodeInfo(
                    model as Modifier,
                    enabled,
                    content as ExoVideoUiModel,
                    callback as Function0<Unit>,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
            else -> {
                // Any index outside 0 to 6 lands here, and only the two index-passing constructors
                // can produce one. Model must then be a list of MinimalUserUiModel and callback a
                // FollowSelection.
                FeedComposables.ShowFollowers(
                    model as ArrayList<MinimalUserUiModel>,
                    enabled,
                    content as Function1<Any?, Unit>,
                    callback as FollowSelection,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
        }
    }
}
