/*
 * Converts UserProfile to and from any kotlinx.serialization format by hand, using a fixed
 * numbering of 19 elements, 0 to 18. The init block builds the descriptor from the serializers
 * returned by childSerializers, so a position in that array, the index passed to element, and the
 * index used in deserialize and serialize must all name the same property. Decoding fills local
 * variables and records each element it meets as one bit in a mask, then checks the required bits
 * before building the profile. Encoding always writes the required elements and skips optional
 * ones that hold their default value unless the encoder asks for defaults.
 */
package app.json

import app.home.request.SubscriptionBase
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The internal opt-in covers GeneratedSerializer and throwMissingFieldException, and the
 * unchecked-cast suppression covers the casts of entries 16 and 18 of
 * UserProfile.childSerializers.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object UserProfileSerializer : GeneratedSerializer<UserProfile> {
    /**
     * Assigned once in init; the order of its elements defines the indices 0 to 18 that every
     * other method in this object uses.
     */
    override val descriptor: SerialDescriptor

    init {
        // Read first because each element below takes its descriptor from the serializer at the
        // same array position; childSerializers does not read descriptor, so calling it here,
        // before descriptor is assigned, works.
        val elementSerializers = childSerializers()
        // The serial name given here is what the descriptor reports, not the Kotlin name of
        // UserProfile.
        descriptor = buildClassSerialDescriptor(
            "com.telberia.podcast.modules.user.domain.model.UserProfile"
        ) {
            // The three identity strings are required keys; their bits 0, 1 and 2 must be present
            // when decoding.
            element("id", elementSerializers[0].descriptor, isOptional = false)
            element("email", elementSerializers[1].descriptor, isOptional = false)
            element("name", elementSerializers[2].descriptor, isOptional = false)
            // phone is the only element up to index 13 marked optional, which is why bit 3 is left
            // out of the required mask in deserialize.
            element("phone", elementSerializers[3].descriptor, isOptional = true)
            // lastName, userHandle and imageUrl are nullable yet not optional: the key must be
            // present, though its value may be null.
            element("lastName", elementSerializers[4].descriptor, isOptional = false)
            element("userHandle", elementSerializers[5].descriptor, isOptional = false)
            element("translatedName", elementSerializers[6].descriptor, isOptional = false)
            element("imageUrl", elementSerializers[7].descriptor, isOptional = false)
            // Booleans and counts 8 to 13 are required keys even though deserialize gives their
            // locals starting values.
            element("isGuestUser", elementSerializers[8].descriptor, isOptional = false)
            element("isPublic", elementSerializers[9].descriptor, isOptional = false)
            element("isFollowed", elementSerializers[10].descriptor, isOptional = false)
            element("followingCount", elementSerializers[11].descriptor, isOptional = false)
            element("followerCount", elementSerializers[12].descriptor, isOptional = false)
            element("isVerifiedFigure", elementSerializers[13].descriptor, isOptional = false)
            // Elements 14 to 18 are optional; when absent, deserialize leaves them at false or
            // null, and serialize omits them at those values.
            element("isRequestedToFollow", elementSerializers[14].descriptor, isOptional = true)
            element("isSubscribed", elementSerializers[15].descriptor, isOptional = true)
            element("subscriptionInfo", elementSerializers[16].descriptor, isOptional = true)
            element("treeCount", elementSerializers[17].descriptor, isOptional = true)
            element("hostedPodcasts", elementSerializers[18].descriptor, isOptional = true)
        }
    }

    /**
     * Returns one serializer per element in descriptor order; a nullable wrapper marks elements 3,
     * 4, 5, 7, 16, 17 and 18, which accept a null value.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only entries 16 and 18 are taken from here, for subscriptionInfo and hostedPodcasts;
        // every other position is built directly.
        val cachedSerializers = UserProfile.childSerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Int.serializer(),
            Int.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            (cachedSerializers[16] as KSerializer<Any>).nullable,
            Int.serializer().nullable,
            (cachedSerializers[18] as KSerializer<Any>).nullable
        )
    }

    /**
     * Decodes either sequentially or by index, then rejects input that lacks any of elements 0 to
     * 13 other than phone (3).
     */
    override fun deserialize(decoder: Decoder): UserProfile {
        // Both paths below, sequential and indexed, reach endStructure on this decoder before the
        // mask check.
        val compositeDecoder = decoder.beginStructure(descriptor)
        val cachedSerializers = UserProfile.childSerializers
        // One bit per element index: bit n is set once element n has been read, so id sets 0x1 and
        // hostedPodcasts sets 0x40000.
        var seen = 0
        // Required strings start as null so a missing one can be detected; the !! at construction
        // relies on the mask check having passed.
        var id: String? = null
        var email: String? = null
        var name: String? = null
        var phone: String? = null
        var lastName: String? = null
        var userHandle: String? = null
        var translatedName: String? = null
        var imageUrl: String? = null
        // Primitive fields start at the values a missing optional element should produce; for
        // required ones the mask check rejects the input before these placeholders reach the
        // profile.
        var isGuestUser = false
        var isPublic = false
        var isFollowed = false
        var followingCount = 0
        var followerCount = 0
        var isVerifiedFigure = false
        // These are the values kept when isRequestedToFollow or isSubscribed is absent, and
        // serialize omits each of them only when it equals false, so a round trip restores the
        // same value.
        var isRequestedToFollow = false
        var isSubscribed = false
        var subscriptionInfo: SubscriptionBase? = null
        var treeCount: Int? = null
        var hostedPodcasts: List<UserProfile.HostedPodcasts>? = null
        // Sequential mode is taken when the decoder reports that every element arrives in
        // descriptor order, so each index is read once without asking which comes next.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            email = compositeDecoder.decodeStringElement(descriptor, 1)
            name = compositeDecoder.decodeStringElement(descriptor, 2)
            // Optional phone is still read here, since in sequential mode every element is
            // supplied, the optional ones included.
            phone = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            lastName = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            userHandle = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            translatedName = compositeDecoder.decodeStringElement(descriptor, 6)
            imageUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            isGuestUser = compositeDecoder.decodeBooleanElement(descriptor, 8)
            isPublic = compositeDecoder.decodeBooleanElement(descriptor, 9)
            isFollowed = compositeDecoder.decodeBooleanElement(descriptor, 10)
            followingCount = compositeDecoder.decodeIntElement(descriptor, 11)
            followerCount = compositeDecoder.decodeIntElement(descriptor, 12)
            isVerifiedFigure = compositeDecoder.decodeBooleanElement(descriptor, 13)
            isRequestedToFollow = compositeDecoder.decodeBooleanElement(descriptor, 14)
            isSubscribed = compositeDecoder.decodeBooleanElement(descriptor, 15)
            subscriptionInfo = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                16,
                cachedSerializers[16] as KSerializer<SubscriptionBase>,
                null
            )
            treeCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, Int.serializer(), null)
            hostedPodcasts = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                18,
                cachedSerializers[18] as KSerializer<List<UserProfile.HostedPodcasts>>,
                null
            )
            // All 19 bits (0x7FFFF) are set because every element was just read, so the required
            // check below always passes on this path.
            seen = 0x7FFFF
        } else {
            // Indexed mode: the decoder reports which element comes next, in any order, and
            // DECODE_DONE when the object ends.
            var reading = true
            while (reading) {
                // Any index other than DECODE_DONE and 0 to 18 reaches the final branch and throws
                // UnknownFieldException with that index.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false

                    // Each branch stores the value and ORs in its bit; a repeated key overwrites
                    // the earlier value, and setting the bit again changes nothing.
                    0 -> {
                        id = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }

                    1 -> {
                        email = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }

                    2 -> {
                        name = compositeDecoder.decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }

                    3 -> {
                        // Nullable elements hand the current local back as the previous value, so
                        // a second read of the same key receives what was decoded before.
                        phone = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            phone
                        )
                        // Bit 3 is recorded but excluded from the required mask 0x3FF7, so a
                        // profile without phone still decodes.
                        seen = seen or 0x8
                    }

                    4 -> {
                        lastName = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            String.serializer(),
                            lastName
                        )
                        // Bit 4 is required even though lastName may be null: a key with an
                        // explicit null value still sets it, while a missing key does not.
                        seen = seen or 0x10
                    }

                    5 -> {
                        userHandle = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            String.serializer(),
                            userHandle
                        )
                        seen = seen or 0x20
                    }

                    6 -> {
                        // translatedName is a non-null required string, one of the four values
                        // unwrapped with !! at the end.
                        translatedName = compositeDecoder.decodeStringElement(descriptor, 6)
                        seen = seen or 0x40
                    }

                    7 -> {
                        imageUrl = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            String.serializer(),
                            imageUrl
                        )
                        // Like lastName, imageUrl must appear as a key, and a null value sets bit
                        // 7 all the same.
                        seen = seen or 0x80
                    }

                    8 -> {
                        isGuestUser = compositeDecoder.decodeBooleanElement(descriptor, 8)
                        seen = seen or 0x100
                    }

                    9 -> {
                        isPublic = compositeDecoder.decodeBooleanElement(descriptor, 9)
                        seen = seen or 0x200
                    }

                    10 -> {
                        isFollowed = compositeDecoder.decodeBooleanElement(descriptor, 10)
                        seen = seen or 0x400
                    }

                    11 -> {
                        // Counts read here are required, so the starting value 0 never reaches the
                        // profile through this path.
                        followingCount = compositeDecoder.decodeIntElement(descriptor, 11)
                        seen = seen or 0x800
                    }

                    12 -> {
                        followerCount = compositeDecoder.decodeIntElement(descriptor, 12)
                        seen = seen or 0x1000
                    }

                    13 -> {
                        isVerifiedFigure = compositeDecoder.decodeBooleanElement(descriptor, 13)
                        seen = seen or 0x2000
                    }

                    // Bits 14 to 18 are recorded but lie outside the required mask, so leaving
                    // these keys out keeps the starting values.
                    14 -> {
                        isRequestedToFollow = compositeDecoder.decodeBooleanElement(descriptor, 14)
                        seen = seen or 0x4000
                    }

                    15 -> {
                        isSubscribed = compositeDecoder.decodeBooleanElement(descriptor, 15)
                        seen = seen or 0x8000
                    }

                    16 -> {
                        // subscriptionInfo uses entry 16 of UserProfile.childSerializers cast to a
                        // SubscriptionBase serializer, the same cast serialize applies.
                        subscriptionInfo = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            16,
                            cachedSerializers[16] as KSerializer<SubscriptionBase>,
                            subscriptionInfo
                        )
                        seen = seen or 0x10000
                    }

                    17 -> {
                        treeCount = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            17,
                            Int.serializer(),
                            treeCount
                        )
                        seen = seen or 0x20000
                    }

                    18 -> {
                        // hostedPodcasts uses entry 18 cast to a serializer of
                        // List<UserProfile.HostedPodcasts>, matching serialize.
                        hostedPodcasts = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            18,
                            cachedSerializers[18] as KSerializer<List<UserProfile.HostedPodcasts>>,
                            hostedPodcasts
                        )
                        seen = seen or 0x40000
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed on both paths before the required fields are validated.
        compositeDecoder.endStructure(descriptor)
        // Elements 0 to 13 are required, except phone (3), which is optional
        if ((seen and 0x3FF7) != 0x3FF7) {
            // Worked example: input without email sets every required bit but bit 1, so seen and
            // 0x3FF7 gives 0x3FF5, which differs and throws; the seen mask, required mask and
            // descriptor together let the exception name the absent elements.
            throwMissingFieldException(seen, 0x3FF7, descriptor)
        }
        // Arguments follow descriptor order; id, email, name and translatedName are non-null here
        // because bits 0, 1, 2 and 6 passed the check and their reads return non-null strings.
        return UserProfile(
            id!!,
            email!!,
            name!!,
            phone,
            lastName,
            userHandle,
            translatedName!!,
            imageUrl,
            isGuestUser,
            isPublic,
            isFollowed,
            followingCount,
            followerCount,
            isVerifiedFigure,
            isRequestedToFollow,
            isSubscribed,
            subscriptionInfo,
            treeCount,
            hostedPodcasts
        )
    }

    /**
     * Writes elements in descriptor order; elements 0 to 13 other than phone are always written,
     * the nullable ones even when null, so deserialize finds their required bits.
     */
    override fun serialize(encoder: Encoder, value: UserProfile) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.email)
        compositeEncoder.encodeStringElement(descriptor, 2, value.name)
        // phone is written when non-null or when the encoder asks for defaults; otherwise a null
        // phone is left out, and deserialize reads the missing key back as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.phone != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer(),
                value.phone
            )
        }
        // Written even when null, because deserialize requires bit 4; the same holds for
        // userHandle and imageUrl below.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            4,
            String.serializer(),
            value.lastName
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            5,
            String.serializer(),
            value.userHandle
        )
        compositeEncoder.encodeStringElement(descriptor, 6, value.translatedName)
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            7,
            String.serializer(),
            value.imageUrl
        )
        compositeEncoder.encodeBooleanElement(descriptor, 8, value.isGuestUser)
        compositeEncoder.encodeBooleanElement(descriptor, 9, value.isPublic)
        compositeEncoder.encodeBooleanElement(descriptor, 10, value.isFollowed)
        compositeEncoder.encodeIntElement(descriptor, 11, value.followingCount)
        compositeEncoder.encodeIntElement(descriptor, 12, value.followerCount)
        compositeEncoder.encodeBooleanElement(descriptor, 13, value.isVerifiedFigure)
        // Optional booleans are written only when true unless defaults are requested, since an
        // absent key decodes to false. Example: isRequestedToFollow false with defaults off
        // produces no element 14.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                14
            ) || value.isRequestedToFollow
        ) {
            compositeEncoder.encodeBooleanElement(descriptor, 14, value.isRequestedToFollow)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.isSubscribed) {
            compositeEncoder.encodeBooleanElement(descriptor, 15, value.isSubscribed)
        }
        // Same source as in deserialize, so entries 16 and 18 must stay compatible with
        // SubscriptionBase and List<UserProfile.HostedPodcasts>.
        val cachedSerializers = UserProfile.childSerializers
        // Nullable optional elements 16 to 18 are skipped when null unless defaults are requested,
        // matching the null they take when absent on decoding.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                16
            ) || value.subscriptionInfo != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                16,
                cachedSerializers[16] as KSerializer<SubscriptionBase>,
                value.subscriptionInfo
            )
        }
        // A treeCount of 0 is still written; only null counts as its default here.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || value.treeCount != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                17,
                Int.serializer(),
                value.treeCount
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || value.hostedPodcasts != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                18,
                cachedSerializers[18] as KSerializer<List<UserProfile.HostedPodcasts>>,
                value.hostedPodcasts
            )
        }
        // Closes the object after the last conditional element, whether or not any of elements 14
        // to 18 were written.
        compositeEncoder.endStructure(descriptor)
    }
}
