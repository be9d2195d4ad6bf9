/*
 * Describes one of two startup migrations, chosen by the constructor that builds it. Kind 0
 * rewrites the stored queue model so its playable type becomes a content type, and kind 1 copies a
 * legacy episode queue into the new queue. needsMigration reads the current data to decide whether
 * work remains. invoke returns a single-shot flow that does the work, and the runner calls
 * needsMigration before collecting that flow. The untyped dependency and storage fields are cast
 * back to the types their constructor stored.
 */
package app.itemstore

import app.services.AppServices
import app.playlist2.TransformFlow
import app.migration.legacy.LegacyMigration as RecordStatisticsListener0
import app.queue.DefaultEpisodesQueueRep
import app.itemstore.EpisodeQModel
import app.startup.Initializable
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import app.home.model2.ContentType as MediaType

class Migration : Initializable {
    // 0: playing type migration of the stored queue model, 1: legacy queue moved to the new queue
    val kind: Int
    val dependency: Any?
    val storage: Any?

    constructor(legacyQueue: DefaultEpisodesQueueRep, newQueue: DefaultEpisodesQueueRep) : super() {
        this.kind = 1
        this.dependency = legacyQueue
        this.storage = newQueue
    }

    constructor(premiumTypes: RecordStatisticsListener0?, pref: NonSafeComplexPreferences) : super() {
        this.kind = 0
        this.dependency = premiumTypes
        this.storage = pref
    }

    override fun id(): String = when (kind) {
        0 -> "MigratePlayingTypeInEpisodeQModel"
        else -> "MigrateQueueToDB"
    }

    suspend fun needsMigration(): Boolean = when (kind) {
        0 -> {
            val complexPreferences = storage as NonSafeComplexPreferences
            val stored = TransformFlow(StoredModelFlow(complexPreferences.dataStore.data, complexPreferences, 1), 16)
                .catch { }
                .firstOrNull() as LegacyEpisodeQModel?
            if (stored == null) {
                false
            } else {
                // A stored model whose playable type still prints with the
                // domain.model.PlayableType prefix needs migration, while a missing model or a
                // null type counts as already migrated.
                stored.playableType?.toString()?.contains("domain.model.PlayableType") ?: false
            }
        }
        else -> {
            // Only the first emission of the observed queue is taken, and a non-empty legacy queue
            // means work remains.
            val queue = (dependency as DefaultEpisodesQueueRep).observeQueue().firstOrNull()
            if (queue != null) queue.isNotEmpty() else false
        }
    }

    override fun invoke(): Flow<Unit> = when (kind) {
        0 -> suspend {
            val complexPreferences = storage as NonSafeComplexPreferences
            // Unlike the check, this read has no catch, so a read error ends the flow, and the
            // runner's catch then absorbs it.
            val item = TransformFlow(StoredModelFlow(complexPreferences.dataStore.data, complexPreferences, 0), 16)
                .firstOrNull() as LegacyEpisodeQModel?
            if (item != null) {
                val playingType = item.playableType?.toString()
                AppServices.logger().debug("MigratePlayingType", "invoke() called $item")
                // For example, a type printing as ...model.PlayableType.Book becomes AudioBook,
                // and a null or unrecognised type falls back to Episode.
                val mediaType = when {
                    playingType == null -> MediaType.Episode
                    playingType.contains("model.PlayableType.Book") -> MediaType.AudioBook
                    playingType.contains("model.PlayableType.Article") -> MediaType.AudioArticle
                    else -> MediaType.Episode
                }
                val migratedItem = EpisodeQModel(
                    item.name,
                    item.id,
                    item.podcastId,
                    item.audioLink,
                    item.videoLink,
                    item.createdAt,
                    item.duration,
                    item.description,
                    item.imageBigger,
                    item.chapters,
                    item.image,
                    item.podcastName,
                    item.audioLinkWithMusicRemoved,
                    RecordStatisticsListener0.parsePremiumType(
                        item.premiumType.toString()
                    ),
                    item.timeSpentInMinutes,
                    item.audioAdTimestamps,
                    item.videoAdTimestamps,
                    item.playableLink,
                    mediaType,
                    null
                )
                // Save errors are swallowed here, so a failed write still lets the flow finish
                // normally.
                suspend { complexPreferences.save(migratedItem) }.asFlow()
                    .catch { }
                    .firstOrNull()
            }
        }.asFlow()
        else -> suspend {
            val queue = (dependency as DefaultEpisodesQueueRep).observeQueue().firstOrNull()
            // The whole current legacy queue is inserted in one call, and an empty or missing
            // queue inserts nothing.
            if (queue != null && queue.isNotEmpty()) {
                (storage as DefaultEpisodesQueueRep).insertEpisodes(queue)
            }
        }.asFlow()
    }
}
