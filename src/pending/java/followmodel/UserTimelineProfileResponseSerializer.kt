/*
 * Converts UserTimelineProfileResponse to and from a 15-element structure through the
 * kotlinx.serialization Encoder and Decoder APIs. The descriptor fixes each element's name and
 * index. childSerializers lists one serializer per index in that same order, and deserialize and
 * serialize reach elements by those same indices, so all four must change together when a field is
 * added, removed or reordered. Decoding records which indices arrived in a bit mask and passes it
 * to the constructor with the values. Encoding always writes the required elements and leaves some
 * optional ones out when they match a fixed value.
 */
package followmodel

import app.coroutine.context.OblaViaComponents
import be.G_2
import be.N
import be.g0_2
import be.g_2
import be.i0_2
import be.v0_2
import user.profile.data.SubscriptionFeaturesResponse
import user.profile.data.SubscriptionFeaturesResponseSerializer
import Xd.n_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UserTimelineProfileResponseSerializer : G_2<UserTimelineProfileResponse> {

    /**
     * Element names are the wire keys, listed by index from 0 to 14, and the count of 15 given
     * above must equal the number of entries. The six entries flagged true (indices 4, 7, 8, 9, 12
     * and 13) are exactly the ones serialize may leave out.
     */
    override val descriptor: SerialDescriptor = i0_2(
        "com.telberia.podcast.modules.timeline.user.data.model.UserTimelineProfileResponse", this, 15
    ).apply {
        b("id", false)
        b("name", false)
        b("username", false)
        b("avatar_url", false)
        b("is_public", true)
        b("followers", false)
        b("following", false)
        b("events", true)
        b("date", true)
        b("is_verified", true)
        b("is_subscribed", false)
        b("tree_count", false)
        b("translated_name", true)
        b("subscription", true)
        b("podcasts", false)
    }

    /**
     * Each position in the array is the element index, so entry 7 serves events when reading and
     * when writing, and the order must match the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val p = UserTimelineProfileResponse.p
        return arrayOf(
            v0_2, // id
            OblaViaComponents.asNullableSerializer(v0_2), // name
            OblaViaComponents.asNullableSerializer(v0_2), // username
            OblaViaComponents.asNullableSerializer(v0_2), // avatar_url
            OblaViaComponents.asNullableSerializer(g_2), // is_public
            N, // followers
            N, // following
            OblaViaComponents.asNullableSerializer(p[7]), // events
            v0_2, // date
            OblaViaComponents.asNullableSerializer(g_2), // is_verified
            g_2, // is_subscribed
            N, // tree_count
            OblaViaComponents.asNullableSerializer(v0_2), // translated_name
            OblaViaComponents.asNullableSerializer(SubscriptionFeaturesResponseSerializer), // subscription
            OblaViaComponents.asNullableSerializer(p[14]) // podcasts
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = g0_2.b

    /**
     * Reads either in one sequential pass or key by key, then builds the object from the collected
     * locals and the presence mask.
     */
    override fun deserialize(decoder: Decoder): UserTimelineProfileResponse {
        val c = decoder.beginStructure(descriptor)
        val p = UserTimelineProfileResponse.p

        // These starting values stay in place for any element the input never supplies, and that
        // element's mask bit stays clear.
        var id = ""
        var name: String? = null
        var username: String? = null
        var avatarUrl: String? = null
        var isPublic: Boolean? = null
        var followers = 0
        var following = 0
        var events: List<TimelineFeedNoAuthorResponse>? = null
        var date = ""
        var isVerified: Boolean? = null
        var isSubscribed = false
        var treeCount = 0
        var translatedName: String? = null
        var subscription: SubscriptionFeaturesResponse? = null
        var podcasts: List<UserSearchPodcastResponse>? = null

        // Bit n is set when element n is read. An input holding only id and followers gives 1 or
        // 32 = 33, while the sequential path sets all 15 bits, 0x7FFF = 32767.
        var mask = 0

        // This branch runs when the decoder reports that it will supply every element in index
        // order, so each index is read once with no index loop.
        if (c.decodeSequentially()) {
            id = c.decodeStringElement(descriptor, 0)
            // The last argument is the previous value, which is null here because each element is
            // read only once on this path.
            name = c.decodeNullableSerializableElement(descriptor, 1, v0_2, null)
            username = c.decodeNullableSerializableElement(descriptor, 2, v0_2, null)
            avatarUrl = c.decodeNullableSerializableElement(descriptor, 3, v0_2, null)
            isPublic = c.decodeNullableSerializableElement(descriptor, 4, g_2, null)
            followers = c.decodeIntElement(descriptor, 5)
            following = c.decodeIntElement(descriptor, 6)
            @Suppress("UNCHECKED_CAST")
            events = c.decodeNullableSerializableElement(descriptor, 7, p[7], null) as List<TimelineFeedNoAuthorResponse>?
            date = c.decodeStringElement(descriptor, 8)
            isVerified = c.decodeNullableSerializableElement(descriptor, 9, g_2, null)
            isSubscribed = c.decodeBooleanElement(descriptor, 10)
            treeCount = c.decodeIntElement(descriptor, 11)
            translatedName = c.decodeNullableSerializableElement(descriptor, 12, v0_2, null)
            subscription = c.decodeNullableSerializableElement(descriptor, 13, SubscriptionFeaturesResponseSerializer, null)
            @Suppress("UNCHECKED_CAST")
            podcasts = c.decodeNullableSerializableElement(descriptor, 14, p[14], null) as List<UserSearchPodcastResponse>?
            mask = 0x7FFF
        } else {
            // On the key-by-key path the decoder names the next element index until it signals the
            // end, and elements may come in any order or not at all.
            var running = true
            while (running) {
                val i = c.decodeElementIndex(descriptor)
                // Any index outside 0 to 14, other than the end signal, throws, so the set of
                // accepted indices is closed.
                when (i) {
                    // end of the structure
                    -1 -> running = false
                    0 -> { id = c.decodeStringElement(descriptor, 0); mask = mask or 1 }
                    // The current value is passed in as the previous one, so a repeated key is
                    // decoded with the earlier result at hand.
                    1 -> { name = c.decodeNullableSerializableElement(descriptor, 1, v0_2, name); mask = mask or 2 }
                    2 -> { username = c.decodeNullableSerializableElement(descriptor, 2, v0_2, username); mask = mask or 4 }
                    3 -> { avatarUrl = c.decodeNullableSerializableElement(descriptor, 3, v0_2, avatarUrl); mask = mask or 8 }
                    4 -> { isPublic = c.decodeNullableSerializableElement(descriptor, 4, g_2, isPublic); mask = mask or 16 }
                    5 -> { followers = c.decodeIntElement(descriptor, 5); mask = mask or 32 }
                    6 -> { following = c.decodeIntElement(descriptor, 6); mask = mask or 64 }
                    7 -> { @Suppress("UNCHECKED_CAST") events = c.decodeNullableSerializableElement(descriptor, 7, p[7], events) as List<TimelineFeedNoAuthorResponse>?; mask = mask or 128 }
                    8 -> { date = c.decodeStringElement(descriptor, 8); mask = mask or 256 }
                    9 -> { isVerified = c.decodeNullableSerializableElement(descriptor, 9, g_2, isVerified); mask = mask or 512 }
                    10 -> { isSubscribed = c.decodeBooleanElement(descriptor, 10); mask = mask or 1024 }
                    11 -> { treeCount = c.decodeIntElement(descriptor, 11); mask = mask or 2048 }
                    12 -> { translatedName = c.decodeNullableSerializableElement(descriptor, 12, v0_2, translatedName); mask = mask or 4096 }
                    13 -> { subscription = c.decodeNullableSerializableElement(descriptor, 13, SubscriptionFeaturesResponseSerializer, subscription); mask = mask or 8192 }
                    14 -> { @Suppress("UNCHECKED_CAST") podcasts = c.decodeNullableSerializableElement(descriptor, 14, p[14], podcasts) as List<UserSearchPodcastResponse>?; mask = mask or 16384 }
                    else -> throw n_2(i)
                }
            }
        }
        // This ends the structure on both paths before the object is built, so the decoder can
        // move past it.
        c.endStructure(descriptor)
        // The constructor that takes the mask first is deprecated for direct calls, hence the
        // suppression. It receives the mask together with the values, recording which elements
        // were present.
        @Suppress("DEPRECATION_ERROR")
        return UserTimelineProfileResponse(
            mask, id, name, username, avatarUrl, isPublic, followers, following, events, date, isVerified, isSubscribed, treeCount, translatedName, subscription, podcasts
        )
    }

    /**
     * Elements are written in index order. Required ones are always written, and optional ones are
     * written only when the encoder asks for defaults or the value differs from the one it is
     * compared with.
     */
    override fun serialize(encoder: Encoder, value: UserTimelineProfileResponse) {
        val d = encoder.beginStructure(descriptor)
        val p = UserTimelineProfileResponse.p
        d.encodeStringElement(descriptor, 0, value.id)
        d.encodeNullableSerializableElement(descriptor, 1, v0_2, value.name)
        d.encodeNullableSerializableElement(descriptor, 2, v0_2, value.username)
        d.encodeNullableSerializableElement(descriptor, 3, v0_2, value.avatarUrl)
        // For example, when the encoder skips defaults, an isPublic of false leaves index 4 out,
        // while null differs from false and is written as an explicit null.
        if (d.shouldEncodeElementDefault(descriptor, 4) || value.isPublic != false) {
            d.encodeNullableSerializableElement(descriptor, 4, g_2, value.isPublic)
        }
        d.encodeIntElement(descriptor, 5, value.followers)
        d.encodeIntElement(descriptor, 6, value.following)
        // events, translatedName and subscription are left out when null, unless defaults are
        // requested.
        if (d.shouldEncodeElementDefault(descriptor, 7) || value.events != null) {
            @Suppress("UNCHECKED_CAST")
            d.encodeNullableSerializableElement(descriptor, 7, p[7] as KSerializer<List<TimelineFeedNoAuthorResponse>>, value.events)
        }
        // An empty date is left out unless defaults are requested. On reading, a missing date
        // leaves the local at its starting value and bit 256 clear.
        if (d.shouldEncodeElementDefault(descriptor, 8) || value.date != "") {
            d.encodeStringElement(descriptor, 8, value.date)
        }
        if (d.shouldEncodeElementDefault(descriptor, 9) || value.isVerified != false) {
            d.encodeNullableSerializableElement(descriptor, 9, g_2, value.isVerified)
        }
        // isSubscribed and treeCount are written every time, in line with their false flags in the
        // descriptor.
        d.encodeBooleanElement(descriptor, 10, value.isSubscribed)
        d.encodeIntElement(descriptor, 11, value.treeCount)
        if (d.shouldEncodeElementDefault(descriptor, 12) || value.translatedName != null) {
            d.encodeNullableSerializableElement(descriptor, 12, v0_2, value.translatedName)
        }
        if (d.shouldEncodeElementDefault(descriptor, 13) || value.subscription != null) {
            d.encodeNullableSerializableElement(descriptor, 13, SubscriptionFeaturesResponseSerializer, value.subscription)
        }
        // podcasts is always written, null included, in line with its false flag in the
        // descriptor.
        @Suppress("UNCHECKED_CAST")
        d.encodeNullableSerializableElement(descriptor, 14, p[14] as KSerializer<List<UserSearchPodcastResponse>>, value.podcasts)
        d.endStructure(descriptor)
    }
}
