/*
 * Composes one row of a list of home sections: it takes sections[index], branches on the section's
 * concrete type and calls that type's section composable. Branches with clickable items remember
 * an ItemClickForwarder, so the child gets a String-id callback that reaches onItemClicked tagged
 * with a content type. Some branches also remember a SectionStateUpdater that writes a chosen item
 * into selectedItemState. Each branch runs inside its own replace group nested in one outer group,
 * and its remembered handlers sit in a further inner group.
 */
package app.lambda

import V.J0_2
import V.W_2
import V.l_2
import V.p_2
import androidx.compose.foundation.lazy.a_2
import androidx.fragment.app.D0
import app.home.model.ArticleSectionUIModel
import app.home.model.BooksSectionUIModel
import app.home.model.CategorisedEpisodesSectionUIModel
import app.home.model.ChannelSectionUIModel
import app.home.model.EpisodesSectionUIModel
import app.home.model.FriendsLikedEpisodesSectionUIModel
import app.home.model.ListSectionUiModel
import app.home.model.PlaylistsSectionUIModel
import app.home.model.PodcastsSectionUIModel
import app.home.model.TimelineFeedSectionUIModel
import app.home.model.UserFavoritesSectionUIModel
import app.home.ui.CategorisedEpisodesSection
import app.podcast.ui.showSection
import app.ui4.PodcastComposables
import com.bumptech.glide.c_2

/**
 * selectedItemState is the single state that every SectionStateUpdater built here writes to, so
 * the last item handed to any section's updater replaces the previous one.
 */
class SectionListItemContent(
    val sections: List<ListSectionUiModel>,
    val onSectionClicked: (String) -> Unit,
    val onItemClicked: (SectionItemClickParams) -> Unit,
    val onItemLongClicked: (String) -> Unit,
    val onSectionAction: () -> Unit,
    val onItemAction: (String) -> Unit,
    val onPodcastAction: (String) -> Unit,
    val isLoggedIn: Boolean,
    onAction: () -> Unit,
    val onUserClicked: (String) -> Unit,
    val onTimelineAction: () -> Unit,
    val episodesEnabledState: J0_2<Boolean>,
    val selectedItemState: W_2<Any?>,
) : (a_2, Int, p_2, Int) -> Unit {
    override operator fun invoke(
        itemScope: a_2,
        index: Int,
        composer: p_2,
        changed: Int,
    ) {
        // Skip recomposition when neither the item scope nor the index changed.
        var dirty = changed
        // When changed has neither bit of 6 set, the itemScope state is worked out here: 4 if
        // composer.changed reports a different itemScope, 2 if it reports the same one.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // Index is handled the same way in the 0x30 bits: 32 when it differs from last time, 16
        // when it matches.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Worked case: changed = 0x80 with both inputs unchanged gives dirty = 0x80 | 2 | 16 =
        // 0x92 = 146, so the row is skipped if the composer is skipping. A changed index gives
        // 0xA2, which masks to 0x82 and recomposes. Bit 0x80 can only come from the caller's
        // changed, and a set 1 bit in changed also blocks the skip.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // index must be a valid position in sections; an out-of-range index throws
        // IndexOutOfBoundsException before any group is opened.
        val section: ListSectionUiModel = sections[index]
        // Each branch nests its own group with a distinct key, so a row whose section changes type
        // does not reuse handlers remembered by the previous branch.
        composer.startReplaceGroup(451006195)
        // Every branch compares remembered values with this one object by identity, and a match is
        // what causes a new handler to be built and stored.
        val empty = l_2.a
        // The is checks run in order. A ListSectionUiModel of any type not listed reaches the else
        // and throws, so a new section type needs its own branch here.
        when (section) {
            is EpisodesSectionUIModel -> {
                composer.startReplaceGroup(450877916)
                val episodesEnabled = episodesEnabledState.value
                // Remembered click handler, recreated when onItemClicked changes.
                composer.startReplaceGroup(1261474361)
                // Comparing onItemClicked with its value from the last composition decides whether
                // the remembered forwarder is stale. Without this check, a new onItemClicked would
                // never reach this section's items.
                val clickChanged = composer.changed(onItemClicked)
                var itemClick = composer.rememberedValue()
                if (clickChanged || itemClick === empty) {
                    // Variant 0 tags every id from this section as Episode, so id "42" becomes
                    // SectionItemClickParams("42", Episode).
                    itemClick = ItemClickForwarder(onItemClicked, 0)
                    composer.updateRememberedValue(itemClick)
                }
                // No input change is checked for stateUpdate. A SectionStateUpdater is built only
                // when the value obtained here is identical to empty, and it is then stored for
                // later compositions.
                var stateUpdate = D0.h(1261492240, composer, false)
                if (stateUpdate === empty) {
                    // Variant 1 casts each item to EpisodeUIModel, so the child must hand
                    // EpisodeUIModel items to it.
                    stateUpdate = SectionStateUpdater(selectedItemState, 1)
                    composer.updateRememberedValue(stateUpdate)
                }
                // Closes the handler group before the child call, so the child's own slots follow
                // the remembered handlers instead of sitting inside their group.
                composer.endReplaceGroup()
                // Remembered values come back untyped, so both handlers are cast to the function
                // types their classes implement.
                c_2.j(
                    section,
                    onSectionClicked, itemClick as (String) -> Unit, onItemLongClicked, onSectionAction, onItemAction,
                    episodesEnabled, stateUpdate as (Any) -> Unit,
                    composer, 12582912,
                )
                // Each startReplaceGroup in a branch must be matched before the outer group
                // closes, otherwise the composer's groups are left unbalanced.
                composer.endReplaceGroup()
            }
            is ArticleSectionUIModel -> {
                composer.startReplaceGroup(451978292)
                composer.startReplaceGroup(1261510073)
                val clickChanged = composer.changed(onItemClicked)
                var itemClick = composer.rememberedValue()
                if (clickChanged || itemClick === empty) {
                    // Variant 7 gives Article, the same type that variant 5 gives the timeline's
                    // article callback.
                    itemClick = ItemClickForwarder(onItemClicked, 7)
                    composer.updateRememberedValue(itemClick)
                }
                var stateUpdate = D0.h(1261521040, composer, false)
                if (stateUpdate === empty) {
                    // Variant 2 expects EpisodeItem, so any other item this section hands over
                    // throws ClassCastException inside the updater.
                    stateUpdate = SectionStateUpdater(selectedItemState, 2)
                    composer.updateRememberedValue(stateUpdate)
                }
                composer.endReplaceGroup()
                c_2.e(
                    section, onSectionClicked, itemClick as (String) -> Unit, onItemLongClicked, onSectionAction,
                    onItemAction, stateUpdate as (Any) -> Unit, composer, 1572864,
                )
                composer.endReplaceGroup()
            }
            is BooksSectionUIModel -> {
                composer.startReplaceGroup(1261534588)
                composer.startReplaceGroup(1261538710)
                val clickChanged = composer.changed(onItemClicked)
                var itemClick = composer.rememberedValue()
                if (clickChanged || itemClick === empty) {
                    // Variant 8 gives Book, the same type as variant 4 on the timeline's audiobook
                    // callback.
                    itemClick = ItemClickForwarder(onItemClicked, 8)
                    composer.updateRememberedValue(itemClick)
                }
                var stateUpdate = D0.h(1261547152, composer, false)
                if (stateUpdate === empty) {
                    // Variant 3 expects EpisodeDetailItem, which is summarised with
                    // EpisodeDetailMapper.toSummary.
                    stateUpdate = SectionStateUpdater(selectedItemState, 3)
                    composer.updateRememberedValue(stateUpdate)
                }
                composer.endReplaceGroup()
                c_2.f(
                    section,
                    onSectionClicked,
                    itemClick as (String) -> Unit,
                    onItemLongClicked,
                    onItemAction,
                    stateUpdate as (Any) -> Unit,
                    composer,
                    196608,
                )
                composer.endReplaceGroup()
            }
            is PlaylistsSectionUIModel -> {
                composer.startReplaceGroup(453664909)
                composer.startReplaceGroup(1261563514)
                val clickChanged = composer.changed(onItemClicked)
                var itemClick = composer.rememberedValue()
                if (clickChanged || itemClick === empty) {
                    // Variant 9 gives Playlist. This branch builds no state updater and passes
                    // neither onSectionClicked nor onItemAction.
                    itemClick = ItemClickForwarder(onItemClicked, 9)
                    composer.updateRememberedValue(itemClick)
                }
                composer.endReplaceGroup()
                c_2.o(
                    section, onItemLongClicked, itemClick as (String) -> Unit, composer, 0,
                )
                composer.endReplaceGroup()
            }
            is PodcastsSectionUIModel -> {
                composer.startReplaceGroup(1261571182)
                composer.startReplaceGroup(1261575865)
                val clickChanged = composer.changed(onItemClicked)
                var itemClick = composer.rememberedValue()
                if (clickChanged || itemClick === empty) {
                    // Variant 10 is the only one that yields Podcast, and this branch passes
                    // onPodcastAction rather than onItemAction.
                    itemClick = ItemClickForwarder(onItemClicked, 10)
                    composer.updateRememberedValue(itemClick)
                }
                composer.endReplaceGroup()
                c_2.p(
                    section,
                    onItemLongClicked, itemClick as (String) -> Unit, onPodcastAction, composer, 0,
                )
                composer.endReplaceGroup()
            }
            is UserFavoritesSectionUIModel -> {
                composer.startReplaceGroup(454544038)
                composer.startReplaceGroup(1261594071)
                val clickChanged = composer.changed(onItemClicked)
                var itemClick = composer.rememberedValue()
                if (clickChanged || itemClick === empty) {
                    // 11 has no case of its own in ItemClickForwarder, so it falls to else and
                    // reports Users.
                    itemClick = ItemClickForwarder(onItemClicked, 11)
                    composer.updateRememberedValue(itemClick)
                }
                composer.endReplaceGroup()
                c_2.z(
                    section, itemClick as (String) -> Unit, isLoggedIn, null, composer, 0,
                )
                composer.endReplaceGroup()
            }
            is ChannelSectionUIModel -> {
                composer.startReplaceGroup(455047943)
                // Channel sections take no callbacks, so no handler group is opened and only the
                // branch group wraps the call.
                showSection(section, composer, 48)
                composer.endReplaceGroup()
            }
            is CategorisedEpisodesSectionUIModel -> {
                composer.startReplaceGroup(1261613213)
                composer.startReplaceGroup(1261618201)
                val clickChanged = composer.changed(onItemClicked)
                var itemClick = composer.rememberedValue()
                if (clickChanged || itemClick === empty) {
                    // Variant 1 also yields Episode, so categorised rows and plain episode rows
                    // report the same type.
                    itemClick = ItemClickForwarder(onItemClicked, 1)
                    composer.updateRememberedValue(itemClick)
                }
                composer.endReplaceGroup()
                CategorisedEpisodesSection(
                    section,
                    onSectionClicked,
                    itemClick as (String) -> Unit, onItemAction, composer, 0,
                )
                composer.endReplaceGroup()
            }
            is FriendsLikedEpisodesSectionUIModel -> {
                composer.startReplaceGroup(1261626968)
                composer.startReplaceGroup(1261632313)
                val clickChanged = composer.changed(onItemClicked)
                var itemClick = composer.rememberedValue()
                if (clickChanged || itemClick === empty) {
                    // Variant 2 gives Episode as well; taps on users skip the forwarder and go
                    // straight to onUserClicked.
                    itemClick = ItemClickForwarder(onItemClicked, 2)
                    composer.updateRememberedValue(itemClick)
                }
                var stateUpdate = D0.h(1261640400, composer, false)
                if (stateUpdate === empty) {
                    // Variant 0 casts to EpisodeUIModel and behaves exactly like variant 1 in the
                    // episodes branch.
                    stateUpdate = SectionStateUpdater(selectedItemState, 0)
                    composer.updateRememberedValue(stateUpdate)
                }
                composer.endReplaceGroup()
                PodcastComposables.UserCard(
                    null, section, isLoggedIn, itemClick as (String) -> Unit, onUserClicked, onItemAction,
                    stateUpdate as (Any) -> Unit, composer, 1572864,
                )
                composer.endReplaceGroup()
            }
            is TimelineFeedSectionUIModel -> {
                composer.startReplaceGroup(456610188)
                // The timeline needs one forwarder per content type, and each is remembered in a
                // separately keyed group so the four slots stay apart.
                composer.startReplaceGroup(1261658130)
                val episodeClickChanged = composer.changed(onItemClicked)
                var episodeClick = composer.rememberedValue()
                if (episodeClickChanged || episodeClick === empty) {
                    // Variant 3 gives Episode for the timeline's episode callback.
                    episodeClick = ItemClickForwarder(onItemClicked, 3)
                    composer.updateRememberedValue(episodeClick)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1261670223)
                // All four checks compare the same onItemClicked, so a new callback rebuilds all
                // four forwarders in the same composition.
                val audioBookClickChanged = composer.changed(onItemClicked)
                var audioBookClick = composer.rememberedValue()
                if (audioBookClickChanged || audioBookClick === empty) {
                    // Variant 4 gives Book for the audiobook callback.
                    audioBookClick = ItemClickForwarder(onItemClicked, 4)
                    composer.updateRememberedValue(audioBookClick)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1261682162)
                val articleClickChanged = composer.changed(onItemClicked)
                var articleClick = composer.rememberedValue()
                if (articleClickChanged || articleClick === empty) {
                    // Variant 5 gives Article.
                    articleClick = ItemClickForwarder(onItemClicked, 5)
                    composer.updateRememberedValue(articleClick)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1261694227)
                val playlistClickChanged = composer.changed(onItemClicked)
                var playlistClick = composer.rememberedValue()
                if (playlistClickChanged || playlistClick === empty) {
                    // Variant 6 gives Playlist.
                    playlistClick = ItemClickForwarder(onItemClicked, 6)
                    composer.updateRememberedValue(playlistClick)
                }
                composer.endReplaceGroup()
                // The four forwarders fill the positions SectionClickHandler gives its named
                // callbacks. onUserClicked is passed straight through, and null takes the
                // modifier's place.
                c_2.y(
                    section, episodeClick as (String) -> Unit, audioBookClick as (String) -> Unit,
                    articleClick as (String) -> Unit, playlistClick as (String) -> Unit,
                    onUserClicked, onItemAction, onTimelineAction, isLoggedIn, null,
                    composer, 0,
                )
                composer.endReplaceGroup()
            }
            else -> throw D0.e(1261474576, composer, false)
        }
        // Closes the outer group opened before the when, after whichever branch ran.
        composer.endReplaceGroup()
    }
}
