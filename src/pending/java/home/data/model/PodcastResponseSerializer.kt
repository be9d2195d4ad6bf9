/*
 * Hand-written kotlinx.serialization serializer that maps PodcastResponse to and from a 16-element
 * structure keyed by wire names such as podcast_id and avatar_url. The descriptor fixes each
 * element's index and name, childSerializers gives the serializer per index, and deserialize and
 * serialize address elements by those same indexes, so all four must stay in the same order.
 * Decoding gathers values into locals, records arrived indexes in a bit mask, rejects input
 * missing any required element, then builds PodcastResponse. Encoding writes elements in index
 * order, leaving out the two optional ones when they hold their defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package home.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Opting in to InternalSerializationApi, together with the file-level suppression, lets this
 * object implement GeneratedSerializer and call PluginGeneratedSerialDescriptor and
 * throwMissingFieldException, which the library does not offer for ordinary use.
 */
@OptIn(InternalSerializationApi::class)
object PodcastResponseSerializer : GeneratedSerializer<PodcastResponse> {
    /**
     * The 16 passed to the constructor must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telberia.podcast.modules.home.data.model.PodcastResponse", this, 16).apply {
            // Element indexes follow call order, from podcast_id at 0 to seasons at 15;
            // deserialize, serialize and the missing-field mask all depend on these positions.
            addElement("podcast_id", isOptional = false)
            addElement("name", isOptional = false)
            addElement("description", isOptional = false)
            addElement("avatar_url", isOptional = false)
            addElement("duration", isOptional = false)
            addElement("website_url", isOptional = false)
            addElement("org_name", isOptional = false)
            addElement("author_name", isOptional = false)
            addElement("period", isOptional = false)
            addElement("day", isOptional = false)
            // Only episode_count and is_followed are marked optional; they are the two bits left
            // clear in the 0xEBFF mask and the only elements serialize may skip.
            addElement("episode_count", isOptional = true)
            addElement("episodes", isOptional = false)
            addElement("is_followed", isOptional = true)
            addElement("cursor", isOptional = false)
            addElement("members", isOptional = false)
            addElement("seasons", isOptional = false)
        }


    /**
     * Entry n is the serializer for element n; nullable wrappers mark elements that may hold null,
     * while episode_count and is_followed use non-null Int and Boolean because their absence is
     * covered by a default.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            Float.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer(),
            (PodcastResponse.fieldSerializers[11] as KSerializer<List<EpisodeResponse>>).nullable,
            Boolean.serializer(),
            String.serializer().nullable,
            (PodcastResponse.fieldSerializers[14] as KSerializer<List<DateInfo>>).nullable,
            Int.serializer().nullable,
        )

    /**
     * Reads the structure in one of two modes chosen by the decoder, then checks required elements
     * and constructs the result; a missing required element throws before any object is built.
     */
    override fun deserialize(decoder: Decoder): PodcastResponse =
        decoder.decodeStructure(descriptor) {
            // Each local starts null, or at 0 or false for the two optional elements, so an
            // element that never arrives keeps that value in the result.
            var _id: String? = null
            var _name: String? = null
            var _description: String? = null
            var _image: String? = null
            var _duration: Float? = null
            var _websiteUrl: String? = null
            var _orgName: String? = null
            var _author: String? = null
            var _period: String? = null
            var _day: String? = null
            var _episodeCount: Int = 0
            var _episodes: List<EpisodeResponse>? = null
            var _isSubscribed: Boolean = false
            var _cursor: String? = null
            var _crew: List<DateInfo>? = null
            var _seasonsCount: Int? = null
            // Bit n is set once element n has been read
            var _seen = 0

            // decodeSequentially is true only for formats that promise every element in descriptor
            // order, so all 16 are read by fixed index without key lookup.
            if (decodeSequentially()) {
                _id = decodeStringElement(descriptor, 0)
                _name = decodeStringElement(descriptor, 1)
                _description = decodeNullableSerializableElement(descriptor, 2, String.serializer(), _description)
                _image = decodeNullableSerializableElement(descriptor, 3, String.serializer(), _image)
                _duration = decodeNullableSerializableElement(descriptor, 4, Float.serializer(), _duration)
                _websiteUrl = decodeNullableSerializableElement(descriptor, 5, String.serializer(), _websiteUrl)
                _orgName = decodeNullableSerializableElement(descriptor, 6, String.serializer(), _orgName)
                _author = decodeNullableSerializableElement(descriptor, 7, String.serializer(), _author)
                _period = decodeNullableSerializableElement(descriptor, 8, String.serializer(), _period)
                _day = decodeNullableSerializableElement(descriptor, 9, String.serializer(), _day)
                _episodeCount = decodeIntElement(descriptor, 10)
                _episodes =
                    decodeNullableSerializableElement(
                        descriptor,
                        11,
                        PodcastResponse.fieldSerializers[11] as KSerializer<List<EpisodeResponse>>,
                        _episodes,
                    )
                _isSubscribed = decodeBooleanElement(descriptor, 12)
                _cursor = decodeNullableSerializableElement(descriptor, 13, String.serializer(), _cursor)
                _crew = decodeNullableSerializableElement(descriptor, 14, PodcastResponse.fieldSerializers[14] as KSerializer<List<DateInfo>>, _crew)
                _seasonsCount = decodeNullableSerializableElement(descriptor, 15, Int.serializer(), _seasonsCount)
                // 0xFFFF sets bits 0 to 15, marking all 16 elements as read so the required-field
                // check below passes.
                _seen = 0xFFFF
            } else {
                // In keyed mode the decoder returns each element's index in the order found in the
                // input, so elements may arrive in any order and absent ones are never visited.
                while (true) {
                    val _i = decodeElementIndex(descriptor)
                    when (_i) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> _id = decodeStringElement(descriptor, 0)
                        1 -> _name = decodeStringElement(descriptor, 1)
                        2 -> _description = decodeNullableSerializableElement(descriptor, 2, String.serializer(), _description)
                        3 -> _image = decodeNullableSerializableElement(descriptor, 3, String.serializer(), _image)
                        4 -> _duration = decodeNullableSerializableElement(descriptor, 4, Float.serializer(), _duration)
                        5 -> _websiteUrl = decodeNullableSerializableElement(descriptor, 5, String.serializer(), _websiteUrl)
                        6 -> _orgName = decodeNullableSerializableElement(descriptor, 6, String.serializer(), _orgName)
                        7 -> _author = decodeNullableSerializableElement(descriptor, 7, String.serializer(), _author)
                        8 -> _period = decodeNullableSerializableElement(descriptor, 8, String.serializer(), _period)
                        9 -> _day = decodeNullableSerializableElement(descriptor, 9, String.serializer(), _day)
                        10 -> _episodeCount = decodeIntElement(descriptor, 10)
                        // The list serializer comes from PodcastResponse.fieldSerializers at index
                        // 11, the same entry childSerializers and serialize use for episodes.
                        11 ->
                            _episodes =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    11,
                                    PodcastResponse.fieldSerializers[11] as KSerializer<List<EpisodeResponse>>,
                                    _episodes,
                                )
                        12 -> _isSubscribed = decodeBooleanElement(descriptor, 12)
                        13 -> _cursor = decodeNullableSerializableElement(descriptor, 13, String.serializer(), _cursor)
                        14 -> _crew = decodeNullableSerializableElement(descriptor, 14, PodcastResponse.fieldSerializers[14] as KSerializer<List<DateInfo>>, _crew)
                        15 -> _seasonsCount = decodeNullableSerializableElement(descriptor, 15, Int.serializer(), _seasonsCount)
                        else -> throw UnknownFieldException(_i)
                    }
                    // Example: reading cursor, index 13, ORs in 1 shl 13 = 0x2000; any index
                    // outside 0..15 has already thrown, so the shift stays within 16 bits.
                    _seen = _seen or (1 shl _i)
                }
            }
            // Every element except episode_count (10) and is_followed (12) is required
            if ((_seen and 0xEBFF) != 0xEBFF) {
                // Example: input with every key but members has bit 14 clear, so _seen and 0xEBFF
                // gives 0xABFF and this throws; input lacking only is_followed gives 0xEFFF, which
                // masks to 0xEBFF and passes with isSubscribed left false. The seen bits and
                // descriptor let the exception name the missing fields.
                throwMissingFieldException(_seen, 0xEBFF, descriptor)
            }
            // The !! on id and name cannot fail here, since bits 0 and 1 are required by the mask
            // and decodeStringElement returns a non-null String.
            PodcastResponse(
                id = _id!!,
                name = _name!!,
                description = _description,
                image = _image,
                duration = _duration,
                websiteUrl = _websiteUrl,
                orgName = _orgName,
                author = _author,
                period = _period,
                day = _day,
                episodeCount = _episodeCount,
                episodes = _episodes,
                isSubscribed = _isSubscribed,
                cursor = _cursor,
                crew = _crew,
                seasonsCount = _seasonsCount,
            )
        }

    /**
     * Writes elements in index order; required nullable elements are always written, as null when
     * empty, while the two optional ones are skipped when they equal their defaults.
     */
    override fun serialize(
        encoder: Encoder,
        value: PodcastResponse,
    ) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.description)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.image)
            encodeNullableSerializableElement(descriptor, 4, Float.serializer(), value.duration)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.websiteUrl)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.orgName)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.author)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.period)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.day)
            // shouldEncodeElementDefault asks the format whether defaults are wanted; with it
            // false, episodeCount 0 leaves out episode_count and 3 writes it, and decoding the
            // output restores 0 because that is the decoder's starting value.
            if (shouldEncodeElementDefault(descriptor, 10) || value.episodeCount != 0) {
                encodeIntElement(descriptor, 10, value.episodeCount)
            }
            encodeNullableSerializableElement(
                descriptor,
                11,
                PodcastResponse.fieldSerializers[11] as KSerializer<List<EpisodeResponse>>,
                value.episodes,
            )
            // Same rule for is_followed: false is omitted unless the format asks for defaults,
            // true is always written.
            if (shouldEncodeElementDefault(descriptor, 12) || value.isSubscribed) {
                encodeBooleanElement(descriptor, 12, value.isSubscribed)
            }
            encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.cursor)
            encodeNullableSerializableElement(descriptor, 14, PodcastResponse.fieldSerializers[14] as KSerializer<List<DateInfo>>, value.crew)
            encodeNullableSerializableElement(descriptor, 15, Int.serializer(), value.seasonsCount)
        }
    }
}
