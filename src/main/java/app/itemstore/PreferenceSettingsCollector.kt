/*
 * Turns a flow of h_2 values into a flow of decoded settings. Each value passed to emit goes to
 * HashUtils.readValue with a fixed preference key, and the result is cast to String. That text is
 * decoded as JSON with the Json instance held by preferences, and the decoded object is forwarded
 * to downstream. The constructor's kind picks one branch of a when, and because kind is a val, the
 * same key and serializer apply to every value this collector receives. Nothing is buffered or
 * kept between calls, so each upstream value yields either one downstream emission or an
 * exception.
 */
package app.itemstore

import X1.h_2
import app.auth3.UserEntity
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import app.feed.flow.DownloadSettingsMode
import app.home.bundle.MusicSetting
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializer
import auth.model.FCMToUserIDDTO
import app.player3.MediaType
import app.player3.ContentState as SkipSilenceSetting
import app.json.UserProfile
import player.queue.dto.PlayableMediaQueueDTO
import serialization.hash.HashUtils

/**
 * Reads the JSON string stored under a preference key, decodes it and emits the result downstream.
 * [kind] selects the key and the serializer used.
 */
class PreferenceSettingsCollector(
    val downstream: FlowCollector<Any?>,
    val preferences: NonSafeComplexPreferences,
    val kind: Int,
) : FlowCollector<h_2> {

    /**
     * Runs on the upstream collector's coroutine. Because downstream.emit suspends, this call does
     * not return until the downstream collector has taken the decoded value, so a slow consumer
     * holds up the producer. An exception from the cast or from decoding propagates out of this
     * call into the upstream collect.
     */
    override suspend fun emit(value: h_2) {
        // Only kind chooses the branch; value never affects which key or serializer is used. Kinds
        // 0 to 28 have explicit branches, and every other integer, negative ones included, falls
        // to else.
        when (kind) {
            // Kinds 0 and 1 are identical: both read LATEST and decode it as LegacyEpisodeDto.
            0 -> {
                // The as String cast throws if readValue returns anything but a String, a null
                // result included. A missing entry therefore surfaces as an exception rather than
                // as a null emission.
                val raw = HashUtils.readValue(
                    "LATEST",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                // The Json instance is read from preferences on each emission and is not kept in a
                // field of this class.
                val json = preferences.json
                json.serializersModule
                // decodeFromString throws when raw is not valid JSON for LegacyEpisodeDto, for
                // example a truncated object, and nothing is emitted in that case.
                downstream.emit(json.decodeFromString(LegacyEpisodeDto.serializer(), raw))
            }

            // Same key and serializer as kind 0, so choosing 1 instead of 0 changes nothing
            // observable.
            1 -> {
                val raw = HashUtils.readValue(
                    "LATEST",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(LegacyEpisodeDto.serializer(), raw))
            }

            // Kind 2 reads FCM_TO_UID_KEY and emits an FCMToUserIDDTO built from it.
            2 -> {
                val raw = HashUtils.readValue(
                    "FCM_TO_UID_KEY",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(FCMToUserIDDTO.serializer(), raw))
            }

            // Kinds 3 and 4 decode a bare JSON number into a Long: a stored text of 42 becomes
            // 42L, and a number beyond the Long range fails to decode instead of wrapping.
            3 -> {
                val raw = HashUtils.readValue(
                    "ONBOARDING_KEY",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<Long>(), raw))
            }

            // Kind 4 applies the same Long decoding to FCM_LAST_UPDATE_TIME.
            4 -> {
                val raw = HashUtils.readValue(
                    "FCM_LAST_UPDATE_TIME",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<Long>(), raw))
            }

            // Kinds 5 and 6 both read USER_PROFILE and emit a UserProfile.
            5 -> {
                val raw = HashUtils.readValue(
                    "USER_PROFILE",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(UserProfile.serializer(), raw))
            }

            6 -> {
                val raw = HashUtils.readValue(
                    "USER_PROFILE",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(UserProfile.serializer(), raw))
            }

            // Kind 7 reads USER_KEY and emits a UserEntity.
            7 -> {
                val raw = HashUtils.readValue(
                    "USER_KEY",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(UserEntity.serializer(), raw))
            }

            // Kinds 8, 9 and 11 through 16 decode a JSON boolean, so the stored text has to be
            // true or false. Kinds 11 and 12 share one key, as do 13 and 14, and 15 and 16.
            8 -> {
                val raw = HashUtils.readValue(
                    "NOTIFICATION_PERMISSION",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<Boolean>(), raw))
            }

            // Kind 9 reads SHOULD_LOGOUT; a stored text of false emits false.
            9 -> {
                val raw = HashUtils.readValue(
                    "SHOULD_LOGOUT",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<Boolean>(), raw))
            }

            // Kind 10 decodes a JSON string, so the stored text carries its own quotes. The text
            // "abc" with quotes emits abc, while unquoted abc fails unless the Json instance is
            // lenient.
            10 -> {
                val raw = HashUtils.readValue(
                    "TIMELINE_LAST_SEEN_DATE",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<String>(), raw))
            }

            // Kinds 11 and 12 run the same key and decoder twice.
            11 -> {
                val raw = HashUtils.readValue(
                    "AUTO_DOWNLOAD_OVER_WIFI_SETTINGS",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<Boolean>(), raw))
            }

            12 -> {
                val raw = HashUtils.readValue(
                    "AUTO_DOWNLOAD_OVER_WIFI_SETTINGS",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<Boolean>(), raw))
            }

            // Kinds 13 and 14 likewise repeat one key and decoder.
            13 -> {
                val raw = HashUtils.readValue(
                    "AUTO_DOWNLOAD_WHEN_ADD_TO_QUEUE_SETTINGS",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<Boolean>(), raw))
            }

            14 -> {
                val raw = HashUtils.readValue(
                    "AUTO_DOWNLOAD_WHEN_ADD_TO_QUEUE_SETTINGS",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<Boolean>(), raw))
            }

            // Kinds 15 and 16 read AUTO_DOWNLOAD_ALL_SHOWS_PLAYLISTS_SETTINGS as a boolean.
            15 -> {
                val raw = HashUtils.readValue(
                    "AUTO_DOWNLOAD_ALL_SHOWS_PLAYLISTS_SETTINGS",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<Boolean>(), raw))
            }

            16 -> {
                val raw = HashUtils.readValue(
                    "AUTO_DOWNLOAD_ALL_SHOWS_PLAYLISTS_SETTINGS",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<Boolean>(), raw))
            }

            // Kind 17 is the only branch with a nullable serializer. A stored JSON null emits null
            // downstream instead of failing, and any other text has to match DownloadSettingsMode.
            // The raw string itself still has to be a non-null String to pass the cast.
            17 -> {
                val raw = HashUtils.readValue(
                    "user_downloads_settings",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(
                    json.decodeFromString(
                        serializer<DownloadSettingsMode>().nullable,
                        raw
                    )
                )
            }

            // Kinds 18, 24 and 25 read LATEST_PLAYING_SPEED as a Float. A stored 1.5 emits 1.5f,
            // and an integer text such as 2 also decodes, giving 2.0f.
            18 -> {
                val raw = HashUtils.readValue(
                    "LATEST_PLAYING_SPEED",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<Float>(), raw))
            }

            // Kinds 19 and 20 read the same LATEST key as kinds 0 and 1 but decode it as
            // PlayableMediaQueueDTO. The stored text is therefore parsed against two different
            // types depending on kind.
            19 -> {
                val raw = HashUtils.readValue(
                    "LATEST",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(PlayableMediaQueueDTO.serializer(), raw))
            }

            20 -> {
                val raw = HashUtils.readValue(
                    "LATEST",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(PlayableMediaQueueDTO.serializer(), raw))
            }

            // Kinds 21, 22 and 23 read IS_MUSIC_REMOVAL_ENABLED and decode it with the
            // MusicSetting serializer. Despite the key's wording, the value is not decoded as a
            // boolean here.
            21 -> {
                val raw = HashUtils.readValue(
                    "IS_MUSIC_REMOVAL_ENABLED",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<MusicSetting>(), raw))
            }

            22 -> {
                val raw = HashUtils.readValue(
                    "IS_MUSIC_REMOVAL_ENABLED",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<MusicSetting>(), raw))
            }

            23 -> {
                val raw = HashUtils.readValue(
                    "IS_MUSIC_REMOVAL_ENABLED",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<MusicSetting>(),  raw))
            }

            // Kind 24 repeats kind 18 exactly.
            24 -> {
                val raw = HashUtils.readValue(
                    "LATEST_PLAYING_SPEED",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<Float>(), raw))
            }

            // Kind 25 is a third copy of the playing speed branch.
            25 -> {
                val raw = HashUtils.readValue(
                    "LATEST_PLAYING_SPEED",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(json.decodeFromString(serializer<Float>(), raw))
            }

            // Kinds 26, 27 and 28 read SELECTED_MEDIA_TYPE and decode it with the MediaType
            // serializer.
            26 -> {
                val raw = HashUtils.readValue(
                    "SELECTED_MEDIA_TYPE",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(
                    json.decodeFromString(
                        serializer<MediaType>(),
                        raw
                    )
                )
            }

            // Same key and serializer as kind 26.
            27 -> {
                val raw = HashUtils.readValue(
                    "SELECTED_MEDIA_TYPE",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(
                    json.decodeFromString(
                        serializer<MediaType>(),
                        raw
                    )
                )
            }

            // Same again; any of 26, 27 or 28 gives the same result.
            28 -> {
                val raw = HashUtils.readValue(
                    "SELECTED_MEDIA_TYPE",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(
                    json.decodeFromString(
                        serializer<MediaType>(),
                        raw
                    )
                )
            }

            else -> {
                // The fallback serves every kind above 28 or below 0, for example 29 or -1. It
                // reads IS_SKIP_SILENCE_ENABLED and decodes it with the serializer of
                // SkipSilenceSetting, the import alias for app.player3.ContentState. An
                // out-of-range kind never fails when the branch is chosen, only when the stored
                // text does not fit that type.
                val raw = HashUtils.readValue(
                    "IS_SKIP_SILENCE_ENABLED",
                    value,
                    "null cannot be cast to non-null type kotlin.String"
                ) as String
                val json = preferences.json
                json.serializersModule
                downstream.emit(
                    json.decodeFromString(
                        serializer<SkipSilenceSetting>(),
                        raw
                    )
                )
            }
        }
    }
}
