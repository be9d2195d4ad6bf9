package app.itemstore

import kotlinx.serialization.json.JsonObject

/** The queue item stored under "LATEST" before the playing-type migration, as Migration reads it. */
typealias LegacyEpisodeQModel = LegacyEpisodeQDTOWithPlayableType

/** The stored item's episode id (the legacy model keeps a single id). */
val LegacyEpisodeQDTOWithPlayableType.episodeId: String get() = id

/** The stored premium type JSON (kept as episodePremiumType). */
val LegacyEpisodeQDTOWithPlayableType.premiumType: JsonObject? get() = episodePremiumType
