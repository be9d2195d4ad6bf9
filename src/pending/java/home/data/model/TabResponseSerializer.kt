/*
 * Encodes and decodes TabResponse through kotlinx.serialization as three elements: id, label and
 * sections. The descriptor is built once in init and shared by deserialize and serialize. The
 * sections serializer is taken from index 2 of TabResponse.childSerializers(), so that array's
 * order has to match the element order here. Decoding reads the elements either in sequence or by
 * index, records which ones arrived in a bit mask, and passes that mask to the TabResponse
 * constructor. Encoding always writes all three elements in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package home.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object TabResponseSerializer : GeneratedSerializer<TabResponse> {
    /**
     * Assigned once in init; element indexes 0, 1 and 2 here are the indexes used when reading and
     * writing.
     */
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor =
            buildClassSerialDescriptor("com.telberia.podcast.modules.home.data.model.TabResponse") {
                element("id", String.serializer().descriptor, isOptional = false)
                element("label", String.serializer().descriptor, isOptional = false)
                // All three elements are marked required; sections reuses the descriptor of
                // TabResponse's own serializer at index 2.
                element("sections", TabResponse.childSerializers()[2].descriptor, isOptional = false)
            }
        descriptor = serialDescriptor
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            TabResponse.childSerializers()[2],
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): TabResponse {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(serialDesc)
        // Fetched once per call so both decoding paths use the same sections serializer.
        val tabChildSerializers = TabResponse.childSerializers()
        var id: String? = null
        var readingElements = true
        // Bit 1 marks id, bit 2 label and bit 4 sections; a payload with id and sections but no
        // label leaves the mask at 5.
        var seenMask = 0
        var sections: Any? = null
        var label: String? = null
        // When the decoder reports that elements arrive in order and all are present, each one is
        // read directly and the mask is set to 7.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(serialDesc, 0)
            label = compositeDecoder.decodeStringElement(serialDesc, 1)
            sections = compositeDecoder.decodeSerializableElement(
                serialDesc, 2, tabChildSerializers[2] as KSerializer<Any?>, null
            )
            seenMask = 7
        } else {
            while (readingElements) {
                val index = compositeDecoder.decodeElementIndex(serialDesc)
                // -1 is the decoder's signal that the structure has no more elements.
                if (index == -1) {
                    readingElements = false
                } else if (index == 0) {
                    seenMask = seenMask or 1
                    id = compositeDecoder.decodeStringElement(serialDesc, 0)
                } else if (index == 1) {
                    seenMask = seenMask or 2
                    label = compositeDecoder.decodeStringElement(serialDesc, 1)
                } else if (index == 2) {
                    // The earlier sections value is passed in, so a repeated key reaches the
                    // serializer together with what was already read.
                    sections = compositeDecoder.decodeSerializableElement(
                        serialDesc, 2, tabChildSerializers[2] as KSerializer<Any?>, sections
                    )
                    seenMask = seenMask or 4
                } else {
                    // Any index other than 0, 1, 2 or -1 stops decoding with an exception.
                    throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(serialDesc)
        // Fields that never arrived are still null here; the mask goes first and null last into
        // the constructor.
        return TabResponse(seenMask, id, label, sections as List<SectionResponseWithData>?, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: TabResponse) {
        val serialDesc = descriptor
        val compositeEncoder = encoder.beginStructure(serialDesc)
        // Elements are written in descriptor order 0, 1, 2, with no check for skipping defaults.
        compositeEncoder.encodeStringElement(serialDesc, 0, value.id)
        compositeEncoder.encodeStringElement(serialDesc, 1, value.label)
        compositeEncoder.encodeSerializableElement(
            serialDesc, 2, TabResponse.childSerializers()[2] as KSerializer<Any?>, value.sections
        )
        compositeEncoder.endStructure(serialDesc)
    }
}
