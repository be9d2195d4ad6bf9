/*
 * Converts feature items to and from JSON, choosing the concrete response model by a type tag.
 * Encoding checks the runtime class of the value and hands it to that class's generated
 * serializer, so the output is whatever that serializer writes for the item. Decoding reads an
 * object with a "type" string and a "payload" element, decodes the payload into the matching model
 * with a lenient Json instance, and wraps it together with the type. Both directions need a JSON
 * encoder or decoder and throw otherwise. An unrecognised type is reported through ServiceLocator
 * and decodes to null.
 */
package podcast.search

import evvifen.AudioArticleItemResponse
import evvifen.AudioBookItemResponse
import evvifen.EpisodeItemResponse
import evvifen.FeatureItem
import evvifen.PlaylistItemResponse
import home.data.model.ArticleResponse
import home.data.model.AudioBookResponse
import home.data.model.EpisodeResponse
import home.data.model.PlaylistResponse
import analytics.ServiceLocator
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Singleton serializer for the nullable FeatureItem type; it keeps no state between calls.
 */
internal object ContentItemSerializer : KSerializer<FeatureItem?> {

    /**
     * The descriptor has a serial name but declares no elements, and because it is a getter it is
     * rebuilt on every access.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor(
            "ContentItemResponse"
        ) {

        }

    override fun serialize(encoder: Encoder, value: FeatureItem?) {
        // The safe cast fails fast with IllegalStateException when a non-JSON format tries to use
        // this serializer.
        val jsonEncoder = encoder as? JsonEncoder
            ?: error("Only JSON encoding is supported")

        // The when names four response classes plus null; for a null value the result is null and
        // nothing is written to the encoder.
        val jsonElement = when (value) {
            is EpisodeItemResponse -> jsonEncoder.json.encodeToJsonElement(
                EpisodeItemResponse.serializer(),
                value
            )

            is AudioBookItemResponse -> jsonEncoder.json.encodeToJsonElement(
                AudioBookItemResponse.serializer(),
                value
            )

            is AudioArticleItemResponse -> jsonEncoder.json.encodeToJsonElement(
                AudioArticleItemResponse.serializer(),
                value
            )

            is PlaylistItemResponse -> jsonEncoder.json.encodeToJsonElement(
                PlaylistItemResponse.serializer(),
                value
            )

            null -> null
        }

        jsonElement?.let { jsonEncoder.encodeJsonElement(it) }
    }

    override fun deserialize(decoder: Decoder): FeatureItem? {
        val jsonDecoder = decoder as? JsonDecoder
            ?: error("Only JSON decoding is supported")

        // jsonObject throws if the decoded element is an array or primitive, so only objects get
        // past this line.
        val jsonObject = jsonDecoder.decodeJsonElement().jsonObject
        // jsonPrimitive throws if "type" is an object or array; content returns the raw text, so a
        // JSON null becomes the string "null" and lands in the unknown-type branch.
        val type = jsonObject["type"]?.jsonPrimitive?.content
            ?: error("Missing type field")

        val payload = jsonObject["payload"]
            ?: error("Missing payload field")

        // Built on each call; unknown keys in the payload are skipped, and with coerceInputValues
        // a null or unknown enum value for a non-null property that has a default takes that
        // default.
        val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            encodeDefaults = true
            prettyPrint = true
        }

        // The "type" field selects which response model the payload is decoded into.
        return when (type) {
            "PLAYLIST" -> PlaylistItemResponse(type, json.decodeFromJsonElement<PlaylistResponse>(payload))
            "AUDIO_ARTICLE" -> AudioArticleItemResponse(type, json.decodeFromJsonElement<ArticleResponse>(payload))
            "AUDIOBOOK" -> AudioBookItemResponse(type, json.decodeFromJsonElement<AudioBookResponse>(payload))
            "EPISODE" -> EpisodeItemResponse(payload = json.decodeFromJsonElement<EpisodeResponse>(payload), type = type)
            else -> {
                // Unknown types are reported and skipped instead of failing the whole response.
                ServiceLocator.instance?.recordException(
                    Throwable("Unknown payload type: $type", Throwable("UnknownPayloadType"))
                )
                null
            }
        }
    }
}
