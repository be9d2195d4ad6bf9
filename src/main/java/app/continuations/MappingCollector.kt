/*
 * Turns each upstream flow value into zero or one downstream emission, and the constructor's
 * integer mode fixes which conversion applies for the collector's whole life. The modes filter by
 * type or by a predicate, pull out a field, reduce a value to a Unit signal, or map response
 * models into home sections and notifications. Apart from the downstream collector and the mode,
 * no state is kept, so each emit call stands alone. A value whose type does not fit the mode fails
 * its cast with ClassCastException, and unknown section items or notification types throw
 * IllegalStateException.
 */
package app.continuations

import app.channel3.ChannelDetails
import app.channel3.ChannelDetailsWithSortedSections
import app.common.StateWrapper
import app.episodes.EpisodeItems
import app.events.UiEvent
import app.home.bundle.MusicSetting
import app.home.model2.HomeSection
import app.home.model2.PodcastEpisode
import app.home.model2.ScreenType
import app.home.model2.SectionLayout
import app.home.model2.SectionItem
import app.audiobook.toAudioBook
import app.main.o0
import app.main.r0
import app.podcast.flow.l0
import app.home.sections2.SortedHomeSections
import app.json.UserProfile
import app.mappers.SectionItemMappers
import app.telleto.PlaylistNavParam
import app.telleto.PodcastNavParam
import app.notifications4.EpisodeReadyToListenNotification
import app.notifications4.Event
import app.notifications4.MentionInEpisodeComment
import app.notifications4.MentionInPlaylistComment
import app.notifications4.NewCommentLikeNotification
import app.notifications4.NewFollowerNotification
import app.notifications4.NewPlaylistCommentLikeNotification
import app.notifications4.Notification
import app.player3.Active
import app.player3.EpisodeScriptSearchParam
import app.player3.PlayerSettingsRequiringReloads
import app.sync3.SleepMoodTimerState
import app.sync3.SyncedPlayingEpisode
import app.ui4.UiUtils
import home.data.model.ArticleResponse
import home.data.model.AudioBookResponse
import home.data.model.ChannelResponse
import home.data.model.EpisodeLiteResponse
import home.data.model.EpisodeResponse
import home.data.model.FriendLikedEpisodeResponse
import home.data.model.PlaylistResponse
import home.data.model.PodcastLiteResponse
import home.data.model.PodcastResponse
import home.data.model.SectionResponseWithData
import home.data.model.TimelineSectionItemResponse
import home.data.model.UserSectionResponse
import kotlinx.coroutines.flow.FlowCollector
import notifications.UnreadCountResponse
import notifications.NotificationsResponse
import notifications.NotifyingProfileResponse

// Forwards values to the downstream collector, filtered or transformed according to the mode.
class MappingCollector(private val downstream: FlowCollector<*>, private val mode: Int) : FlowCollector<Any?> {
    /**
     * Each branch emits at most once per value, and a branch that skips simply returns, so that
     * value is dropped. The downstream emit is awaited, so this call finishes only after the
     * downstream collector has handled the value.
     */
    suspend override fun emit(value: Any?) {
        // A mode outside 0 to 28, negative ones included, falls through to the final else branch.
        when (mode) {
            // This is a type filter: only PlaylistNavParam instances pass, and anything else is
            // dropped without an error.
            0 -> if (value is PlaylistNavParam) (downstream as FlowCollector<Any?>).emit(value)
            // Unlike mode 0, this casts without checking first, so a value of another type throws
            // instead of being skipped.
            1 -> (downstream as FlowCollector<Any?>).emit((value as PlaylistNavParam).playlist)
            // When payload returns null, nothing is emitted. Mode 5 runs the same logic.
            2 -> ((value as UiEvent<*>).payload())?.let { (downstream as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(it) }
            3 -> if (value is PodcastNavParam) (downstream as FlowCollector<Any?>).emit(value)
            4 -> (downstream as FlowCollector<Any?>).emit((value as PodcastNavParam).podcast)
            5 -> ((value as UiEvent<*>).payload())?.let { (downstream as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(it) }
            // The grouped sections go through o0 and then r0, get wrapped in SortedHomeSections
            // with false, and are paired with the same channel.
            6 -> { val sd = value as ChannelDetails; (downstream as FlowCollector<Any?>).emit(ChannelDetailsWithSortedSections(SortedHomeSections(android.support.v4.media.session.b_2.r0(android.support.v4.media.session.b_2.o0(sd.groupedHomeSections)), false), sd.channel)) }
            // Every value of any type, null included, becomes a single Unit signal.
            7 -> (downstream as FlowCollector<Any?>).emit(Unit)
            // The cast only checks the value's type, and the list itself is not used. Modes 9 and
            // 10 work the same way for a Number and for PlayerSettingsRequiringReloads.
            8 -> { value as List<*>; (downstream as FlowCollector<Any?>).emit(Unit) }
            9 -> { (value as Number).toLong(); (downstream as FlowCollector<Any?>).emit(Unit) }
            10 -> { value as PlayerSettingsRequiringReloads; (downstream as FlowCollector<Any?>).emit(Unit) }
            11 -> if (value is Active) (downstream as FlowCollector<Any?>).emit(value)
            12 -> (downstream as FlowCollector<Any?>).emit(value as PodcastEpisode)
            13 -> (downstream as FlowCollector<Any?>).emit(value as PodcastEpisode)
            // Modes 14 and 15 use different rules: "a" passes here but not in mode 15, while "  "
            // fails here yet passes mode 15 because its length is 2.
            14 -> if ((value as EpisodeScriptSearchParam).searchQuery.text.isNotBlank()) (downstream as FlowCollector<Any?>).emit(value)
            15 -> if ((value as EpisodeScriptSearchParam).searchQuery.text.length > 1) (downstream as FlowCollector<Any?>).emit(value)
            // Updates marked silent are dropped, and mode 17 unwraps the state of wrappers that
            // get through.
            16 -> if (!(value as StateWrapper).silentUpdate) (downstream as FlowCollector<Any?>).emit(value)
            17 -> (downstream as FlowCollector<Any?>).emit((value as StateWrapper).state)
            18 -> (downstream as FlowCollector<Any?>).let {
                val sr = value as SectionResponseWithData
                val section = sr.section
                val screenType = ScreenType.Home
                val type: com.telberia.podcast.modules.home.domain.SectionType? = sr.type
                // Sections of an unknown type are skipped
                val homeSection = if (type == null) null else {
                    // A fresh list is built for each section, so an empty items collection still
                    // yields a section with no items.
                    val items = ArrayList<SectionItem>()
                    for (item in sr.items as Iterable<*>) {
                        // An item of any class missing from this when throws
                        // IllegalStateException, and that aborts the whole emit, not just the one
                        // item.
                        val mapped = when (item) {
                            is EpisodeResponse -> EpisodeItems.toEpisodeItem(item)
                            is PodcastResponse -> androidx.appcompat.app.b_2.U(item)
                            is EpisodeLiteResponse -> SectionItemMappers.toEpisodeLiteItem(item, null)
                            is PodcastLiteResponse -> android.support.v4.media.session.e_2.e0(item, false)
                            is FriendLikedEpisodeResponse -> SectionItemMappers.toFriendLikedEpisodeItem(item)
                            is PlaylistResponse -> androidx.appcompat.app.b_2.T(item)
                            is ChannelResponse -> android.support.v4.media.session.b_2.u0(item)
                            is UserSectionResponse -> androidx.appcompat.widget.z_2.b0(item)
                            is TimelineSectionItemResponse -> androidx.appcompat.app.b_2.V(item)
                            is AudioBookResponse -> item.toAudioBook()
                            is ArticleResponse -> androidx.core.widget.d_2.l0(item)
                            else -> throw IllegalStateException("unhandled type")
                        }
                        // If a mapper returns null, that item is left out, so the section can hold
                        // fewer items than the response had.
                        if (mapped != null) items.add(mapped)
                    }
                    // A missing description becomes an empty string and a missing isPremium
                    // becomes false. A displayType that is not a SectionLayout throws here.
                    HomeSection(section.sectionId, items, section.name, type, section.position, section.description ?: "", section.slug, sr.displayType as SectionLayout, null, screenType, section.isPremium ?: false)
                }
                // When the type is null, nothing is emitted for this section.
                homeSection?.let { s -> it.emit(s) }
            }
            // This repeats mode 18 step for step, including the Home screen type and the skip on a
            // null type.
            19 -> (downstream as FlowCollector<Any?>).let {
                val sr = value as SectionResponseWithData
                val section = sr.section
                val screenType = ScreenType.Home
                val type: com.telberia.podcast.modules.home.domain.SectionType? = sr.type
                // Sections of an unknown type are skipped
                val homeSection = if (type == null) null else {
                    val items = ArrayList<SectionItem>()
                    for (item in sr.items as Iterable<*>) {
                        val mapped = when (item) {
                            is EpisodeResponse -> EpisodeItems.toEpisodeItem(item)
                            is PodcastResponse -> androidx.appcompat.app.b_2.U(item)
                            is EpisodeLiteResponse -> SectionItemMappers.toEpisodeLiteItem(item, null)
                            is PodcastLiteResponse -> android.support.v4.media.session.e_2.e0(item, false)
                            is FriendLikedEpisodeResponse -> SectionItemMappers.toFriendLikedEpisodeItem(item)
                            is PlaylistResponse -> androidx.appcompat.app.b_2.T(item)
                            is ChannelResponse -> android.support.v4.media.session.b_2.u0(item)
                            is UserSectionResponse -> androidx.appcompat.widget.z_2.b0(item)
                            is TimelineSectionItemResponse -> androidx.appcompat.app.b_2.V(item)
                            is AudioBookResponse -> item.toAudioBook()
                            is ArticleResponse -> androidx.core.widget.d_2.l0(item)
                            else -> throw IllegalStateException("unhandled type")
                        }
                        if (mapped != null) items.add(mapped)
                    }
                    HomeSection(section.sectionId, items, section.name, type, section.position, section.description ?: "", section.slug, sr.displayType as SectionLayout, null, screenType, section.isPremium ?: false)
                }
                homeSection?.let { s -> it.emit(s) }
            }
            // This emits true only for MusicSetting.Enabled and false for every other setting.
            20 -> (downstream as FlowCollector<Any?>).emit((value as MusicSetting) == MusicSetting.Enabled)
            // Each episode is converted one by one, so an empty list is emitted as an empty list,
            // not skipped.
            21 -> (downstream as FlowCollector<Any?>).emit((value as List<PodcastEpisode>).map { androidx.appcompat.app.a_2.e0(it) })
            22 -> (downstream as FlowCollector<Any?>).emit((value as NotificationsResponse).notifications.map { nr ->
                val profiles = nr.notifyingProfiles
                // The id falls back to the profile ids joined by commas, so profiles "a" and "b"
                // give "a,b", and to "" when there are no profiles. isRead falls back to true
                // unless the first profile has isFollowed set to false. number falls back to 0.
                Notification(
                    id = nr.notificationId ?: profiles?.joinToString(separator = ",", transform = NotifyingProfileResponse::profileId) ?: "",
                    isRead = nr.isRead ?: (profiles?.firstOrNull()?.isFollowed != false),
                    number = nr.number ?: 0,
                    createdAt = nr.createdAt,
                    data = when {
                        // The when checks its cases in order, and the first match decides the kind
                        // of notification data. A type string with missing required fields falls
                        // through to the error case.
                        nr.type == "new_user_follow" && nr.follower != null -> nr.follower.let { f -> NewFollowerNotification(follower = UserProfile(f.id, f.name, null, null, "", f.name, f.imgUrl ?: "", false, false, f.isFollowed, 0, 0, false, false)) }
                        nr.type == "episode_music_removal_completion" && nr.episode != null -> EpisodeReadyToListenNotification(episode = androidx.appcompat.app.b_2.X(nr.episode))
                        // For a mention that carries both an episode and a playlist, this episode
                        // case is reached first and wins.
                        nr.type == "mention_in_comment" && nr.mentioner != null && nr.event != null && nr.episode != null -> MentionInEpisodeComment(mentioner = UiUtils.toSummaryModel(nr.mentioner), event = Event(nr.event.eventId, nr.event.content), episode = androidx.appcompat.app.b_2.X(nr.episode))
                        nr.type == "mention_in_comment" && nr.mentioner != null && nr.event != null && nr.playlist != null -> MentionInPlaylistComment(mentioner = UiUtils.toSummaryModel(nr.mentioner), event = Event(nr.event.eventId, nr.event.content), playlist = androidx.appcompat.app.b_2.W(nr.playlist))
                        // Grouped like notifications need at least one profile, and the event
                        // comes only from the first profile. The playlist variant below follows
                        // the same rule.
                        nr.type == "new_comment_like_grouped" && nr.episode != null && profiles != null && profiles.isNotEmpty() -> NewCommentLikeNotification(notifyingProfiles = androidx.appcompat.app.b_2.Y(profiles), event = profiles.first().let { f -> Event(f.eventId, f.content) }, episode = androidx.appcompat.app.b_2.X(nr.episode))
                        nr.type == "new_playlist_comment_like_grouped" && nr.playlist != null && profiles != null && profiles.isNotEmpty() -> NewPlaylistCommentLikeNotification(notifier = androidx.appcompat.app.b_2.Y(profiles), event = profiles.first().let { f -> Event(f.eventId, f.content) }, playlist = androidx.appcompat.app.b_2.W(nr.playlist))
                        else -> error("${nr.type} can't be handled")
                    }
                )
            })
            // Only the unread count is passed on, and the rest of the response is dropped.
            23 -> (downstream as FlowCollector<Any?>).emit((value as UnreadCountResponse).unreadCount)
            // true once at least a day has passed since the given timestamp
            24 -> (downstream as FlowCollector<Any?>).emit(System.currentTimeMillis() - (value as Number).toLong() >= 1000 * 3600 * 24)
            // The Long is divided as a Float, so 2500 becomes 2.5f.
            25 -> (downstream as FlowCollector<Any?>).emit(((value as Number).toLong()) / 1000f)
            // The value passes through unchanged. The cast only makes sure it is a
            // SyncedPlayingEpisode.
            26 -> ((downstream) as FlowCollector<SyncedPlayingEpisode>).emit(value as SyncedPlayingEpisode)
            // Only false values pass. true is dropped, and a non-Boolean throws.
            27 -> if (!(value as Boolean)) (downstream as FlowCollector<Any?>).emit(value)
            // Like mode 11, this forwards only Active values and drops every other value.
            28 -> if (value is Active) (downstream as FlowCollector<Any?>).emit(value)
            else -> (downstream as FlowCollector<Any?>).emit(android.support.v4.media.session.e_2.l0(value as SleepMoodTimerState))
        }
    }
}
