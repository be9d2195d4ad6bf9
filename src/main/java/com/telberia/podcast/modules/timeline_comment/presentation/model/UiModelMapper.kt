/*
 * Turns content-layer models into the view models that the timeline comment screens use. One
 * extension builds an audio post model by branching on the entry's concrete subtype. Another maps
 * a premium availability to an exclusivity value, and a third copies a draft item while
 * translating its content type and exclusivity tag. The object keeps no state, so calls can come
 * in any order. The extension functions need the object in scope, for example through
 * with(UiModelMapper) or an import of the member.
 */
package com.telberia.podcast.modules.timeline_comment.presentation.model

import app.content.DraftItem
import com.telberia.podcast.modules.timeline_comment.presentation.model.EarlyRelease
import app.content.Exclusive
import com.telberia.podcast.modules.timeline_comment.presentation.model.PartiallyExclusive
import app.content.Episode
import app.content.AudioArticle
import app.content.AudioBook
import app.content.Playlist
import app.home.model2.EarlyAccessAvailability
import app.home.model2.ExclusiveAvailability
import app.home.model2.PartialAvailability
import app.home.model2.PremiumType
import app.label.AudioArticleItem
import app.label.AudioBookItem
import app.label.EpisodeItem
import app.label.NamedEntry
import app.label.PlaylistItem
import timeline.models.TimelinePostAudioUIModel

object UiModelMapper {

    /**
     * The id is always the entry's name. Episodes and audio articles read every field from
     * mediaContentData. Audio books take the channel name from author, which is null when there is
     * no author. Playlists use their own fields, with no attachment and durationInMinutes as the
     * duration. Any other subtype falls back to its name as both id and title, with null channel
     * and image and zero duration.
     */
    fun NamedEntry.toCommentUiModel(): TimelinePostAudioUIModel =
        when (this) {
            is AudioArticleItem -> TimelinePostAudioUIModel(
                id = name,
                title = audioArticle.mediaContentData.name,
                channelName = audioArticle.mediaContentData.channelName,
                imageUrl = audioArticle.mediaContentData.image,
                hasAttachment = audioArticle.mediaContentData.attachment != null,
                duration = audioArticle.mediaContentData.duration,
            )

            is AudioBookItem -> TimelinePostAudioUIModel(
                id = name,
                title = audioBook.mediaContentData.name,
                channelName = audioBook.author?.name,
                imageUrl = audioBook.mediaContentData.image,
                hasAttachment = audioBook.mediaContentData.attachment != null,
                duration = audioBook.mediaContentData.duration
            )

            is EpisodeItem -> TimelinePostAudioUIModel(
                id = name,
                title = episode.mediaContentData.name,
                channelName = episode.mediaContentData.channelName,
                imageUrl = episode.mediaContentData.image,
                hasAttachment = episode.mediaContentData.attachment != null,
                duration = episode.mediaContentData.duration
            )

            is PlaylistItem -> TimelinePostAudioUIModel(
                id = name,
                title = playlist.name,
                channelName = playlist.author,
                imageUrl = playlist.image,
                hasAttachment = false,
                duration = playlist.durationInMinutes
            )
            else -> TimelinePostAudioUIModel(id = name, title = name, channelName = null, imageUrl = null, hasAttachment = false, duration = 0)
        }

    /**
     * The early and exclusive cases match by equality with those objects, while
     * PartialAvailability matches by type, so any instance of it maps to Partial. A null premium
     * yields null.
     */
    fun toExclusivityUiModel(premium: PremiumType?): DraftExclusivityTypeUIModel? = when (premium) {
        EarlyAccessAvailability -> DraftExclusivityTypeUIModel.Early
        ExclusiveAvailability -> DraftExclusivityTypeUIModel.Exclusive
        is PartialAvailability -> DraftExclusivityTypeUIModel.Partial
        null -> null
    }

    /**
     * Copies the scalar fields unchanged and translates only type and exclusivityType.
     */
    fun DraftItem.toDraftItemUiModel(): DraftItemUIModel = DraftItemUIModel(
        id = id,
        image = image,
        title = title,
        name = name,
        isLiked = isLiked,
        duration = duration,
        type = when (type) {
            // Any type that is not one of these three instances falls through to Playlist.
            Episode.INSTANCE -> DraftTypeUIModel.Episode
            AudioArticle.INSTANCE -> DraftTypeUIModel.AudioArticle
            AudioBook.INSTANCE -> DraftTypeUIModel.AudioBook
            else -> DraftTypeUIModel.Playlist
        },
        exclusivityType = when (exclusivityType) {
            // An exclusivity value that matches none of these three yields null.
            EarlyRelease -> DraftExclusivityTypeUIModel.Early
            Exclusive.INSTANCE -> DraftExclusivityTypeUIModel.Exclusive
            PartiallyExclusive -> DraftExclusivityTypeUIModel.Partial
            else -> null
        }
    )

}
