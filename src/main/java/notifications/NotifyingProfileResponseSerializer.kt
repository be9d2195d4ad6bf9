/*
 * Reads and writes NotifyingProfileResponse by hand through the internal GeneratedSerializer
 * contract, following the same pattern as the NotificationsResponse serializer but with nine
 * elements. Element indexes 0 to 8 in the descriptor line up with the entries of childSerializers,
 * with the bits of bitMask (index i sets bit 1 shl i) and with the order serialize writes, so a
 * change to one must be repeated in the others.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package notifications

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [NotifyingProfileResponse]. All nine elements must be present in the input,
 * otherwise decoding fails with a missing field error.
 */
object NotifyingProfileResponseSerializer : GeneratedSerializer<NotifyingProfileResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telberia.podcast.modules.timeline.notifications.data.model.NotifyingProfileResponse",
        this,
        9,
    ).apply {
        // Keys differ from the properties in places: user_id fills profileId, avatar_url fills
        // imgUrl and is_notification_read fills isRead.
        addElement("user_id", false)
        addElement("name", false)
        addElement("avatar_url", false)
        addElement("is_followed", false)
        addElement("notification_id", false)
        addElement("is_notification_read", false)
        addElement("created_at", false)
        addElement("event_id", false)
        addElement("content", false)
    }

    /**
     * Only avatar_url is declared nullable; the other eight elements are read with non-null
     * primitive decoders.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        BooleanSerializer,
        StringSerializer,
        BooleanSerializer,
        StringSerializer,
        LongSerializer,
        StringSerializer,
    )

    override fun deserialize(decoder: Decoder): NotifyingProfileResponse {
        val dec = decoder.beginStructure(descriptor)
        // Nine bits, one per element, so a fully decoded structure gives 0x1FF.
        var bitMask = 0
        var profileId: String? = null
        var name: String? = null
        var imgUrl: String? = null
        var isFollowed: Boolean? = null
        var notificationId: String? = null
        var isRead: Boolean? = null
        var createdAt: String? = null
        var eventId: Long? = null
        var content: String? = null
        // Sequential mode reads all nine elements in index order without index lookups, then marks
        // every bit at once.
        if (dec.decodeSequentially()) {
            profileId = dec.decodeStringElement(descriptor, 0)
            name = dec.decodeStringElement(descriptor, 1)
            imgUrl = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, imgUrl)
            isFollowed = dec.decodeBooleanElement(descriptor, 3)
            notificationId = dec.decodeStringElement(descriptor, 4)
            isRead = dec.decodeBooleanElement(descriptor, 5)
            createdAt = dec.decodeStringElement(descriptor, 6)
            eventId = dec.decodeLongElement(descriptor, 7)
            content = dec.decodeStringElement(descriptor, 8)
            bitMask = 0x1FF
        } else {
            var done = false
            while (!done) {
                // Elements may arrive in any order; if an index is returned twice, the later value
                // overwrites the earlier one and its bit simply stays set. -1 ends the loop and
                // any other unexpected index throws UnknownFieldException.
                val index = dec.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> done = true
                    0 -> {
                        profileId = dec.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 0x1
                    }
                    1 -> {
                        name = dec.decodeStringElement(descriptor, 1)
                        bitMask = bitMask or 0x2
                    }
                    2 -> {
                        // imgUrl can come back null here, yet bit 0x4 is still set, since a
                        // present null is not a missing key.
                        imgUrl = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, imgUrl)
                        bitMask = bitMask or 0x4
                    }
                    3 -> {
                        isFollowed = dec.decodeBooleanElement(descriptor, 3)
                        bitMask = bitMask or 0x8
                    }
                    4 -> {
                        notificationId = dec.decodeStringElement(descriptor, 4)
                        bitMask = bitMask or 0x10
                    }
                    5 -> {
                        isRead = dec.decodeBooleanElement(descriptor, 5)
                        bitMask = bitMask or 0x20
                    }
                    6 -> {
                        createdAt = dec.decodeStringElement(descriptor, 6)
                        bitMask = bitMask or 0x40
                    }
                    7 -> {
                        // event_id is the only numeric element and is decoded as a Long.
                        eventId = dec.decodeLongElement(descriptor, 7)
                        bitMask = bitMask or 0x80
                    }
                    8 -> {
                        content = dec.decodeStringElement(descriptor, 8)
                        bitMask = bitMask or 0x100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // Example: input lacking only event_id (index 7) leaves bitMask at 0x1FF minus 0x80, which
        // is 0x17F; masking gives 0x17F, not 0x1FF, so decoding fails, with both masks and the
        // descriptor passed on to report the missing element.
        if ((bitMask and 0x1FF) != 0x1FF) {
            throwMissingFieldException(bitMask, 0x1FF, descriptor)
        }
        // Each required local is unwrapped with !!, and is non-null by now because the mask check
        // passed and each was filled by a non-null decoder; imgUrl is passed as is, since null is
        // a legal value for it.
        return NotifyingProfileResponse(
            profileId = profileId!!,
            name = name!!,
            imgUrl = imgUrl,
            isFollowed = isFollowed!!,
            notificationId = notificationId!!,
            isRead = isRead!!,
            createdAt = createdAt!!,
            eventId = eventId!!,
            content = content!!,
        )
    }

    override fun serialize(encoder: Encoder, value: NotifyingProfileResponse) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.profileId)
        enc.encodeStringElement(descriptor, 1, value.name)
        // imgUrl goes through the nullable encoding path, so a null value is handed to the encoder
        // as null rather than being skipped here.
        enc.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.imgUrl)
        enc.encodeBooleanElement(descriptor, 3, value.isFollowed)
        enc.encodeStringElement(descriptor, 4, value.notificationId)
        enc.encodeBooleanElement(descriptor, 5, value.isRead)
        enc.encodeStringElement(descriptor, 6, value.createdAt)
        enc.encodeLongElement(descriptor, 7, value.eventId)
        enc.encodeStringElement(descriptor, 8, value.content)
        enc.endStructure(descriptor)
    }
}
