/*
 * Describes a serializable episode record whose premium and playable types stay as raw JSON
 * objects, so any object shape decodes without a typed model.
 */
package app.itemstore

import app.home.model2.AdTimestamp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import player.queue.dto.QChapterDTO

/**
 * The fixed serial name, not the Kotlin class name, identifies this type in serialized form. Seven
 * fields have no default (id, name, image, description, audioLink, imageBigger, chapters), so
 * input missing any of them fails to decode.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.startup.domain.migration.MigratePlayingTypeInEpisodeQModel.LegacyEpisodeQDTOWithPlayableType")
data class LegacyEpisodeQDTOWithPlayableType(
    val id: String,

    val name: String,
    val image: String,
    val description: String,
    val audioLink: String,
    val videoLink: String? = null,
    val duration: Int = 0,
    val createdAt: String = "",
    val imageBigger: String?,
    val chapters: List<QChapterDTO>,
    val podcastName: String? = null,
    val podcastId: String? = null,
    val audioLinkWithMusicRemoved: String? = null,
    val episodePremiumType: JsonObject? = null,
    val timeSpentInMinutes: Int? = null,
    val audioAdTimestamps: List<AdTimestamp>? = null,
    val videoAdTimestamps: List<AdTimestamp>? = null,
    val playableLink: String? = null,
    val playableType: JsonObject? = null,
)
