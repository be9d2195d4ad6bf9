/*
 * Builds an object chosen by an integer id and exposes it as a no-argument function returning Any,
 * so callers must cast the result to the type they expect for that id. The ids cover a logger,
 * Compose state flags, kotlinx.serialization serializers for sealed hierarchies, objects and one
 * enum, a listening thread pool, and a timeline result. Nothing is cached here, so a caller that
 * needs to share an object has to keep it. The file-level suppression allows direct use of the
 * library's internal serializer and descriptor constructors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.main

import androidx.compose.runtime.mutableStateOf
import app.content.AccessType
import app.content.AudioArticle
import app.content.AudioBook
import app.content.Episode
import app.content.Exclusive
import app.content.MediaType
import app.content.Playlist
import app.download2.Cancelled
import app.download2.Deleted
import app.download2.DownloadState
import app.download2.Failed
import app.download2.Finished
import app.download2.NotDownloaded
import app.download2.Paused
import app.download2.PausedStateSerializer
import app.download2.Pending
import app.download2.Progress
import app.download2.ProgressSerializer
import app.episode.MediaTypeInRequest
import app.feature.DividerPaddings
import app.home.model2.ChapterScript
import app.home.model2.ChapterScriptBase
import app.home.model2.ChapterScriptSerializer
import app.home.model2.EarlyAccessAvailability
import app.home.model2.ExclusiveAvailability
import app.home.model2.PartiallyAvailableSerializer
import app.home.model2.PartialAvailability
import app.home.model2.Paragraph
import app.home.model2.ParagraphSerializer
import app.home.model2.PremiumType
import app.timeline.model.TimelineItems
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import model.AdditionalData
import model.AudioBookAdditionalData
import model.AudioBookAdditionalDataSerializer
import java.util.concurrent.Executors

/**
 * The id is fixed at construction, so a given factory always yields the same kind of object.
 */
class DependencyFactory(private val providerId: Int) : () -> Any {


    override fun invoke(): Any = when (providerId) {
        // This is a fresh AppLogger, separate from AppLogger.instance.
        0 -> AppLogger()
        // Ids 1, 18–21 and 23 each give a new state holder starting at false, and id 13 gives one
        // starting at true. Holders from separate calls are independent.
        1 -> mutableStateOf(false)
        2 -> Unit
        // SealedClassSerializer pairs subclasses and serializers by index, so the i-th class must
        // match the i-th serializer. The serial names are the type discriminators, so changing a
        // string stops earlier encoded data from decoding.
        3 -> SealedClassSerializer("com.telberia.podcast.modules.timeline_comment.domain.model.DraftExclusivityType", AccessType::class, arrayOf(Exclusive::class), arrayOf(ObjectSerializer("com.telberia.podcast.modules.timeline_comment.domain.model.DraftExclusivityType.Exclusive", Exclusive.INSTANCE, arrayOf())), arrayOf())
        // This is the same serializer that id 3 nests, built as a separate instance.
        4 -> ObjectSerializer("com.telberia.podcast.modules.timeline_comment.domain.model.DraftExclusivityType.Exclusive", Exclusive.INSTANCE, arrayOf())
        // Here four object subclasses pair by position with four object serializers, for example
        // AudioArticle at index 0 with the AudioArticle serializer.
        5 -> SealedClassSerializer("com.telberia.podcast.modules.timeline_comment.domain.model.DraftType", MediaType::class, arrayOf(AudioArticle::class, AudioBook::class, Episode::class, Playlist::class), arrayOf(ObjectSerializer("com.telberia.podcast.modules.timeline_comment.domain.model.DraftType.AudioArticle", AudioArticle.INSTANCE, arrayOf()), ObjectSerializer("com.telberia.podcast.modules.timeline_comment.domain.model.DraftType.AudioBook", AudioBook.INSTANCE, arrayOf()), ObjectSerializer("com.telberia.podcast.modules.timeline_comment.domain.model.DraftType.Episode", Episode.INSTANCE, arrayOf()), ObjectSerializer("com.telberia.podcast.modules.timeline_comment.domain.model.DraftType.Playlist", Playlist.INSTANCE, arrayOf())), arrayOf())
        6 -> ObjectSerializer("com.telberia.podcast.modules.timeline_comment.domain.model.DraftType.AudioArticle", AudioArticle.INSTANCE, arrayOf())
        7 -> ObjectSerializer("com.telberia.podcast.modules.timeline_comment.domain.model.DraftType.AudioBook", AudioBook.INSTANCE, arrayOf())
        8 -> ObjectSerializer("com.telberia.podcast.modules.timeline_comment.domain.model.DraftType.Episode", Episode.INSTANCE, arrayOf())
        9 -> ObjectSerializer("com.telberia.podcast.modules.timeline_comment.domain.model.DraftType.Playlist", Playlist.INSTANCE, arrayOf())
        // Each call builds a new pool of 10 non-daemon threads that stay alive until the caller
        // shuts the pool down.
        10 -> MoreExecutors.listeningDecorator(
            Executors.newFixedThreadPool(10)
        )
        // The padding value is read and thrown away, and the case yields Unit, like ids 2 and 12.
        11 -> {
            DividerPaddings.bottomPadding
            Unit
        }
        12 -> Unit
        13 -> mutableStateOf(true)
        // Two of the subtypes use object serializers with short serial names rather than qualified
        // ones, and PartialAvailability uses its own serializer at index 2.
        14 -> SealedClassSerializer("com.telberia.podcast.modules.home.domain.model.PlayableMediaPremiumType", PremiumType::class, arrayOf(EarlyAccessAvailability::class, ExclusiveAvailability::class, PartialAvailability::class), arrayOf(ObjectSerializer("EarlyAccess", EarlyAccessAvailability, arrayOf()), ObjectSerializer("Exclusive", ExclusiveAvailability, arrayOf()), PartiallyAvailableSerializer), arrayOf())
        15 -> ObjectSerializer("EarlyAccess", EarlyAccessAvailability, arrayOf())
        16 -> ObjectSerializer("Exclusive", ExclusiveAvailability, arrayOf())
        // ChapterScript and Paragraph pair with their dedicated serializers by index.
        17 -> SealedClassSerializer("com.telberia.podcast.modules.home.domain.model.Script", ChapterScriptBase::class, arrayOf(ChapterScript::class, Paragraph::class), arrayOf(ChapterScriptSerializer, ParagraphSerializer), arrayOf())
        18 -> mutableStateOf(false)
        19 -> mutableStateOf(false)
        20 -> mutableStateOf(false)
        21 -> mutableStateOf(false)
        22 -> {
            // Enum serializer whose descriptor carries the serial names of the entries
            val values = MediaTypeInRequest.values()
            // Names pair with the enum values by position, so the second value is written as
            // "AUDIOBOOK".
            val names = arrayOf("AUDIO_ARTICLE", "AUDIOBOOK", "EPISODE", "PLAYLIST")
            val entryAnnotations = arrayOf<Array<Annotation>?>(null, null, null, null)
            val descriptor = EnumDescriptor("com.telberia.podcast.modules.home.episode.data.MediaTypeInRequest", values.size)
            // Any value beyond the four listed names falls back to its Kotlin name. Every
            // annotation slot is null, so pushAnnotation never runs.
            values.forEachIndexed { i, value ->
                descriptor.addElement(names.getOrNull(i) ?: value.name, false)
                // Each element is added as non-optional.
                entryAnnotations.getOrNull(i)?.forEach { descriptor.pushAnnotation(it) }
            }
            EnumSerializer("com.telberia.podcast.modules.home.episode.data.MediaTypeInRequest", values, descriptor)
        }
        23 -> mutableStateOf(false)
        // Unlike most branches, this one delegates creation to the timeline's empty factory.
        24 -> TimelineItems.emptyFactory.create()
        25 -> SealedClassSerializer("com.telberia.podcast.modules.downloader.data.local.model.MediaTypeAdditionalDataDTO", AdditionalData::class, arrayOf(AudioBookAdditionalData::class), arrayOf(AudioBookAdditionalDataSerializer), arrayOf())
        // There are eight subclasses and eight serializers, matched by index. Paused and Progress
        // use their own serializers and the rest are object serializers.
        26 -> SealedClassSerializer("com.telberia.podcast.modules.downloader.domain.DownloadStatus", DownloadState::class, arrayOf(Cancelled::class, Deleted::class, Failed::class, Finished::class, NotDownloaded::class, Paused::class, Pending::class, Progress::class), arrayOf(ObjectSerializer("Cancelled", Cancelled.INSTANCE, arrayOf()), ObjectSerializer("Deleted", Deleted.INSTANCE, arrayOf()), ObjectSerializer("Failed", Failed.INSTANCE, arrayOf()), ObjectSerializer("Finished", Finished.INSTANCE, arrayOf()), ObjectSerializer("NotDownloaded", NotDownloaded.INSTANCE, arrayOf()), PausedStateSerializer, ObjectSerializer("Pending", Pending.INSTANCE, arrayOf()), ProgressSerializer), arrayOf())
        // Ids 27 and 28 and the else give the nested object serializers on their own. The else
        // catches 29 and any other unmatched id, including negative ones, so an unknown id yields
        // the Failed serializer and raises no error.
        27 -> ObjectSerializer("Cancelled", Cancelled.INSTANCE, arrayOf())
        28 -> ObjectSerializer("Deleted", Deleted.INSTANCE, arrayOf())
        else -> ObjectSerializer("Failed", Failed.INSTANCE, arrayOf())
    }
}
