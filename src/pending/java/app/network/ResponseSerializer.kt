/*
 * Encodes and decodes three generic shapes with one serializer whose behaviour is chosen by the
 * integer kind: a wrapper with one data element, an eleven-element home section, and a paginated
 * wrapper with page, limit and data. The descriptor, childSerializers, deserialize and serialize
 * each branch on kind, and their element indices must line up, since decoding and encoding both
 * address elements by index. The supplied typeSerializer handles the single type argument: both
 * wrappers use it directly for data, and the section uses it for each element of its items list.
 * Decoding collects the values plus a bit mask of the indices it read, then passes both to the
 * target's constructor.
 */
package app.network

import app.home.model2.HomeSection
import app.home.model2.ScreenType
import app.home.model2.SectionLayout
import com.telberia.podcast.modules.core.data.PaginationResponseWrapper
import com.telberia.podcast.modules.core.data.ResponseWrapper
import com.telberia.podcast.modules.home.domain.SectionType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer shared by several generic types, selected by [kind]:
 * 0 = PaginationResponseWrapper, 1 = ResponseWrapper, 2 = HomeSection.
 */
@OptIn(InternalSerializationApi::class)
class ResponseSerializer(
    val typeSerializer: KSerializer<*>,
    val kind: Int,
) : GeneratedSerializer<Any> {

    /**
     * The descriptor is built once, at construction, from kind. Only 1 and 2 get their own
     * layouts, and every other value, 0 included, gets the three-element pagination layout. The
     * order of the addElement calls fixes each element's index, for example index 8 is "image"
     * when kind is 2.
     */
    override val descriptor: SerialDescriptor =
        when (kind) {
            1 ->
                PluginGeneratedSerialDescriptor(
                    serialName = "com.telberia.podcast.modules.core.data.ResponseWrapper",
                    generatedSerializer = this,
                    elementsCount = 1
                ).apply {
                    // Index 0 is the only element, so the data bit in the decode mask is 1.
                    addElement("data", isOptional = false)
                }

            2 ->
                PluginGeneratedSerialDescriptor(
                    serialName = "com.telberia.podcast.modules.home.domain.model.HomeSection",
                    generatedSerializer = this,
                    elementsCount = 11
                ).apply {
                    // These names must stay in this order, because deserialize, serialize and
                    // childSerializers all refer to elements 0 to 10 by position.
                    addElement("id", isOptional = false)
                    addElement("items", isOptional = false)
                    addElement("title", isOptional = false)
                    addElement("type", isOptional = false)
                    addElement("position", isOptional = false)
                    addElement("description", isOptional = false)
                    addElement("slug", isOptional = false)
                    addElement("displayType", isOptional = false)
                    addElement("image", isOptional = false)
                    addElement("homeSectionScreen", isOptional = false)
                    addElement("isPremium", isOptional = false)
                }

            else ->
                PluginGeneratedSerialDescriptor(
                    serialName = "com.telberia.podcast.modules.core.data.PaginationResponseWrapper",
                    generatedSerializer = this,
                    elementsCount = 3
                ).apply {
                    // Page and limit are indices 0 and 1 and carry nullable Int serializers in
                    // childSerializers. Data is index 2.
                    addElement("page", isOptional = false)
                    addElement("limit", isOptional = false)
                    addElement("data", isOptional = false)
                }
        }

    /**
     * Because the descriptor is built with generatedSerializer = this, it takes its element
     * descriptors from this array, so each entry must sit at the same index as its addElement
     * name. Any kind other than 0 and 1 takes the section branch here.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        when {
            kind == 1 -> {
                arrayOf(typeSerializer)
            }

            kind != 0 -> {
                // HomeSection's own child serializers are reused only for slots 3, 7 and 9 (type,
                // displayType, homeSectionScreen). Slot 1 has to be built here because it wraps
                // the caller's typeSerializer in a list.
                val serializers = HomeSection.childSerializers
                arrayOf(
                    String.serializer(),
                    ListSerializer(typeSerializer),
                    String.serializer(),
                    serializers[3],
                    Int.serializer(),
                    String.serializer(),
                    String.serializer(),
                    serializers[7],
                    String.serializer().nullable,
                    serializers[9],
                    Boolean.serializer()
                )
            }

            else -> {
                // The pagination layout stores data with typeSerializer as it is, not as a list.
                // Any list shape has to come from the serializer the caller passes in.
                arrayOf(
                    Int.serializer().nullable,
                    Int.serializer().nullable,
                    typeSerializer
                )
            }
        }

    /**
     * Every kind has exactly one type parameter, and it is always described by the same
     * typeSerializer.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf(typeSerializer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Any {
        // These locals serve only the paths that reach them. Page and limit are used only for
        // pagination, while data is shared by the pagination and single-data paths.
        var page: Int? = null
        var limit: Int? = null
        var data: Any? = null
        // Bit mask of the elements that were decoded
        var seen1 = 0

        // This uses the same dispatch as childSerializers: 1 means the data wrapper, any other
        // non-zero kind means the section, and 0 falls through to the pagination code after this
        // block.
        when {
            kind == 1 -> {
                val serialDesc = descriptor
                val dec = decoder.beginStructure(serialDesc)
                // When decodeSequentially returns true, the format guarantees that every element
                // arrives in descriptor order. The index loop is then skipped and the mask is set
                // to its full value directly.
                val flag = dec.decodeSequentially()
                if (flag) {
                    data = dec.decodeSerializableElement(serialDesc, 0, typeSerializer, data)
                    seen1 = 1
                } else {
                    // In the index-driven path, the mask stays 0 unless the loop actually meets
                    // index 0.
                    seen1 = 0
                    var loop = true
                    while (loop) {
                        // The loop reads index after index until DECODE_DONE. Any index outside
                        // the descriptor raises UnknownFieldException.
                        when (val i = dec.decodeElementIndex(serialDesc)) {
                            CompositeDecoder.DECODE_DONE -> loop = false
                            0 -> {
                                // The current data is passed as the previous value, so a format
                                // that sees the key twice can merge into it or replace it.
                                data = dec.decodeSerializableElement(
                                    serialDesc,
                                    0,
                                    typeSerializer,
                                    data
                                )
                                seen1 = 1
                            }

                            else -> throw UnknownFieldException(i)
                        }
                    }
                }
                // endStructure must come after every element has been read and before the object
                // is built, so that the decoder finishes the structure.
                dec.endStructure(serialDesc)
                // If the input has no data key, the mask passed to the constructor is 0 and data
                // is still null.
                return ResponseWrapper(seen1, data, null)
            }

            kind != 0 -> {
                val desc = descriptor
                val serializers = HomeSection.childSerializers

                // Until an element's bit is set in the mask, its local holds only a placeholder:
                // null, 0 or false.
                var id: String? = null
                var items: List<Any?>? = null
                var title: String? = null
                var type: SectionType? = null
                var position = 0
                var description: String? = null
                var slug: String? = null
                var displayType: SectionLayout? = null
                var image: String? = null
                var homeSectionScreen: ScreenType? = null
                var isPremium = false

                val dec = decoder.beginStructure(desc)
                // In the sequential path every element is read exactly once, in index order, with
                // no previous value.
                if (dec.decodeSequentially()) {
                    id = dec.decodeStringElement(desc, 0)
                    // The items list is decoded with ListSerializer over typeSerializer. The
                    // unchecked cast works only because that serializer produces a List.
                    items = dec.decodeSerializableElement(
                        desc,
                        1,
                        ListSerializer(typeSerializer),
                        null
                    ) as List<Any?>?
                    title = dec.decodeStringElement(desc, 2)
                    // Slots 3, 7 and 9 use HomeSection's own child serializers. Their results are
                    // cast to the section's field types.
                    type = dec.decodeSerializableElement(
                        desc,
                        3,
                        serializers[3],
                        null
                    ) as SectionType?
                    position = dec.decodeIntElement(desc, 4)
                    description = dec.decodeStringElement(desc, 5)
                    slug = dec.decodeStringElement(desc, 6)
                    displayType = dec.decodeSerializableElement(
                        desc,
                        7,
                        serializers[7],
                        null
                    ) as SectionLayout?
                    image = dec.decodeNullableSerializableElement(
                        desc,
                        8,
                        String.serializer(),
                        null
                    )
                    homeSectionScreen = dec.decodeSerializableElement(
                        desc,
                        9,
                        serializers[9],
                        null
                    ) as ScreenType?
                    isPremium = dec.decodeBooleanElement(desc, 10)
                    // 2047 is 0x7FF, which sets bits 0 through 10, one for each of the eleven
                    // elements.
                    seen1 = 2047
                } else {
                    var loop = true
                    while (loop) {
                        when (val i = dec.decodeElementIndex(desc)) {
                            CompositeDecoder.DECODE_DONE -> loop = false
                            0 -> {
                                id = dec.decodeStringElement(desc, 0)
                                // Each index sets bit (1 shl index). For example, position at
                                // index 4 sets 0x10, which is 16, and isPremium at index 10 sets
                                // 0x400, which is 1024.
                                seen1 = seen1 or 0x00000001
                            }

                            1 -> {
                                // The previously decoded list is passed back, so a repeated items
                                // key gives the format the earlier value to merge with.
                                items = dec.decodeSerializableElement(
                                    desc,
                                    1,
                                    ListSerializer(typeSerializer),
                                    items
                                ) as List<Any?>?
                                seen1 = seen1 or 0x00000002
                            }

                            2 -> {
                                title = dec.decodeStringElement(desc, 2)
                                seen1 = seen1 or 0x00000004
                            }

                            3 -> {
                                type = dec.decodeSerializableElement(
                                    desc,
                                    3,
                                    serializers[3],
                                    type
                                ) as SectionType?
                                seen1 = seen1 or 0x00000008
                            }

                            4 -> {
                                // Primitive elements go through the typed decode calls and need no
                                // serializer.
                                position = dec.decodeIntElement(
                                    desc,
                                    4
                                )
                                seen1 = seen1 or 0x00000010
                            }

                            5 -> {
                                description = dec.decodeStringElement(
                                    desc,
                                    5
                                )
                                seen1 = seen1 or 0x00000020
                            }

                            6 -> {
                                slug = dec.decodeStringElement(
                                    desc,
                                    6
                                )
                                seen1 = seen1 or 0x00000040
                            }

                            7 -> {
                                displayType = dec.decodeSerializableElement(
                                    desc,
                                    7,
                                    serializers[7],
                                    displayType
                                ) as SectionLayout?
                                seen1 = seen1 or 0x00000080
                            }

                            8 -> {
                                // Image is the only nullable element here. An explicit null still
                                // counts as decoded and sets bit 0x100, which is 256.
                                image = dec.decodeNullableSerializableElement(
                                    desc,
                                    8,
                                    String.serializer(),
                                    image
                                )
                                seen1 = seen1 or 0x00000100
                            }

                            9 -> {
                                homeSectionScreen = dec.decodeSerializableElement(
                                    desc,
                                    9,
                                    serializers[9],
                                    homeSectionScreen
                                ) as ScreenType?
                                seen1 = seen1 or 0x00000200
                            }

                            10 -> {
                                isPremium = dec.decodeBooleanElement(
                                    desc,
                                    10
                                )
                                seen1 = seen1 or 0x00000400
                            }

                            else -> throw UnknownFieldException(i)
                        }
                    }
                }
                // The structure is closed before the constructor runs, so a decoding failure never
                // reaches the constructor.
                dec.endStructure(desc)

                // The mask comes first and the values follow in descriptor index order. Elements
                // that were never read are passed as their placeholders, and their bits are clear
                // in the mask.
                return HomeSection(
                    seen1,
                    id,
                    items,
                    title,
                    type,
                    position,
                    description,
                    slug,
                    displayType,
                    image,
                    homeSectionScreen,
                    isPremium
                )
            }
        }


        // Only kind 0 gets here, because both earlier branches return.
        val pd = descriptor
        val cd = decoder.beginStructure(pd)
        val flag = cd.decodeSequentially()
        if (flag) {
            page = cd.decodeNullableSerializableElement(pd, 0, Int.serializer(), page)
            limit = cd.decodeNullableSerializableElement(pd, 1, Int.serializer(), limit)
            data = cd.decodeSerializableElement(pd, 2, typeSerializer, data)
            // 7 sets bits 0, 1 and 2, which cover page, limit and data.
            seen1 = 7
        } else {
            var loop = true
            while (loop) {
                when (val i = cd.decodeElementIndex(pd)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        page = cd.decodeNullableSerializableElement(pd, 0, Int.serializer(), page)
                        // Page and limit are decoded as nullable, so an explicit null still sets
                        // its bit, here 1 for page and 2 for limit.
                        seen1 = seen1 or 1
                    }

                    1 -> {
                        limit = cd.decodeNullableSerializableElement(pd, 1, Int.serializer(), limit)
                        seen1 = seen1 or 2
                    }

                    2 -> {
                        // Data is decoded with typeSerializer, and its bit is 4.
                        data = cd.decodeSerializableElement(pd, 2, typeSerializer, data)
                        seen1 = seen1 or 4
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
        }
        cd.endStructure(pd)
        // A missing page, limit or data leaves the matching bit clear, and the value stays null
        // when it reaches the constructor.
        return PaginationResponseWrapper(seen1, page, limit, data, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Any) {
        // Encoding uses the same kind dispatch as decoding, so each value goes out with the
        // element layout it is later read back with.
        when {
            kind == 1 -> {
                // The cast checks only the raw class. A value of another class throws
                // ClassCastException here.
                val v = value as ResponseWrapper<Any>
                val desc = descriptor
                val ce = encoder.beginStructure(desc)
                // Writing the elements is left to the wrapper's own write$Self, which receives the
                // structure encoder, the descriptor and the data serializer.
                ResponseWrapper.`write$Self`(v, ce, desc, typeSerializer as KSerializer<Any>)
                ce.endStructure(desc)
                return
            }

            kind != 0 -> {
                val v = value as HomeSection<*>
                val desc = descriptor
                // The array is viewed as serializers of Any? so that the section's typed field
                // values can be passed to encodeSerializableElement.
                val serializers = HomeSection.childSerializers as Array<KSerializer<Any?>>
                val ce = encoder.beginStructure(desc)
                // All eleven elements are written in index order, with no default skipping, which
                // matches the full-mask case in deserialize.
                ce.encodeStringElement(desc, 0, v.id)
                ce.encodeSerializableElement(desc, 1, ListSerializer(typeSerializer as KSerializer<Any?>), v.items)
                ce.encodeStringElement(desc, 2, v.title)
                ce.encodeSerializableElement(desc, 3, serializers[3], v.type)
                ce.encodeIntElement(desc, 4, v.position)
                ce.encodeStringElement(desc, 5, v.description)
                ce.encodeStringElement(desc, 6, v.slug)
                ce.encodeSerializableElement(desc, 7, serializers[7], v.displayType)
                // A null image is written through the nullable path, not left out.
                ce.encodeNullableSerializableElement(desc, 8, String.serializer(), v.image)
                ce.encodeSerializableElement(desc, 9, serializers[9], v.homeSectionScreen)
                ce.encodeBooleanElement(desc, 10, v.isPremium)
                ce.endStructure(desc)
                return
            }
        }

        // Kind 0 reaches this point, and the encoder structure opened here is closed after
        // write$Self writes page, limit and data.
        val v = value as PaginationResponseWrapper<Any>
        val pd = descriptor
        val ce = encoder.beginStructure(pd)
        PaginationResponseWrapper.`write$Self`(v, ce, pd, typeSerializer as KSerializer<Any>)
        ce.endStructure(pd)
    }
}
