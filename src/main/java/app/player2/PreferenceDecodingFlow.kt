/*
 * Sits in front of a downstream FlowCollector and forwards only decoded results. Each received
 * value is cast to h_2, and its stored JSON text is decoded with preferences.json. The caseId
 * fixed at construction chooses both where the text comes from and which deserializer is used.
 * Cases 2, 8, 9 and any unlisted caseId decode every map entry and forward one list. The other
 * cases read one named key through HashUtils.getNonNull and forward a single object.
 */
package app.player2

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2
import app.home.reference.PriraRaRequest
import app.home.request.SubscriptionPrice
import app.playback.tracking.OngoingListeningChunkDTO
import app.premium.model.PremiumFeaturesInfo
import app.premium.model.SubscriptionProductsInfo
import app.player3.ContentState
import be.C_2
import be.I_2
import be.N
import be.T_2
import be.d_2
import be.g_2
import be.v0_2
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import player.queue.dto.LegacyQueueEpisodeDTO
import serialization.hash.HashUtils
import od.n_2
import X1.h_2

// Decodes the JSON stored in the preferences for the variant picked by caseId and passes it downstream.
internal class PreferenceDecodingFlow(
  private val downstream: FlowCollector2<Any?>,
  private val preferences: NonSafeComplexPreferences,
  private val caseId: Int
) : FlowCollector2<Any?> {
  /**
   * caseId never changes, so one instance always decodes the same shape. A null or non-h_2 value
   * fails the cast at the start of every branch.
   */
  override suspend fun emit(value: Any?) {
    when (caseId) {
      0 -> {
        // The result of getNonNull is cast to String, so a non-String result throws
        // ClassCastException before any decoding happens.
        val encoded = HashUtils.getNonNull(
          "IS_SKIP_SILENCE_ENABLED",
          value as h_2,
          "null cannot be cast to non-null type kotlin.String"
        ) as String
        val json = preferences.json
        json.serializersModule
        // decodeFromString throws on text that does not match the expected format, and then
        // downstream receives nothing for this value.
        downstream.emit(
          json.decodeFromString(
            C_2("com.telberia.podcast.modules.player.domain.SkipSilenceSetting",
                ContentState.values()),
            encoded,
          )
        )
      }
      // Reads the same key and uses the same deserializer as case 0, so caseId 0 and 1 behave
      // identically.
      1 -> {
        val encoded = HashUtils.getNonNull(
          "IS_SKIP_SILENCE_ENABLED",
          value as h_2,
          "null cannot be cast to non-null type kotlin.String"
        ) as String
        val json = preferences.json
        json.serializersModule
        downstream.emit(
          json.decodeFromString(
            C_2("com.telberia.podcast.modules.player.domain.SkipSilenceSetting",
                ContentState.values()),
            encoded,
          )
        )
      }
      2 -> {
        // Each entry's value is cast to String and taken in the map's iteration order. A map with
        // three entries yields three PriraRaRequest items in that order, and an empty map emits an
        // empty list.
        val mapValues = (value as h_2).asMap().entries
        val values = ArrayList<Any?>(n_2.x0(mapValues, 10))
        for (item in mapValues) {
          values.add(item.value as String)
        }
        val destination = ArrayList<Any?>(n_2.x0(values, 10))
        for (encoded in values) {
          val json = preferences.json
          json.serializersModule
          // If any entry fails to decode, the exception leaves the loop before emit, so no partial
          // list reaches downstream.
          destination.add(
            json.decodeFromString(PriraRaRequest.serializer(), encoded as String)
          )
        }
        downstream.emit(destination)
      }
      // Reads LAST_PLAYING_CHUNK and decodes it with the OngoingListeningChunkDTO serializer
      // wrapped by sd.g_2.J.
      3 -> {
        val encoded = HashUtils.getNonNull(
          "LAST_PLAYING_CHUNK",
          value as h_2,
          "null cannot be cast to non-null type kotlin.String"
        ) as String
        val json = preferences.json
        json.serializersModule
        downstream.emit(
          json.decodeFromString(
            sd.g_2.J(
              OngoingListeningChunkDTO.serializer(),
            ),
            encoded,
          )
        )
      }
      // Reads APP_VERSION_CODE_KEY and decodes it with sd.g_2.J applied to N.a rather than with a
      // generated serializer.
      4 -> {
        val encoded = HashUtils.getNonNull(
          "APP_VERSION_CODE_KEY",
          value as h_2,
          "null cannot be cast to non-null type kotlin.String"
        ) as String
        val json = preferences.json
        json.serializersModule
        downstream.emit(
          json.decodeFromString(
            sd.g_2.J(N.a),
            encoded,
          )
        )
      }
      // Cases 5, 6 and 7 share the deserializer g_2.a and differ only in the key they read.
      5 -> {
        val encoded = HashUtils.getNonNull(
          "NEW_FOR_VIDEO_POPUP_KEY",
          value as h_2,
          "null cannot be cast to non-null type kotlin.String"
        ) as String
        val json = preferences.json
        json.serializersModule
        downstream.emit(json.decodeFromString(g_2.a, encoded))
      }
      6 -> {
        val encoded = HashUtils.getNonNull(
          "VIDEO_POPUP_KEY",
          value as h_2,
          "null cannot be cast to non-null type kotlin.String"
        ) as String
        val json = preferences.json
        json.serializersModule
        downstream.emit(json.decodeFromString(g_2.a, encoded))
      }
      7 -> {
        val encoded = HashUtils.getNonNull(
          "SHOULD_START_REGISTRATION_FLOW",
          value as h_2,
          "null cannot be cast to non-null type kotlin.String"
        ) as String
        val json = preferences.json
        json.serializersModule
        downstream.emit(json.decodeFromString(g_2.a, encoded))
      }
      8 -> {
        // Cases 8 and 9 are identical: both turn every map entry into a LegacyQueueEpisodeDTO and
        // emit the list.
        val mapValues = (value as h_2).asMap().entries
        val values = ArrayList<Any?>(n_2.x0(mapValues, 10))
        for (item in mapValues) {
          values.add(item.value as String)
        }
        val destination = ArrayList<Any?>(n_2.x0(values, 10))
        for (encoded in values) {
          val json = preferences.json
          json.serializersModule
          destination.add(
            json.decodeFromString(LegacyQueueEpisodeDTO.serializer(), encoded as String)
          )
        }
        downstream.emit(destination)
      }
      9 -> {
        val mapValues = (value as h_2).asMap().entries
        val values = ArrayList<Any?>(n_2.x0(mapValues, 10))
        for (item in mapValues) {
          values.add(item.value as String)
        }
        val destination = ArrayList<Any?>(n_2.x0(values, 10))
        for (encoded in values) {
          val json = preferences.json
          json.serializersModule
          destination.add(
            json.decodeFromString(LegacyQueueEpisodeDTO.serializer(), encoded as String)
          )
        }
        downstream.emit(destination)
      }
      // The SubscriptionPrice serializer is passed to d_2 together with 0 before the
      // subscription_price_list entry is decoded.
      10 -> {
        val encoded = HashUtils.getNonNull(
          "subscription_price_list",
          value as h_2,
          "null cannot be cast to non-null type kotlin.String"
        ) as String
        val json = preferences.json
        json.serializersModule
        downstream.emit(
          json.decodeFromString(d_2(SubscriptionPrice.serializer(), 0), encoded)
        )
      }
      // Cases 11 and 12 each decode one object: PremiumFeaturesInfo from subscription_plan and
      // SubscriptionProductsInfo from subscription_info_plan.
      11 -> {
        val encoded = HashUtils.getNonNull(
          "subscription_plan",
          value as h_2,
          "null cannot be cast to non-null type kotlin.String"
        ) as String
        val json = preferences.json
        json.serializersModule
        downstream.emit(json.decodeFromString(PremiumFeaturesInfo.serializer(), encoded))
      }
      12 -> {
        val encoded = HashUtils.getNonNull(
          "subscription_info_plan",
          value as h_2,
          "null cannot be cast to non-null type kotlin.String"
        ) as String
        val json = preferences.json
        json.serializersModule
        downstream.emit(json.decodeFromString(SubscriptionProductsInfo.serializer(), encoded))
      }
      else -> {
        // Any caseId outside 0 to 12, negatives included, ends here. Every map entry is decoded
        // with a deserializer built from v0_2.a and T_2.a through I_2 and sd.g_2.J.
        val mapValues = (value as h_2).asMap().entries
        val values = ArrayList<Any?>(n_2.x0(mapValues, 10))
        for (item in mapValues) {
          values.add(item.value as String)
        }
        val destination = ArrayList<Any?>(n_2.x0(values, 10))
        for (encoded in values) {
          val json = preferences.json
          json.serializersModule
          destination.add(
            json.decodeFromString(
              sd.g_2.J(
                I_2(
                  sd.g_2.J(
                    v0_2.a,
                  ),
                  sd.g_2.J(T_2.a),
                  0,
                ),
              ),
              encoded as String,
            )
          )
        }
        downstream.emit(destination)
      }
    }
  }
}
