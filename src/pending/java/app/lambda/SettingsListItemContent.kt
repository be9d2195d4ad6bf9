/*
 * Supplies the per-item composable body for lazy lists and one lazy grid. Three constructors store
 * different objects in the same shared fields. invoke receives the item scope, the index, the
 * Composer and the caller's change flags. From those flags it decides whether the item can be
 * skipped; otherwise it reads data[index] and renders it. kind 0 shows a category topics section
 * and kind 1 a podcast grid card that may request more items. Kinds 2, 3 and any other value show
 * notification rows through the fragment, each followed by a divider except after the last row.
 */
package app.lambda

import app.bookauthor.CallbackReference
import com.telberia.podcast.modules.home.settings.presentation.SubscriptionsNotificationsSettingsFragment
import app.details.compose.ActionDispatchLambda
import grid.GridCellScope
import kotlin.jvm.internal.Lambda
import material.ColumnSpacer
import app.download.PrinoLinNotificationsUIModel
import app.download.PlaylistNotificationsUIModel
import app.download.PodcastNotificationsUIModel
import app.download.SubscriptionNotificationsSettingsUIModel
import app.home.model.CategorisedEpisodesUiModel
import app.home.model.LiteOblaViaModel
import app.ui3.PodcastScreens
import androidx.compose.runtime.Composer

import app.home.screen.SectionListingActionLambda
import androidx.compose.ui.Modifier

// Item content for the lazy lists and grids of the subscription screens, selected by kind.
class SettingsListItemContent : Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * kind picks the branch in invoke: the first two constructors fix it at 0 and 1, and the third
     * takes it from the caller. The other fields change meaning per constructor, so each branch
     * casts them back to the types its constructor stored, and a mismatch fails with
     * ClassCastException.
     */
    @JvmField val kind: Int
    @JvmField val data: Any?
    @JvmField val list: Any?
    @JvmField val stateCallback: Any?
    @JvmField val stateCallbacks: Function<*>?
    @JvmField val _readHistory: Float

    /**
     * For kind 0, data holds CategorisedEpisodesUiModel items and stateCallback holds the category
     * callback. list and stateCallbacks hold the item and secondary callbacks, which must be
     * FunctionReferenceImpl instances or these casts throw. _readHistory holds the width, and
     * super(4) gives the lambda an arity of four.
     */
    constructor(
        items: ArrayList<*>,
        itemCallback: Function1<*, *>,
        categoryCallback: Function1<*, *>,
        secondaryCallback: Function1<*, *>,
        width: Float,
    ) : super(4) {
        kind = 0
        data = items
        list = itemCallback as kotlin.jvm.internal.FunctionReferenceImpl
        stateCallback = categoryCallback
        stateCallbacks = secondaryCallback as kotlin.jvm.internal.FunctionReferenceImpl
        _readHistory = width
    }

    /**
     * For kind 1, data holds the grid's items and list holds the loaded items, whose size sets the
     * load-more threshold. stateCallbacks is the optional load-more action and stateCallback the
     * podcast click callback.
     */
    constructor(
        items: ArrayList<*>,
        loadedItems: ArrayList<*>,
        loadMore: SectionListingActionLambda?,
        podcastCallback: Function1<*, *>,
        width: Float,
    ) : super(4) {
        kind = 1
        data = items
        list = loadedItems
        stateCallbacks = loadMore
        stateCallback = podcastCallback
        _readHistory = width
    }

    /**
     * For notification rows, the caller's kind is 2 for playlists, 3 for podcasts and any value
     * other than 0–3 for the PrinoLin branch. list holds the fragment that draws each row,
     * stateCallbacks the row action, and stateCallback the settings model used to find the last
     * row.
     */
    constructor(
        items: List<*>,
        padding: Float,
        fragment: SubscriptionsNotificationsSettingsFragment,
        actionCallback: kotlin.jvm.internal.FunctionReferenceImpl,
        settings: SubscriptionNotificationsSettingsUIModel,
        kind: Int,
    ) : super(4) {
        this.kind = kind
        data = items
        _readHistory = padding
        list = fragment
        stateCallbacks = actionCallback
        stateCallback = settings
    }

    /**
     * Every branch shares the same opening steps: cast the scope and index, compute the change
     * flags, then either skip or render data[index] inside a replace group.
     */
    override fun invoke(
        smallSubscriptionRepository: Any?,
        updateFragmentCallback: Any?,
        flags: Any?,
        flags2: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val scope = smallSubscriptionRepository as androidx.compose.foundation.lazy.a_2
                val index = (updateFragmentCallback as Number).toInt()
                val composer = flags as Composer
                val changed = (flags2 as Number).toInt()
                // Bits 1–3 of changed carry the scope's state. When they are 0, the composer is
                // asked, and 4 (changed) or 2 (same) is merged in. For changed = 0 and an
                // unchanged scope, dirty becomes 2.
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // The index gets the same treatment in bits 4–6, adding 32 if it changed or 16 if
                // not. Masking with 0x93 keeps bits 0, 1, 4 and 7. The body is skipped only when
                // the result is 146 (2 + 16 + 128) and the composer is skipping. So 2 or 16 or 128
                // skips, but an index change gives 2 or 32 or 128, which masks to 130 and renders.
                // Bit 7 can only come from the caller's flags.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // index must lie inside data or the get throws, and the element must be a
                    // CategorisedEpisodesUiModel.
                    val item = (data as ArrayList<*>)[index] as CategorisedEpisodesUiModel
                    composer.startReplaceGroup(1456947365)
                    val episodes = item.episodes
                    val widthModifier = androidx.compose.foundation.layout.d_2.o(androidx.compose.ui.Modifier, _readHistory)
                    composer.startReplaceGroup(47010997)
                    val categoryCallback = stateCallback as Function1<*, *>
                    // Using or instead of || makes both changed() calls run on every pass, which
                    // keeps the composer's reads in a fixed order. The click action is rebuilt
                    // when either the callback or the item differs.
                    val invalid = composer.changed(categoryCallback) or composer.changed(item)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                        remembered = ActionDispatchLambda(6, categoryCallback, item)
                        composer.updateRememberedValue(remembered)
                    }
                    val action = remembered as Function0<*>
                    composer.endReplaceGroup()
                    val clickableModifier =
                        androidx.compose.foundation.a_2.f(widthModifier, false, null, null, action, 7)
                    val secondaryCallback = stateCallbacks as kotlin.jvm.internal.FunctionReferenceImpl
                    val itemCallback = list as kotlin.jvm.internal.FunctionReferenceImpl
                    // stateCallback reaches the section twice: wrapped in the remembered click
                    // action on the modifier, and passed directly as the fifth argument.
                    PodcastScreens.SubscriptionTopicsSection(
                        episodes,
                        item.name,
                        item.totalCount,
                        itemCallback as Function1<*, *>,
                        stateCallback as Function1<*, *>,
                        secondaryCallback as Function1<*, *>,
                        clickableModifier,
                        composer,
                        8,
                    )
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                val scope = smallSubscriptionRepository as GridCellScope
                val index = (updateFragmentCallback as Number).toInt()
                val composer = flags as Composer
                val changed = (flags2 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // data supplies the card's item, while the threshold below is measured against
                    // list, the loaded items from the constructor.
                    val item = (data as ArrayList<*>)[index] as LiteOblaViaModel
                    composer.startReplaceGroup(281269658)
                    // Requests more items once the second half of the list is reached
                    if (index > (list as ArrayList<*>).size / 2) {
                        // Integer division sets the threshold: with 20 loaded items it is 10, so
                        // indexes 11 to 19 trigger the action, and with 5 items it is 2. The call
                        // runs during composition, so each composition of a qualifying cell
                        // invokes it again, and a null action does nothing.
                        val loadMore = stateCallbacks as SectionListingActionLambda?
                        loadMore?.invoke()
                    }
                    // _readHistory is passed here as the card's width argument.
                    PodcastScreens.MediumPodcastCard(
                        item,
                        stateCallback as Function1<*, *>,
                        null,
                        _readHistory,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                val scope = smallSubscriptionRepository as androidx.compose.foundation.lazy.a_2
                val index = (updateFragmentCallback as Number).toInt()
                val composer = flags as Composer
                val changed = (flags2 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // For playlist rows, data holds PlaylistNotificationsUIModel items and list
                    // must be the fragment that draws each row.
                    val item = (data as List<*>)[index] as PlaylistNotificationsUIModel
                    composer.startReplaceGroup(457873618)
                    val companion = androidx.compose.ui.Modifier
                    // _readHistory, the padding argument of the third constructor, feeds this row
                    // modifier, and kinds 3 and above build the same one.
                    val y0 = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.c(companion, 1.0f),
                        _readHistory,
                        0.0f,
                        2,
                    )
                    val playlistId = item.playlistId
                    val imgURL = item.imgURL
                    val actionCallback = stateCallbacks as CallbackReference
                    (list as SubscriptionsNotificationsSettingsFragment).notificationItem(
                        playlistId,
                        imgURL,
                        item.playlistTitle,
                        item.author,
                        y0,
                        actionCallback,
                        composer,
                        2121728,
                    )
                    // The nested replace group wraps the conditional divider, so a row becoming or
                    // ceasing to be the last one changes only this group.
                    composer.startReplaceGroup(430427923)
                    // Divider between rows, not after the last one
                    if (index != ((stateCallback as SubscriptionNotificationsSettingsUIModel).subscribedPlaylists as List<*>).lastIndex) {
                        // The last index comes from settings.subscribedPlaylists, not from data.
                        // With three playlists lastIndex is 2, so rows 0 and 1 get a divider. An
                        // empty list gives lastIndex -1, so every row would get one.
                        ColumnSpacer.render(
                            0.0f,
                            6,
                            6,
                            0L,
                            composer,
                            androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 16f, 1),
                        )
                    }
                    composer.endReplaceGroup()
                    // This closes the per-row group, and both endReplaceGroup calls run whether or
                    // not a divider was drawn.
                    composer.endReplaceGroup()
                }
            }
            3 -> {
                val scope = smallSubscriptionRepository as androidx.compose.foundation.lazy.a_2
                val index = (updateFragmentCallback as Number).toInt()
                val composer = flags as Composer
                val changed = (flags2 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Podcast rows use the same layout as playlist rows, passing podcastId,
                    // imgURL, podcastTitle and author.
                    val item = (data as List<*>)[index] as PodcastNotificationsUIModel
                    composer.startReplaceGroup(459527809)
                    val companion = androidx.compose.ui.Modifier
                    val y0 = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.c(companion, 1.0f),
                        _readHistory,
                        0.0f,
                        2,
                    )
                    val podcastId = item.podcastId
                    val actionCallback = stateCallbacks as CallbackReference
                    (list as SubscriptionsNotificationsSettingsFragment).notificationItem(
                        podcastId,
                        item.imgURL,
                        item.podcastTitle,
                        item.author,
                        y0,
                        actionCallback,
                        composer,
                        2121728,
                    )
                    composer.startReplaceGroup(430481098)
                    // Divider between rows, not after the last one
                    if (index != ((stateCallback as SubscriptionNotificationsSettingsUIModel).subscriptions as List<*>).lastIndex) {
                        // Here the last row is found from settings.subscriptions. With one
                        // subscription lastIndex is 0, so the only row gets no divider.
                        ColumnSpacer.render(
                            0.0f,
                            6,
                            6,
                            0L,
                            composer,
                            androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 16f, 1),
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
            }
            else -> {
                val scope = smallSubscriptionRepository as androidx.compose.foundation.lazy.a_2
                val index = (updateFragmentCallback as Number).toInt()
                val composer = flags as Composer
                val changed = (flags2 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch covers any kind other than 0–3 and reads
                    // PrinoLinNotificationsUIModel items. Its fourth argument to notificationItem
                    // is isBookmarked, where the other row kinds pass author.
                    val item = (data as List<*>)[index] as PrinoLinNotificationsUIModel
                    composer.startReplaceGroup(461192726)
                    val companion = androidx.compose.ui.Modifier
                    val y0 = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.c(companion, 1.0f),
                        _readHistory,
                        0.0f,
                        2,
                    )
                    val prinoLinId = item.prinoLinId
                    val imgURL = item.imgURL
                    val actionCallback = stateCallbacks as CallbackReference
                    (list as SubscriptionsNotificationsSettingsFragment).notificationItem(
                        prinoLinId,
                        imgURL,
                        item.prinoLinTitle,
                        item.isBookmarked,
                        y0,
                        actionCallback,
                        composer,
                        2121728,
                    )
                    composer.startReplaceGroup(430535146)
                    // Divider between rows, not after the last one
                    if (index != ((stateCallback as SubscriptionNotificationsSettingsUIModel).subscriptions as List<*>).lastIndex) {
                        ColumnSpacer.render(
                            0.0f,
                            6,
                            6,
                            0L,
                            composer,
                            androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 16f, 1),
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
            }
        }
        // Function4 requires a return value, so every branch, including a skipped item, ends here
        // with Unit.
        return Unit
    }
}
