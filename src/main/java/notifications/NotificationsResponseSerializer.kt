/*
 * Reads and writes NotificationsResponse by hand through the internal GeneratedSerializer
 * contract, hence the file-level opt-in and the suppressed visibility errors. The descriptor fixes
 * element order, notifications at 0 and cursor at 1, and childSerializers, deserialize and
 * serialize all address elements by those indexes, so adding or reordering an element means
 * changing all four places together.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package notifications

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [NotificationsResponse]. Both elements must be present in the input,
 * otherwise decoding fails with a missing field error.
 */
object NotificationsResponseSerializer : GeneratedSerializer<NotificationsResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telberia.podcast.modules.timeline.notifications.data.model.NotificationsResponse",
        this,
        2,
    ).apply {
        // false marks the element as not optional, so an absent key counts as missing instead of
        // taking a default.
        addElement("notifications", false)
        addElement("cursor", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(NotificationResponseItem.serializer()),
        LongSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): NotificationsResponse {
        val dec = decoder.beginStructure(descriptor)
        // Bit 0x1 records that notifications was read and 0x2 that cursor was, so 0x3 means both.
        var bitMask = 0
        var notifications: List<NotificationResponseItem>? = null
        var cursor: Long? = null
        // When the decoder reports that elements arrive in declared order and all present, they
        // are read positionally without asking for indexes.
        if (dec.decodeSequentially()) {
            notifications = dec.decodeSerializableElement(descriptor, 0, ListSerializer(NotificationResponseItem.serializer()), notifications)
            cursor = dec.decodeNullableSerializableElement(descriptor, 1, LongSerializer, cursor)
            bitMask = 0x3
        } else {
            var done = false
            while (!done) {
                // -1 signals the end of the structure; any index other than -1, 0 or 1 ends
                // decoding with UnknownFieldException.
                val index = dec.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> done = true
                    0 -> {
                        notifications = dec.decodeSerializableElement(descriptor, 0, ListSerializer(NotificationResponseItem.serializer()), notifications)
                        bitMask = bitMask or 0x1
                    }
                    1 -> {
                        // An explicit null cursor still sets bit 0x2, because the key itself was
                        // present.
                        cursor = dec.decodeNullableSerializableElement(descriptor, 1, LongSerializer, cursor)
                        bitMask = bitMask or 0x2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // Example: input holding only notifications leaves bitMask at 0x1, and 0x1 and 0x3 gives
        // 0x1, not 0x3, so decoding fails on cursor.
        if ((bitMask and 0x3) != 0x3) {
            throwMissingFieldException(bitMask, 0x3, descriptor)
        }
        return NotificationsResponse(
            notifications = notifications!!,
            cursor = cursor,
        )
    }

    override fun serialize(encoder: Encoder, value: NotificationsResponse) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(
            descriptor, 0,
            ListSerializer(NotificationResponseItem.serializer()),
            value.notifications,
        )
        // cursor goes through the nullable encoding path, so a null value is handed to the encoder
        // as null here rather than being skipped.
        enc.encodeNullableSerializableElement(descriptor, 1, LongSerializer, value.cursor)
        enc.endStructure(descriptor)
    }
}
