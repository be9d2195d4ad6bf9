/*
 * Converts NotificationResponseItem to and from a structure of 13 named elements. The descriptor
 * fixes each element's name and index, childSerializers supplies the serializer for each index,
 * and deserialize and serialize both walk those same indices. Reading gathers values into locals
 * plus a bit mask of seen indices, then rejects input that lacks any of the first five elements.
 * Writing always emits those five and skips later null fields unless the encoder asks for
 * defaults. The list elements at indexes 6 and 9 reuse serializers held on
 * NotificationResponseItem.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package notifications

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import user.UserResponse
import Ya.UserResponseSerializer

/**
 * Serializer for [NotificationResponseItem]; elements 0 to 4 are required, the rest are
 * only written when they differ from their default.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NotificationResponseItemSerializer : GeneratedSerializer<NotificationResponseItem> {
    /**
     * The count of 13 must equal the number of addElement calls below, and each element's position
     * is the index that childSerializers, deserialize and serialize all use for it; passing this
     * lets the descriptor take element types from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.example.podcast.modules.timeline.notifications.data.model.NotificationResponseItem",
            this,
            13
        ).apply {
            // Elements 0 to 2 are required even though their values are nullable: the key has to
            // appear, but its value may be null.
            addElement("notification_id", isOptional = false)
            addElement("is_read", isOptional = false)
            addElement("number", isOptional = false)
            addElement("type", isOptional = false)
            addElement("created_at", isOptional = false)
            // Elements 5 to 12 are optional, so a missing key leaves the field null and clears a
            // bit that the required-field check ignores.
            addElement("follower", isOptional = true)
            addElement("notifying_profiles", isOptional = true)
            addElement("playlist", isOptional = true)
            addElement("event", isOptional = true)
            addElement("playlist_episodes", isOptional = true)
            addElement("episode", isOptional = true)
            addElement("podcast", isOptional = true)
            addElement("mentioner", isOptional = true)
        }
    /**
     * Returns one serializer per element in descriptor order; elements 0 to 2 and 5 to 12 are
     * wrapped in nullable so null values pass through, while type and created_at use a plain
     * String serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val int32 = Int.serializer()
        val bool = Boolean.serializer()
        val str = String.serializer()
        return arrayOf(
            str.nullable,
            bool.nullable,
            int32.nullable,
            str,
            str,
            FollowerResponseSerializer.nullable,
            (NotificationResponseItem.serializers[6] as KSerializer<Any>).nullable,
            MinimalPlaylistResponse.serializer().nullable,
            EventResponseSerializer.nullable,
            (NotificationResponseItem.serializers[9] as KSerializer<Any>).nullable,
            MinimalEpisodeResponse.serializer().nullable,
            MinimalPodcastResponse.serializer().nullable,
            UserResponseSerializer.nullable,
        )
    }
    /**
     * Reads one item by filling a local for each element plus bitMask0, where bit i set means
     * element i was read, then checks the required bits and builds the object.
     */
    override fun deserialize(decoder: Decoder): NotificationResponseItem {
        val descriptor: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // Fetched once so elements 6 and 9 use the same list serializers as childSerializers and
        // serialize.
        val serializers = NotificationResponseItem.serializers
        val notificationId: String?
        val read: Boolean?
        val number: Int?
        val notificationType: String?
        val creationDate: String?
        val followerResponse: FollowerResponse?
        val profiles: List<UserResponse>?
        val playlistResponse: MinimalPlaylistResponse?
        val eventResponse: EventResponse?
        val episodes: List<MinimalEpisodeResponse>?
        val episodeResponse: MinimalEpisodeResponse?
        val podcastResponse: MinimalPodcastResponse?
        val mentionerResponse: UserResponse?
        val bitMask0: Int
        // Only formats that promise every element in descriptor order return true here, so each
        // index is read once with no lookup loop; decoders that keep the default false take the
        // else branch.
        if (composite.decodeSequentially()) {
            notificationId = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null) as? String
            read = composite.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), null) as? Boolean
            number = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), null) as? Int
            notificationType = composite.decodeStringElement(descriptor, 3)
            creationDate = composite.decodeStringElement(descriptor, 4)
            followerResponse = composite.decodeNullableSerializableElement(descriptor, 5, FollowerResponseSerializer, null) as? FollowerResponse
            // The list from the shared serializer at index 6 is cast to List<UserResponse>?, and a
            // generic cast cannot check the element type at runtime.
            profiles = composite.decodeNullableSerializableElement(descriptor, 6, serializers[6], null) as List<UserResponse>?
            playlistResponse = composite.decodeNullableSerializableElement(descriptor, 7, MinimalPlaylistResponse.serializer(), null) as? MinimalPlaylistResponse
            eventResponse = composite.decodeNullableSerializableElement(descriptor, 8, EventResponseSerializer, null) as? EventResponse
            episodes = composite.decodeNullableSerializableElement(descriptor, 9, serializers[9], null) as List<MinimalEpisodeResponse>?
            episodeResponse = composite.decodeNullableSerializableElement(descriptor, 10, MinimalEpisodeResponse.serializer(), null) as? MinimalEpisodeResponse
            podcastResponse = composite.decodeNullableSerializableElement(descriptor, 11, MinimalPodcastResponse.serializer(), null) as? MinimalPodcastResponse
            mentionerResponse = composite.decodeNullableSerializableElement(descriptor, 12, UserResponseSerializer, null) as? UserResponse
            // 8191 is 2^13 - 1, the thirteen low bits all set, because sequential mode reads every
            // element.
            bitMask0 = 8191
        } else {
            // Each local starts at null and is passed back as the previous value if its key
            // repeats, so a later occurrence replaces or merges with the earlier one as the
            // element serializer decides.
            var illegalOnConditionKey: String? = null
            var isRead: Boolean? = null
            var episodesCount: Int? = null
            var type: String? = null
            var createdAt: String? = null
            var follower: FollowerResponse? = null
            var notifyingProfiles: List<UserResponse>? = null
            var playlist: MinimalPlaylistResponse? = null
            var event: EventResponse? = null
            var playlistEpisodes: List<MinimalEpisodeResponse>? = null
            var episode: MinimalEpisodeResponse? = null
            var podcast: MinimalPodcastResponse? = null
            var mentioner: UserResponse? = null
            var bitMask0_ = 0
            var writeMode = true
            // Keys may arrive in any order and any of them may be absent, so the loop asks for the
            // next element index until the decoder reports it is done.
            while (writeMode) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index outside 0 to 12
                // raises UnknownFieldException.
                when (val d = composite.decodeElementIndex(descriptor)) {
                    -1 -> writeMode = false
                    0 -> {
                        illegalOnConditionKey = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), illegalOnConditionKey) as? String
                        // Each case sets the bit 1 shl index: index 0 gives 1, and index 4 below
                        // gives 16.
                        bitMask0_ = bitMask0_ or 1
                    }
                    1 -> {
                        isRead = composite.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), isRead) as? Boolean
                        bitMask0_ = bitMask0_ or 2
                    }
                    2 -> {
                        episodesCount = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), episodesCount) as? Int
                        bitMask0_ = bitMask0_ or 4
                    }
                    3 -> {
                        // Only elements 3 and 4 use decodeStringElement instead of a nullable
                        // read, matching their plain String serializers in childSerializers.
                        type = composite.decodeStringElement(descriptor, 3)
                        bitMask0_ = bitMask0_ or 8
                    }
                    4 -> {
                        createdAt = composite.decodeStringElement(descriptor, 4)
                        bitMask0_ = bitMask0_ or 16
                    }
                    5 -> {
                        follower = composite.decodeNullableSerializableElement(descriptor, 5, FollowerResponseSerializer, follower) as? FollowerResponse
                        bitMask0_ = bitMask0_ or 32
                    }
                    6 -> {
                        notifyingProfiles = composite.decodeNullableSerializableElement(descriptor, 6, serializers[6], notifyingProfiles) as List<UserResponse>?
                        bitMask0_ = bitMask0_ or 64
                    }
                    7 -> {
                        playlist = composite.decodeNullableSerializableElement(descriptor, 7, MinimalPlaylistResponse.serializer(), playlist) as? MinimalPlaylistResponse
                        bitMask0_ = bitMask0_ or 128
                    }
                    8 -> {
                        event = composite.decodeNullableSerializableElement(descriptor, 8, EventResponseSerializer, event) as? EventResponse
                        bitMask0_ = bitMask0_ or 256
                    }
                    9 -> {
                        playlistEpisodes = composite.decodeNullableSerializableElement(descriptor, 9, serializers[9], playlistEpisodes) as List<MinimalEpisodeResponse>?
                        bitMask0_ = bitMask0_ or 512
                    }
                    10 -> {
                        episode = composite.decodeNullableSerializableElement(descriptor, 10, MinimalEpisodeResponse.serializer(), episode)
                        bitMask0_ = bitMask0_ or 1024
                    }
                    11 -> {
                        podcast = composite.decodeNullableSerializableElement(descriptor, 11, MinimalPodcastResponse.serializer(), podcast) as? MinimalPodcastResponse
                        bitMask0_ = bitMask0_ or 2048
                    }
                    12 -> {
                        mentioner = composite.decodeNullableSerializableElement(descriptor, 12, UserResponseSerializer, mentioner) as? UserResponse
                        bitMask0_ = bitMask0_ or 4096
                    }
                    else -> throw UnknownFieldException(d)
                }
            }
            // Copies the loop's locals into the vals shared with the sequential branch, so the
            // check and constructor below serve both paths.
            notificationId = illegalOnConditionKey
            read = isRead
            number = episodesCount
            notificationType = type
            creationDate = createdAt
            followerResponse = follower
            profiles = notifyingProfiles
            playlistResponse = playlist
            eventResponse = event
            episodes = playlistEpisodes
            episodeResponse = episode
            podcastResponse = podcast
            mentionerResponse = mentioner
            bitMask0 = bitMask0_
        }
        // Closes the structure opened by beginStructure; it runs before the missing-field check,
        // so that check only happens after the whole object has been consumed.
        composite.endStructure(descriptor)
        // Elements 0 to 4 have no default and must have been read.
        if ((bitMask0 and 31) != 31) {
            // 31 is binary 11111, the bits of elements 0 to 4. For example, an object with every
            // key except created_at gives 15 here, and 15 and 31 is 15, not 31, so this throws an
            // exception naming the fields whose bits are unset.
            throwMissingFieldException(bitMask0, 31, descriptor)
        }
        // Arguments follow element index order; requireNotNull on type and createdAt cannot fail
        // once bits 3 and 4 are set, because decodeStringElement returns a non-null String.
        return NotificationResponseItem(
            notificationId,
            read,
            number,
            requireNotNull(notificationType),
            requireNotNull(creationDate),
            followerResponse,
            profiles,
            playlistResponse,
            eventResponse,
            episodes,
            episodeResponse,
            podcastResponse,
            mentionerResponse,
        )
    }
    /**
     * Writes the elements in index order with the same per-index serializers as childSerializers,
     * so deserialize can read the output back.
     */
    override fun serialize(encoder: Encoder, value: NotificationResponseItem) {
        val desc = descriptor
        val comp: CompositeEncoder = encoder.beginStructure(desc)
        val serializers = NotificationResponseItem.serializers
        // Elements 0 to 2 are always written, so a null id, read flag or number still produces its
        // key with a null value, which deserialize needs in order to set bits 0 to 2.
        comp.encodeNullableSerializableElement(desc, 0, String.serializer(), value.notificationId)
        comp.encodeNullableSerializableElement(desc, 1, Boolean.serializer(), value.isRead)
        comp.encodeNullableSerializableElement(desc, 2, Int.serializer(), value.number)
        comp.encodeStringElement(desc, 3, value.type)
        comp.encodeStringElement(desc, 4, value.createdAt)
        // Each optional element is skipped when it is null and the encoder says defaults need not
        // be written; for example, with Json without encodeDefaults and a null follower, no
        // follower key appears, and deserialize later leaves follower null because element 5 is
        // optional.
        if (comp.shouldEncodeElementDefault(desc, 5) || value.follower != null) {
            comp.encodeNullableSerializableElement(desc, 5, FollowerResponseSerializer, value.follower)
        }
        if (comp.shouldEncodeElementDefault(desc, 6) || value.notifyingProfiles != null) {
            comp.encodeNullableSerializableElement(desc, 6, serializers[6] as KSerializer<List<UserResponse>>, value.notifyingProfiles)
        }
        if (comp.shouldEncodeElementDefault(desc, 7) || value.playlist != null) {
            comp.encodeNullableSerializableElement(desc, 7, MinimalPlaylistResponse.serializer(), value.playlist)
        }
        if (comp.shouldEncodeElementDefault(desc, 8) || value.event != null) {
            comp.encodeNullableSerializableElement(desc, 8, EventResponseSerializer, value.event)
        }
        if (comp.shouldEncodeElementDefault(desc, 9) || value.playlistEpisodes != null) {
            comp.encodeNullableSerializableElement(desc, 9, serializers[9] as KSerializer<List<MinimalEpisodeResponse>>, value.playlistEpisodes)
        }
        if (comp.shouldEncodeElementDefault(desc, 10) || value.episode != null) {
            comp.encodeNullableSerializableElement(desc, 10, MinimalEpisodeResponse.serializer(), value.episode)
        }
        if (comp.shouldEncodeElementDefault(desc, 11) || value.podcast != null) {
            comp.encodeNullableSerializableElement(desc, 11, MinimalPodcastResponse.serializer(), value.podcast)
        }
        if (comp.shouldEncodeElementDefault(desc, 12) || value.mentioner != null) {
            comp.encodeNullableSerializableElement(desc, 12, UserResponseSerializer, value.mentioner)
        }
        // Closes the structure begun above; no element may be encoded after this call.
        comp.endStructure(desc)
    }
}
